package com.selrelin.gdx;

import com.selrelin.gdx.camera.CameraHelper;
import com.selrelin.gdx.moaicity.MoaiCitySdk;

/**
 * Stand-in for the maker's framework entry point: the services the game reaches through it.
 * The caller (the game's launcher, the example, the tests) sets each field.
 */
public class SelrelinGdx {

    /** log */
    public static Log log;

    /** 裝置 */
    public static GdxSystem system;

    /** 統計 */
    public static Analytics analytics;

    /** 畫面 */
    public static CameraHelper cameraHelper;

    /** MoaiCity 平台 */
    public static MoaiCitySdk moaiCitySdk;
}
