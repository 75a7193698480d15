package com.selrelin.moaislots.hd.setting;

import com.selrelin.moaislots.hd.MoaiCitySdkHelper;
import com.selrelin.moaislots.hd.gift.Moai;

/**
 * 禮物設定
 */
public class GiftSetting {

    /** 禮物機率的自訂參數：善良moai、點數、邪惡moai */
    public static final String[] GIFT_PERCENT = {
        "gift_percent_moai",
        "gift_percent_bonus",
        "gift_percent_evil_moai",
    };

    /** 所有moai */
    public static final Moai[] MOAI_ALL = {
        new Moai(0, MoaiCitySdkHelper.ALL_PRODUCT_CODES[0], 0.2f, true),
        new Moai(1, MoaiCitySdkHelper.ALL_PRODUCT_CODES[1], 0.2f, false),
        new Moai(2, MoaiCitySdkHelper.ALL_PRODUCT_CODES[2], 0.5f, false),
        new Moai(3, MoaiCitySdkHelper.ALL_PRODUCT_CODES[3], 0.3f, true),
    };

    /** 送禮物的順序(與 MOAI_ALL 同一批moai) */
    public static final Moai[] MOAI_GIFT = {
        MOAI_ALL[0],
        MOAI_ALL[2],
        MOAI_ALL[3],
        MOAI_ALL[1],
    };
}
