/*
 * Holds one moai's fixed data (its slot in ALL_PRODUCT_CODES, product code, effect percent,
 * whether it can be bought) plus one mutable got flag. GiftSetting's two arrays share the same
 * instances, so a flag set through MOAI_GIFT shows in MOAI_ALL.
 */
package com.selrelin.moaislots.hd.gift;

/**
 * 一隻moai
 */
public class Moai {

    /** 在 MoaiCitySdkHelper.ALL_PRODUCT_CODES 中的位置 */
    private final int index;

    /** 商品代碼 */
    private final String productCode;

    /** 效果百分比 */
    private final float percent;

    /** 是否能用金錢購買 */
    private final boolean canBuy;

    /** 是否已獲得(禮物場景送出時設定) */
    private boolean get;

    public Moai(int index, String productCode, float percent, boolean canBuy) {
        this.index = index;
        this.productCode = productCode;
        this.percent = percent;
        this.canBuy = canBuy;
    }

    /** 取得在 ALL_PRODUCT_CODES 中的位置 */
    public int getIndex() {
        return index;
    }

    /** 取得商品代碼 */
    public String getProductCode() {
        return productCode;
    }

    /** 取得效果百分比 */
    public float getPercent() {
        return percent;
    }

    /** 是否能用金錢購買 */
    public boolean isCanBuy() {
        return canBuy;
    }

    /** 是否已獲得 */
    public boolean isGet() {
        return get;
    }

    /** 設定是否已獲得 */
    public void setGet(boolean get) {
        // This changes a shared static instance, so the flag outlives any one scene; the tests'
        // wire() sets every moai back to false.
        this.get = get;
    }
}
