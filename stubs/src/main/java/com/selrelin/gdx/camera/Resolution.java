package com.selrelin.gdx.camera;

/**
 * Stand-in for the framework's virtual resolutions (portrait width x height).
 */
public enum Resolution {

    LDPI(240, 320),
    MDPI(320, 480),
    HDPI(480, 800),
    XLARGE(800, 1280);

    final int width;

    final int height;

    Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
