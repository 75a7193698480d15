/*
 * Picks the listed resolution nearest the screen by summed side differences, ignoring orientation.
 */
package com.selrelin.gdx.camera;

/**
 * Stand-in for the framework's camera helper: the screen and its nearest virtual resolution.
 */
public class CameraHelper {

    private final int width;

    private final int height;

    public CameraHelper(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** 取得最接近此畫面的虛擬解析度(不分直橫) */
    public Resolution findVirtualResolution() {
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);
        Resolution nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (Resolution res : Resolution.values()) {
            int distance = Math.abs(shortSide - res.width) + Math.abs(longSide - res.height);
            if (distance < nearestDistance) {
                nearest = res;
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
