/*
 * Lists the store product codes, moai first in Moai index order and then coin packs, and returns
 * the shared MoaiCitySdk kept on SelrelinGdx.
 */
package com.selrelin.moaislots.hd;

import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.moaicity.MoaiCitySdk;

/**
 * MoaiCity SDK 輔助
 */
public class MoaiCitySdkHelper {

    /** 所有商品代碼：先是各moai(依 Moai index)，再來是購買幣 */
    public static final String[] ALL_PRODUCT_CODES = {
        "moai_01",
        "moai_02",
        "moai_03",
        "moai_04",
        "coins_pack_1",
        "coins_pack_2",
    };

    /**
     * 取得 MoaiCity SDK
     * @return
     */
    public static MoaiCitySdk getJoglInstance() {
        // Gives null until a caller sets SelrelinGdx.moaiCitySdk.
        return SelrelinGdx.moaiCitySdk;
    }
}
