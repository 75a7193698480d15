package com.selrelin.gdx;

/**
 * Stand-in for the device: its package name, screen density and build type.
 */
public class GdxSystem {

    private final String packageName;

    private final float density;

    private final boolean debuggable;

    public GdxSystem(String packageName, float density, boolean debuggable) {
        this.packageName = packageName;
        this.density = density;
        this.debuggable = debuggable;
    }

    /** 取得套件名稱 */
    public String getPackageName() {
        return packageName;
    }

    /** dip 轉 px */
    public float dip2px(float dip) {
        return dip * density;
    }

    /** 是否為 debug 版 */
    public boolean isDebuggable() {
        return debuggable;
    }
}
