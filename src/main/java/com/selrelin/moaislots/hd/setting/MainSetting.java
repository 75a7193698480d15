package com.selrelin.moaislots.hd.setting;

/**
 * 主場景設定
 */
public class MainSetting {

    /** 主場景字型縮放值：LDPI, MDPI, HDPI */
    public static final float[] MAIN_TEXT_SCALE = {0.5f, 0.75f, 1.0f};
}
