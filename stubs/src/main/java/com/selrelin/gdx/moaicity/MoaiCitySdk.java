package com.selrelin.gdx.moaicity;

import com.selrelin.gdx.SelrelinGdx;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Stand-in for the MoaiCity platform (the game's server and store), kept in memory.
 * The server's remote settings, one-time grants and sell prices come from the given settings.
 * The store never takes a payment: buy grants nothing.
 */
public class MoaiCitySdk {

    private static final String TAG = MoaiCitySdk.class.getSimpleName();

    private final Properties settings;

    /** 玩家的遊戲參數 */
    private final Map<String, String> gameProps = new HashMap<String, String>();

    /** 玩家點數：所有給予的合計 */
    private long userPoint;

    /** 已領過的一次性點數 */
    private final Set<String> reached = new HashSet<String>();

    /** 玩家持有的商品數 */
    private final Map<String, Integer> itemCounts = new HashMap<String, Integer>();

    public MoaiCitySdk(Properties settings) {
        this.settings = settings;
    }

    /** 取得伺服器自訂參數，沒有時為 null */
    public String getCustomProp(String key) {
        return settings.getProperty(key);
    }

    /** 取得玩家的遊戲參數，尚未設定時為 null */
    public String getGamePropValue(String key) {
        return gameProps.get(key);
    }

    /** 儲存玩家的遊戲參數 */
    public void setGameProp(String key, String value) {
        gameProps.put(key, value);
    }

    /** 取得玩家點數：所有來源的合計 */
    public long getUserPoint() {
        return userPoint;
    }

    /**
     * 增加點數(可為負)。
     * The callers do not show what the flag means, so it is taken and left unused.
     */
    public void addRepeatPoint(String key, int point, boolean flag) {
        userPoint += point;
    }

    /** 領取一次性點數(設定 point.key)，之後不再給 */
    public void addPoint(String key) {
        if (reached.add(key)) {
            userPoint += Long.parseLong(settings.getProperty("point." + key, "0"));
        }
    }

    /** 是否已領過一次性點數 */
    public boolean isReach(String key) {
        return reached.contains(key);
    }

    /** 取得持有商品數 */
    public int getUserItemCount(String productCode) {
        return itemCounts.getOrDefault(productCode, 0);
    }

    /** 購買：此替身不收款，什麼都不給 */
    public void buy(String productCode) {
        SelrelinGdx.log.d(TAG, "%1$s 未付款，未購買", productCode);
    }

    /** For tests only: sets how many of a product the player holds. */
    public void setUserItemCount(String productCode, int count) {
        itemCounts.put(productCode, count);
    }

    /** 取得moai售出金額(設定 price.moai_point.code)，沒有時為 0 */
    public long getProductMoaiPoint(String productCode) {
        return Long.parseLong(settings.getProperty("price.moai_point." + productCode, "0"));
    }

    /** 取得購買幣售出金額(設定 price.point.code)，沒有時為 0 */
    public long getProductPoint(String productCode) {
        return Long.parseLong(settings.getProperty("price.point." + productCode, "0"));
    }
}
