/*
 * Static helpers that keep the slot game's persistent state and statistics in the SDK. Coin
 * balances change through named point entries. Timestamps, counters and flags are stored as string
 * game props, and tuning values are read from custom props. Analytics events get fixed category
 * and label strings. getCoins runs on entry: it either gives the first-play grant or a top-up of
 * one coin per absent minute, capped so the balance reaches at most 500, using the exit, start and
 * shutdown times that saveExitTime, saveStartTime and saveShutdownTime write. The jackpot
 * counters, target and pooled coins are stored props read by the jackpot getters. A null or empty
 * prop means unset and reads as a default, while non-numeric text makes the parse calls throw.
 */
package com.selrelin.moaislots.hd.utils;

import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;
import com.selrelin.moaislots.hd.MoaiCitySdkHelper;
import com.selrelin.moaislots.hd.gift.Moai;
import com.selrelin.moaislots.hd.setting.GiftSetting;
import com.selrelin.moaislots.hd.setting.MainSetting;
import com.selrelin.moaislots.hd.type.JackpotType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 遊戲 Utils
 */
public class MoaiSlotsUtils {

    /** log tag */
    private static final String TAG = MoaiSlotsUtils.class.getSimpleName();

    /**
     * Stored as the flag value by saveDontShowStartTip and saveGetMarketBonus. isDontShowStartTip
     * and isGetMarketBonus compare with equals, so only this exact lowercase text counts as set
     * there, while isOpenEvilJackpot compares ignoring case.
     */
    private static final String TRUE = "true";

    /** 回來時獲得硬幣數的下限 */
    private static final int COIN_BONUS_MIN = 0;


    /**
     * 列印所有自訂參數
     */
    public static void printCustomProp() {

        // 機率倍率
        SelrelinGdx.log.d(TAG, "機率倍率 = %1$s", Float.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("percent_rate")));
        // 禮物機率
        SelrelinGdx.log.d(TAG, "善良moai機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp(GiftSetting.GIFT_PERCENT[0])));
        // GIFT_PERCENT is read at positions 0 to 2, so it needs at least three keys. Each value
        // goes through Integer.valueOf, which throws NumberFormatException on empty or non-numeric
        // text, and no later line is logged after such a throw.
        SelrelinGdx.log.d(TAG, "點數機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp(GiftSetting.GIFT_PERCENT[1])));
        SelrelinGdx.log.d(TAG, "邪惡moai機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp(GiftSetting.GIFT_PERCENT[2])));
        // 獎項機率
        SelrelinGdx.log.d(TAG, "錢幣機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent_coin")));
        // The prize and jackpot keys below are literal strings, so a renamed custom prop must be
        // changed here too or its line stops logging.
        SelrelinGdx.log.d(TAG, "藍7機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent_blue_seven")));
        SelrelinGdx.log.d(TAG, "barx3機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent_bar_three")));
        SelrelinGdx.log.d(TAG, "barx2機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent_bar_two")));
        SelrelinGdx.log.d(TAG, "barx1機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent_bar_one")));
        SelrelinGdx.log.d(TAG, "任意bar機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent_bar_anyone")));
        SelrelinGdx.log.d(TAG, "櫻桃x3機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent_cherry_three")));
        SelrelinGdx.log.d(TAG, "櫻桃x2機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent_cherry_two")));
        SelrelinGdx.log.d(TAG, "櫻桃x1機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent_cherry_one")));
        // jackpot 機率
        SelrelinGdx.log.d(TAG, "MoaiCity機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("jackpot_percent_moaicity")));
        SelrelinGdx.log.d(TAG, "紅7機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("jackpot_percent_volcano")));
        SelrelinGdx.log.d(TAG, "免費投注機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("jackpot_percent_moai")));
        SelrelinGdx.log.d(TAG, "抽禮物機率 = %1$s", Integer.valueOf(SelrelinGdx.moaiCitySdk.getCustomProp("jackpot_percent_star")));

    }


    /**
     * 判斷是否為HD版本
     * @return
     */
    public static boolean isHDVersion() {
        // The match is case-sensitive on the suffix only: a name ending in ".hd" gives true, and
        // one ending in ".hdx" or ".HD" gives false.
        String currentPackageName = SelrelinGdx.system.getPackageName();
        return currentPackageName.endsWith(".hd");
    }


    /**
     * 取float到小數點精度2位：無條件捨去，小數點00數字
     * @param f
     * @return
     */
    public static float getFloatBit2(float f) {
        // 轉換為int自動捨去小數點
        int result = (int) (f * 100);
        // Multiplying by 100 and casting to int drops everything after the second decimal,
        // truncating toward zero. For example, 3.14159 becomes 314 and then 3.14, and -1.237
        // becomes -123 and then -1.23.
        return (float) result / 100;
    }


    /**
     * 取得開國幣
     * @return
     */
    public static int getCoins() {

        // Stays 0 when the balance is already 500 or more. In that case nothing is stored, so
        // game_time_exit keeps its older value.
        int coins = 0;

        // 第一次玩
        if (MoaiSlotsUtils.isFirstPlay()) {
            // play_count is empty only before the first savePlayCount, so this branch runs once.
            // The savePlayCount call inside it makes every later isFirstPlay return false.
            SelrelinGdx.log.d(TAG, "第一次玩");
            // 儲存現在時間
            MoaiSlotsUtils.saveExitTime();

            // 遊戲+1次
            MoaiSlotsUtils.savePlayCount();

            // 送固定點數
            MoaiSlotsUtils.addFirstPlayUserCoins();

            // 第一次玩，開500國幣
            coins = 500;

        } else {

            // 取得現在使用者點數
            int userCoins = MoaiSlotsUtils.getUserCoins();

            // 500以上直接進入遊戲
            if (userCoins < 500) {

                // currentTime is stored as game_time_start before saveExitTime runs below, because
                // saveShutdownTime measures its offset from this stored start.
                long currentTime = new Date().getTime();
                // 儲存開始時間
                saveStartTime(currentTime);

                // exitTime is the last stored exit time, the other end of the absence. An
                // unparsable value is only logged and counts as 0.
                String exitTimeString = SelrelinGdx.moaiCitySdk.getGamePropValue("game_time_exit");
                // Zero is also the value kept when the prop is empty, and the comparison below
                // relies on it.
                long exitTime = 0;
                try {
                    // 取退出遊戲時間
                    if (exitTimeString != null && !exitTimeString.equals("")) {
                        // The prop holds the text of a millisecond epoch value written by
                        // saveExitTime.
                        exitTime = Long.parseLong(exitTimeString);
                    }
                } catch (Exception e) {
                    SelrelinGdx.log.e(TAG, "格式轉換錯誤，quitTime = %1$s", exitTimeString);
                }

                // 取遊戲關機時間
                String shutdownTimeString = SelrelinGdx.moaiCitySdk.getGamePropValue("game_time_shutdown");
                // This value is the offset saveShutdownTime stored: its shutdown time minus the
                // stored game_time_start. An empty value means saveExitTime cleared it since.
                SelrelinGdx.log.d(TAG, "關機時間 %1$s", shutdownTimeString);

                try {
                    // Both empty and non-numeric offsets leave currentTime as the plain current
                    // time. A parse error is only logged.
                    if (shutdownTimeString != null && !shutdownTimeString.equals("")) {
                        // Adding the offset moves the end of the absence forward. For example,
                        // with now = 10,000,000 ms and a stored offset of 600,000, currentTime
                        // becomes 10,600,000.
                        long shutdownTime = Long.parseLong(shutdownTimeString);
                        // 開始時間+關機時間
                        currentTime = currentTime + shutdownTime;
                    }
                } catch (Exception e) {
                    SelrelinGdx.log.e(TAG, "格式轉換錯誤，shutdownTime = %1$s", shutdownTimeString);
                }

                // 時間差
                long timeDiff = 0L;
                // The first value logged here already includes any shutdown offset, not the raw
                // time stored in game_time_start.
                SelrelinGdx.log.d(TAG, "開始時間 %1$s, 離開時間 %2$s", currentTime, exitTime);
                // A stored exit time later than now gives no coins. A missing or unparsable exit
                // time leaves exitTime at 0, so the difference is the whole epoch time; only the
                // cap below keeps that grant in range.
                if (currentTime > exitTime) {
                    // One coin per whole minute; the remainder is dropped. For example, 90,000 ms
                    // gives 1 coin and 59,999 ms gives 0.
                    timeDiff = currentTime - exitTime;
                    // coin/分鐘
                    coins = (int) (timeDiff / 60000L);
                } else {
                    coins = 0;
                }


                // The cap keeps the new balance at no more than 500. For example, with userCoins =
                // 320 and 300 minutes away, coins is capped to 180; with 45 minutes away it stays
                // 45.
                if (coins > (500 - userCoins)) {

                    // userCoins is below 500 in this branch, so the capped value is at least 1.
                    coins = 500 - userCoins;
                }
                // timeDiff is still 0 here when the exit time was not earlier than currentTime.
                SelrelinGdx.log.d(TAG, "相差時間 %1$s,獲得硬幣 %2$s", timeDiff, coins);

                // 紀錄使用者經過幾分鐘又回來
                recordWhatTimeBackGetCoins(coins);

                // 更新資料
                // 儲存現在時間
                MoaiSlotsUtils.saveExitTime();
                // 送時間點數
                MoaiSlotsUtils.addTimeUserCoins(coins);

            }
        }

        // On first play the return is the literal 500, whatever amount the addPoint call for
        // coins_first_play credits. On a return visit it is exactly the amount passed to
        // addTimeUserCoins.
        return coins;
    }


    /**
     * 紀錄使用者經過幾分鐘又回來
     * @param coins
     */
    private static void recordWhatTimeBackGetCoins(int coins) {

        // COIN_BONUS_MIN is 0, so both the event and the play-count increment happen only when at
        // least one coin was earned. play_count therefore counts the first play plus every return
        // that paid coins.
        if (coins > COIN_BONUS_MIN) {
            // 紀錄使用者經過幾分鐘又回來
            SelrelinGdx.analytics.trackEvent("COMEBACK"
                    , "COMBACK_TIME"
                    , "MINUTE_" + coins
                    , coins
                    );

            // 遊戲次數+1
            savePlayCount();

        }

    }

    /**
     * 取得使用者點數
     * @return
     */
    public static int getUserCoins() {

        // The SDK point total is narrowed to int by the cast. The 500 checks in getCoins and the
        // threshold in isShowMarketDialog compare against this value.
        return (int) SelrelinGdx.moaiCitySdk.getUserPoint();
    }

    /**
     * 增加國幣
     * @param coins
     */
    public static void addUserCoins(int coins) {

        // Each coin helper below goes through addRepeatPoint with its own entry name. Only this
        // one and spinUserCoins pass true as the third argument.
        SelrelinGdx.moaiCitySdk.addRepeatPoint("coins", coins, true);

    }

    /**
     * 扣除Spin硬幣
     * @param spinCoins
     */
    public static void spinUserCoins(int spinCoins) {

        // The cost is negated here, so callers pass a positive amount. For example,
        // spinUserCoins(10) records -10 under coins_spin.
        SelrelinGdx.moaiCitySdk.addRepeatPoint("coins_spin", -spinCoins, true);

    }

    /**
     * 增加時間幣
     * @param timeCoins
     */
    public static void addTimeUserCoins(int timeCoins) {

        // getCoins calls this with the capped minute count, which can be 0.
        SelrelinGdx.moaiCitySdk.addRepeatPoint("coins_time", timeCoins, false);

    }

    /**
     * 增加第一次玩時的贈送幣
     */
    public static void addFirstPlayUserCoins() {

        // Unlike the other helpers this takes no amount. The credited value is whatever the SDK
        // has for the coins_first_play entry.
        SelrelinGdx.moaiCitySdk.addPoint("coins_first_play");

    }

    /**
     * 加入debug幣
     * @param debugCoins
     */
    public static void addDebugUserCoins(int debugCoins) {

        // Unlike the jackpot debug helpers further down, this has no isDebuggable check, so the
        // grant goes through in any build.
        SelrelinGdx.moaiCitySdk.addRepeatPoint("coins_debug", debugCoins, false);

    }

    /**
     * 加入jackpot幣
     * @param jackpotCoins
     */
    public static void addJackpotUserCoins(int jackpotCoins) {

        SelrelinGdx.moaiCitySdk.addRepeatPoint("coins_jackpot", jackpotCoins, false);

    }

    /**
     * 加入中紅色777幣
     * @param red777Coins
     */
    public static void addRed777UserCoins(int red777Coins) {

        // The red-777 amount is logged before it is credited, so the log shows amounts even if the
        // SDK call fails.
        SelrelinGdx.log.d(TAG, "中紅色777, coin = %1$s", red777Coins);

        SelrelinGdx.moaiCitySdk.addRepeatPoint("coins_red_777", red777Coins, false);

    }

    /**
     * 增加禮物幣
     * @param giftCoins
     */
    public static void addGiftUserCoins(int giftCoins) {

        SelrelinGdx.moaiCitySdk.addRepeatPoint("coins_gift", giftCoins, false);

    }


    /**
     * 儲存現在時間(現在設置開始)
     */
    private static void saveStartTime(long startTime) {

        // Stored as decimal millisecond text. saveShutdownTime later parses it with
        // Long.parseLong.
        SelrelinGdx.log.d(TAG, "開始時間 %1$s", startTime);

        // 更新開始遊戲的時間
        SelrelinGdx.moaiCitySdk.setGameProp("game_time_start", String.valueOf(startTime));

    }

    /**
     * 儲存遊戲離開時間
     */
    public static void saveExitTime() {

        // Any shutdown offset is cleared right after, so a new exit time always starts without
        // one.
        long exitTime = new Date().getTime();
        SelrelinGdx.log.d(TAG, "離開時間 %1$s", exitTime);

        //更新離開遊戲的時間
        SelrelinGdx.moaiCitySdk.setGameProp("game_time_exit", String.valueOf(exitTime));

        // 清除關機時間差
        saveShutdownTime(0);
    }


    /**
     * 儲存關機時間
     */
    public static void saveShutdownTime(long shutdownTime) {

        // 第一次進入遊戲時間點
        String startTimeString = SelrelinGdx.moaiCitySdk.getGamePropValue("game_time_start");
        // With no start time stored the method returns at once. That happens even for the clearing
        // call from saveExitTime, so an older offset stays in place.
        if (startTimeString == null || startTimeString.equals("")) {
            return;
        }

        // parseLong throws NumberFormatException if game_time_start holds non-numeric text.
        // Nothing catches it here.
        long startTime = Long.parseLong(startTimeString);

        // 有值才更新
        if (shutdownTime != 0) {

            // The offset is relative to the stored start. For example, start 1,000,000 and
            // shutdown 1,600,000 give a stored value of 600,000, which getCoins later adds to the
            // current time.
            SelrelinGdx.log.d(TAG, "關機時間 %1$s, 第一次進入遊戲時間 %2$s,相差 %3$s", shutdownTime, startTime, (shutdownTime-startTime));
            SelrelinGdx.moaiCitySdk.setGameProp("game_time_shutdown", String.valueOf(shutdownTime - startTime));
        }
        // 否則歸零
        else SelrelinGdx.moaiCitySdk.setGameProp("game_time_shutdown", "");

    }


    /**
     * 取得廣告高度
     * @return
     */
    public static float getAdHeight() {
        // A fixed 50 dp, converted to pixels by the platform helper, so the pixel value depends on
        // screen density.
        return SelrelinGdx.system.dip2px(50);
    }


    /**
     * 取得Moai購買狀態
     * @param productCode
     * @return
     */
    public static boolean getMoaiStatus(String productCode) {
        // Ownership means an SDK item count above 0 for the code. saveMoaiStatus uses the same
        // product code with the SDK buy call.
        return SelrelinGdx.moaiCitySdk.getUserItemCount(productCode) > 0;
    }

    /**
     * 儲存Moai購買狀態
     * @param productCode
     */
    public static void saveMoaiStatus(String productCode) {
        SelrelinGdx.moaiCitySdk.buy(productCode);
    }


    /**
     * 取得Moai index
     * @return
     */
    public static int getMoaiIndex() {

        // 沒有符合的moai時為-1
        int moaiIndex = -1;

        // The list holds at most one element, because the loop breaks at the first match. It
        // serves only to tell "found" from "not found".
        List<Moai> moais = new ArrayList<Moai>();
        moais.clear();
        // A MOAI_GIFT entry matches when the SDK shows it unowned, it is not buyable, and its own
        // isGet() is false. Owned entries are skipped and the scan goes on.
        for (int i=0; i<GiftSetting.MOAI_GIFT.length; ++i) {
            // 已獲得
            if(SelrelinGdx.moaiCitySdk.getUserItemCount(GiftSetting.MOAI_GIFT[i].getProductCode()) > 0) {
                // 尋找下一隻
                SelrelinGdx.log.d(TAG, "%1$s 已獲得", GiftSetting.MOAI_GIFT[i].getProductCode());
            }
            // 未獲得 且 不能用金錢購買
            else if (!GiftSetting.MOAI_GIFT[i].isCanBuy() && !GiftSetting.MOAI_GIFT[i].isGet()) {
                moais.add(GiftSetting.MOAI_GIFT[i]);
                SelrelinGdx.log.d(TAG, "%1$s 未獲得，且不能用金錢購買", GiftSetting.MOAI_GIFT[i].getProductCode());
                break;
            }
        }

        if (moais.size() > 0) {
            SelrelinGdx.log.d(TAG, "moaiIndex = %1$s,moaiSize = %2$s", moais.get(0).getIndex(), moais.size());
            // The returned value is the match's getIndex(), not its position in MOAI_GIFT. Callers
            // such as getMoaiSellPrice use it as an index into ALL_PRODUCT_CODES.
            moaiIndex = moais.get(0).getIndex();
        }

        return moaiIndex;
    }

    /**
     * 取得已經獲得的moai數
     * @return
     */
    public static int getMoaiCount() {
        // Counts use each entry's isGet() flag on MOAI_ALL, not the SDK item counts that
        // getMoaiIndex checks.
        int moaiCount = 0;
        for (int i=0; i<GiftSetting.MOAI_ALL.length; ++i) {
            if (GiftSetting.MOAI_ALL[i].isGet()) {
                moaiCount++;
            }
        }

        return moaiCount;
    }

    /**
     * 取得moai效果機率
     * @return
     */
    public static float getMoaiPercent() {
        // Sums getPercent() over every gotten entry in MOAI_ALL. For example, gotten entries with
        // 0.2, 0.5 and 1.0 give 1.7.
        float percent = 0f;
        for (int i=0; i<GiftSetting.MOAI_ALL.length; ++i) {
            if (GiftSetting.MOAI_ALL[i].isGet()) {
                percent += GiftSetting.MOAI_ALL[i].getPercent();
            }
        }

        return percent;
    }

    /**
     * 取得Moai機率動畫基數效果值
     * @return
     */
    public static float getMoaiEffectVal() {
        // 640 is the fallback when moai_percent_effect is null or empty. Any other non-numeric
        // text makes parseFloat throw.
        float val = 640f;
        String propValue = SelrelinGdx.moaiCitySdk.getCustomProp("moai_percent_effect");
        if (propValue != null && !propValue.equals("")) {
            val = Float.parseFloat(propValue);
        }
        return val;
    }

    /**
     * 是否要開邪惡moai
     * @return
     */
    public static boolean isOpenEvilJackpot() {
        String openEvilStr = SelrelinGdx.moaiCitySdk.getCustomProp("open_evil_jackpot");
        // equalsIgnoreCase means "TRUE" and "True" also count as true.
        boolean openEvil = openEvilStr.equalsIgnoreCase(TRUE);
        // 沒有設定為false，預設開啟
        if (!openEvil && !openEvilStr.equalsIgnoreCase("false")) {
            openEvil = true;
        }
        return openEvil;
    }

    /**
     * 取得額外效果百分比（不計算0.2的效果）
     * @return
     */
    public static float getExtraMoaiPercent() {

        float percent = 0f;
        for (int i=0; i<GiftSetting.MOAI_ALL.length; ++i) {
            if (GiftSetting.MOAI_ALL[i].isGet()) {
                SelrelinGdx.log.d(TAG, "get moai percent = %1$S", GiftSetting.MOAI_ALL[i].getPercent());
                // Entries are left out of the sum only when their percent equals 0.2f exactly. For
                // example, gotten entries with 0.2, 0.5 and 1.0 give 1.5 here against 1.7 from
                // getMoaiPercent.
                if (GiftSetting.MOAI_ALL[i].getPercent() != 0.2f) {

                    percent += GiftSetting.MOAI_ALL[i].getPercent();
                }
            }
        }

        SelrelinGdx.log.d(TAG, "extraPercent = %1$S", percent);

        return percent;
    }


    /**
     * 取得jackpot count
     * @return
     */
    public static int getJackpotCount() {
        int jackpotCount = 0;
        // An unset count reads as 0. Each of the count getters below follows this same
        // null-or-empty rule.
        String jackpotCountValue = SelrelinGdx.moaiCitySdk.getGamePropValue("jackpot_count");
        if (jackpotCountValue != null && !jackpotCountValue.equals("")) {
            jackpotCount = Integer.parseInt(jackpotCountValue);
        }

        return jackpotCount;
    }

    /**
     * 取得jackpot count(新手)
     * @return
     */
    public static int getJackpotCountNovice() {
        int jackpotCountNovice = 0;
        String jackpotCountNoviceValue = SelrelinGdx.moaiCitySdk.getGamePropValue("jackpot_count_novice");
        if (jackpotCountNoviceValue != null && !jackpotCountNoviceValue.equals("")) {
            jackpotCountNovice = Integer.parseInt(jackpotCountNoviceValue);
        }

        return jackpotCountNovice;
    }

    /**
     * 增加Jackpot count
     */
    public static void addJackpotCount() {

        int jackpotCount = 0;
        int jackpotCountNovice = 0;

        // 一般jackpotCount
        String jackpotCountStr = SelrelinGdx.moaiCitySdk.getGamePropValue("jackpot_count");
        // 新手jackpotCountNovice
        String jackpotCountNoviceStr = SelrelinGdx.moaiCitySdk.getGamePropValue("jackpot_count_novice");


        // Both raw strings are logged before parsing, so an unparsable stored value can be seen in
        // the log before parseInt throws.
        SelrelinGdx.log.d(TAG, "jackpotCount = %1$S, jackpotCountNovice = %2$S", jackpotCountStr, jackpotCountNoviceStr);

        // 一般jackpotCount
        // 新手jackpotCountNovice
        if (   jackpotCountStr != null
            && jackpotCountNoviceStr != null
            && !jackpotCountStr.equals("")
            && !jackpotCountNoviceStr.equals("")) {

            // +1
            jackpotCount = Integer.parseInt(jackpotCountStr) + 1;
            // The two counters move together: each gets one added to its own stored value.
            jackpotCountNovice = Integer.parseInt(jackpotCountNoviceStr) + 1;

            // 第一次中獎
        } else {
            // If either prop is empty, both counters restart at 1, even when the other one held a
            // number. For example, jackpot_count "7" with an empty novice count gives 1 and 1.
            jackpotCount++;
            jackpotCountNovice++;
        }

        // 更新jackpotCount
        SelrelinGdx.moaiCitySdk.setGameProp("jackpot_count", String.valueOf(jackpotCount));
        // 更新jackpotCountNovice
        SelrelinGdx.moaiCitySdk.setGameProp("jackpot_count_novice", String.valueOf(jackpotCountNovice));

    }


    /**
     * 清空jackpot count
     */
    public static void clearJackpotCount() {

        // Only the regular counter is reset. jackpot_count_novice keeps its value.
        SelrelinGdx.moaiCitySdk.setGameProp("jackpot_count", String.valueOf(0));
    }

    /**
     * 清空jackpot target count
     */
    public static void clearJackpotTarget() {

        // Setting it to empty makes the next getJackpotTarget draw and store a fresh random
        // target.
        SelrelinGdx.moaiCitySdk.setGameProp("jackpot_target", "");
    }


    /**
     * debug用jackpotCount最大值
     */
    public static void debugJackpotCountMax() {

        // Both debug setters do nothing unless the platform reports a debuggable build.
        if (SelrelinGdx.system.isDebuggable()) {
            int jackpotCount = 100;
            SelrelinGdx.moaiCitySdk.setGameProp("jackpot_count", String.valueOf(jackpotCount));
            SelrelinGdx.moaiCitySdk.setGameProp("jackpot_count_novice", String.valueOf(jackpotCount));
        }
    }


    /**
     * debug用jackpotCount最小值
     */
    public static void debugJackpotCountMin() {

        if (SelrelinGdx.system.isDebuggable()) {

            int jackpotCount = 0;
            SelrelinGdx.moaiCitySdk.setGameProp("jackpot_count", String.valueOf(jackpotCount));
            SelrelinGdx.moaiCitySdk.setGameProp("jackpot_count_novice", String.valueOf(jackpotCount));
        }
    }

    /**
     * 取得大pot min
     * @return
     */
    public static int getJackpotTargetMin() {
        // 40 and 50 are the bounds used when nothing is stored. getJackpotTarget draws between
        // them.
        int targetMin = 40;

        String targetMinStr = SelrelinGdx.moaiCitySdk.getGamePropValue("jackpot_target_min");
        if (targetMinStr != null && !targetMinStr.equals("")) {
            // Integer.valueOf boxes the value and it is unboxed again on assignment. Non-numeric
            // text throws NumberFormatException.
            targetMin = Integer.valueOf(targetMinStr);
        }

        return targetMin;
    }

    /**
     * 儲存jackpot min
     * @param min
     */
    public static void saveJakcpotTargetMin(int min) {
        SelrelinGdx.moaiCitySdk.setGameProp("jackpot_target_min", String.valueOf(min));
    }

    /**
     * 取得jackpot最大值
     * @return
     */
    public static int getJackpotTargetMax() {
        int targetMax = 50;

        String targetMaxStr = SelrelinGdx.moaiCitySdk.getGamePropValue("jackpot_target_max");
        if (targetMaxStr != null && !targetMaxStr.equals("")) {
            targetMax = Integer.valueOf(targetMaxStr);
        }

        return targetMax;
    }

    /**
     * 儲存jackpot最大值
     * @param max
     */
    public static void saveJakcpotTargetMax(int max) {
        SelrelinGdx.moaiCitySdk.setGameProp("jackpot_target_max", String.valueOf(max));
    }

    /**
     * 取得大pot target(results高標)
     * @return
     */
    public static int getJackpotTarget() {

        int jackpotRandomTarget = 0;

        String jackpotTarget = SelrelinGdx.moaiCitySdk.getGamePropValue("jackpot_target");
        if (jackpotTarget != null && !jackpotTarget.equals("")) {
            // A stored target is returned unchanged until clearJackpotTarget empties it, so the
            // random draw happens once per cycle.
            jackpotRandomTarget = Integer.parseInt(jackpotTarget);
        }
        // 尚未儲存就取亂數
        else {
            int min = getJackpotTargetMin();
            int max = getJackpotTargetMax();
            // [min-max]之間的值
            jackpotRandomTarget = (int) (Math.random()*(max-min+1)+min);
            // The draw is stored right away, so later calls return the same target instead of
            // drawing again.
            saveJackpotTarget(jackpotRandomTarget);
        }

        return jackpotRandomTarget;
    }

    /**
     * 取得當前場景字型縮放值
     * @param scales
     * @return
     */
    public static float getTextScale(float[] scales) {

        float resultScale = 0f;

        Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();

        // The array must hold at least four entries, because XLARGE reads scales[3]. Any other
        // resolution falls back to scales[2], the same as HDPI.
        switch (res) {

        case LDPI :
            resultScale = scales[0];
            break;

        case MDPI :
            resultScale = scales[1];
            break;

        case HDPI :
            resultScale = scales[2];
            break;

        case XLARGE :
            resultScale = scales[3];
            break;

        default :
            resultScale = scales[2];
            break;

        }

        return resultScale;
    }

    /**
     * 檢查jackpot type
     * @param jackpotType
     */
    public static void checkJackpotType(JackpotType jackpotType) {

        // Only logs the type's toString(); nothing is checked or stored.
        SelrelinGdx.log.d(TAG, "獎項類別：【%1$s】", jackpotType.toString());
    }

    /**
     * 儲存大pot target(results高標)
     */
    private static void saveJackpotTarget(int jackpotTarget) {

        SelrelinGdx.moaiCitySdk.setGameProp("jackpot_target", String.valueOf(jackpotTarget));
    }


    /**
     * 取得jackpot coins
     * @return
     */
    public static int getJackpotCoins() {

        int jackpotCoins = 0;

        String jackpotCoinsStr = SelrelinGdx.moaiCitySdk.getGamePropValue("jackpot_coins");

        // Unset reads as 0. clearJackpotCoins writes "0" rather than empty, so after a clear this
        // path parses it.
        if (jackpotCoinsStr != null && !jackpotCoinsStr.equals("")) {

            jackpotCoins = Integer.parseInt(jackpotCoinsStr);
        }

        return jackpotCoins;
    }

    /**
     * 儲存jackpot coins
     * @param jackpotCoin
     */
    public static void saveJackpotCoins(int jackpotCoin) {

        String jackpotCoinsStr = SelrelinGdx.moaiCitySdk.getGamePropValue("jackpot_coins");

        if (jackpotCoinsStr != null && !jackpotCoinsStr.equals("")) {

            // Saving adds to the stored pool rather than replacing it. For example, a stored "120"
            // plus 30 is written back as "150".
            jackpotCoin += Integer.parseInt(jackpotCoinsStr);
            SelrelinGdx.moaiCitySdk.setGameProp("jackpot_coins", String.valueOf(jackpotCoin));
        } else {
            // With no pool stored, the amount passed in becomes the first stored value.
            SelrelinGdx.moaiCitySdk.setGameProp("jackpot_coins", String.valueOf(jackpotCoin));
        }
    }


    /**
     * 清除jackpot coins
     */
    public static void clearJackpotCoins() {

        SelrelinGdx.moaiCitySdk.setGameProp("jackpot_coins", "0");
    }


    /**
     * 取moai售出金額
     * @param moaiIndex
     * @return
     */
    public static long getMoaiSellPrice(int moaiIndex) {

        // The index is used directly as a position in ALL_PRODUCT_CODES, so it must be in range.
        // The -1 that getMoaiIndex returns when nothing matches is not a valid argument.
        // ユーザが所有する商品の販売価格を返します。
        return MoaiCitySdkHelper.getJoglInstance().getProductMoaiPoint(MoaiCitySdkHelper.ALL_PRODUCT_CODES[moaiIndex]);
    }


    /**
     * 取購買幣售出金額
     * @param index
     * @return
     */
    public static long getPointSellPrice(int index) {

        // ユーザが所有する商品の販売価格を返します。
        return MoaiCitySdkHelper.getJoglInstance().getProductPoint(MoaiCitySdkHelper.ALL_PRODUCT_CODES[index]);
    }


    /** moai tip 遊戲前開啟提示 */
    public static boolean isDontShowStartTip() {

        boolean isDontShow = false;
        String startTip = SelrelinGdx.moaiCitySdk.getGamePropValue("show_start_tip");

        if (startTip != null && !startTip.equals("")) {
            // The comparison is exact and case-sensitive, so only the text written by
            // saveDontShowStartTip hides the tip.
            isDontShow = startTip.equals(TRUE);

        }

        return isDontShow;
    }

    /**
     * moai tip 遊戲前開啟提示
     * 儲存
     */
    public static void saveDontShowStartTip() {

        SelrelinGdx.moaiCitySdk.setGameProp("show_start_tip", TRUE);
    }


    /**
     * 是否有獲得google play 評分獎勵
     * @return
     */
    public static boolean isGetMarketBonus() {

        boolean isGet = false;
        String marketEvaluate = SelrelinGdx.moaiCitySdk.getGamePropValue("market_evaluate");

        // The same exact match applies here. Any other stored text, including "TRUE", reads as not
        // yet rewarded.
        if (marketEvaluate != null && marketEvaluate.equals(TRUE)) {
            isGet = true;
        }

        return isGet;
    }

    /**
     * 儲存；是否有獲得google play 評分獎勵
     */
    public static void saveGetMarketBonus() {

        SelrelinGdx.moaiCitySdk.setGameProp("market_evaluate", TRUE);
    }



    /**
     * 增加個人下注次數+1
     */
    public static void addTotalBetCount() {

        // Missing or empty counts start at 1. Existing ones are parsed and incremented, and
        // parseInt throws on non-numeric text.
        String betCountStr = SelrelinGdx.moaiCitySdk.getGamePropValue("total_bet_count");
        if (betCountStr != null && !betCountStr.equals("")) {

            // +1
            int count = Integer.parseInt(betCountStr) + 1;

            // 更新
            SelrelinGdx.moaiCitySdk.setGameProp("total_bet_count", String.valueOf(count));

        } else {
            // 更新
            SelrelinGdx.moaiCitySdk.setGameProp("total_bet_count", "1");
        }

    }


    /**
     * 增加個人jackpot次數+1
     */
    public static void addTotalJackpotCount() {

        // Each personal jackpot also increments gift_jackpot_count through the call at the end of
        // this method.
        String jackpotCountStr = SelrelinGdx.moaiCitySdk.getGamePropValue("total_jackpot_count");
        if (jackpotCountStr != null && !jackpotCountStr.equals("")) {

            // +1
            int count = Integer.parseInt(jackpotCountStr) + 1;

            // 更新
            SelrelinGdx.moaiCitySdk.setGameProp("total_jackpot_count", String.valueOf(count));

        } else {
            // 更新
            SelrelinGdx.moaiCitySdk.setGameProp("total_jackpot_count", "1");
        }

        // 增加禮物數
        addGiftJackpotCount();

    }



    /**
     * 取得個人下注次數
     * @return
     */
    public static int getTotalBetCount() {

        int betCount = 0;

        String betCountStr = SelrelinGdx.moaiCitySdk.getGamePropValue("total_bet_count");
        if (betCountStr != null && !betCountStr.equals("")) {
            betCount = Integer.parseInt(betCountStr);
        }

        return betCount;
    }


    /**
     * 取得個人jackpot次數
     * @return
     */
    public static int getTotalJackpotCount() {

        int jackpotCount = 0;

        String jackpotCountStr = SelrelinGdx.moaiCitySdk.getGamePropValue("total_jackpot_count");
        if (jackpotCountStr != null && !jackpotCountStr.equals("")) {
            jackpotCount = Integer.parseInt(jackpotCountStr);
        }

        return jackpotCount;
    }


    /**
     * 增加禮物jackpotCount
     */
    private static void addGiftJackpotCount() {

        // Counts jackpots since the last clearGiftJackpotCount, which writes "0" rather than
        // empty, so after a clear the increment goes through the parse branch.
        String jackpotCountStr = SelrelinGdx.moaiCitySdk.getGamePropValue("gift_jackpot_count");
        if (jackpotCountStr != null && !jackpotCountStr.equals("")) {

            // +1
            int count = Integer.parseInt(jackpotCountStr) + 1;

            // 更新
            SelrelinGdx.moaiCitySdk.setGameProp("gift_jackpot_count", String.valueOf(count));

        } else {
            // 更新
            SelrelinGdx.moaiCitySdk.setGameProp("gift_jackpot_count", "1");
        }
    }

    /**
     * 清除jackpotCount
     */
    public static void clearGiftJackpotCount() {

        SelrelinGdx.moaiCitySdk.setGameProp("gift_jackpot_count", "0");
    }


    /**
     * 取得giftJackpotCount
     * @return
     */
    public static int getGiftJackpotCount() {

        int jackpotCount = 0;
        String jackpotCountStr = SelrelinGdx.moaiCitySdk.getGamePropValue("gift_jackpot_count");
        if (jackpotCountStr != null && !jackpotCountStr.equals("")) {
            jackpotCount = Integer.parseInt(jackpotCountStr);
        }

        return jackpotCount;
    }


    /**
     * 遊戲次數+1
     */
    private static void savePlayCount() {

        String playCount = "";
        int playCountValue = 0;

        // An empty or missing count becomes 1. The getCoins first-play path relies on this,
        // because after it runs isFirstPlay stops returning true.
        playCount = SelrelinGdx.moaiCitySdk.getGamePropValue("play_count");
        if (playCount != null && !playCount.equals("")) {
            // +1
            playCountValue = Integer.parseInt(playCount);
            ++playCountValue;
        } else {
            ++playCountValue;
        }

        SelrelinGdx.log.d(TAG, "遊玩次數 = %1$s", playCountValue);

        // 儲存
        playCount = String.valueOf(playCountValue);
        SelrelinGdx.moaiCitySdk.setGameProp("play_count", playCount);
    }

    /**
     * 是否第一次玩
     * @return
     */
    public static boolean isFirstPlay() {

        boolean result = false;
        String playCount = "";
        int playCountValue = 0;

        playCount = SelrelinGdx.moaiCitySdk.getGamePropValue("play_count");
        if (playCount != null && !playCount.equals("")) {
            // The parsed value is only logged. Any non-empty stored count makes this return false,
            // and non-numeric text makes parseInt throw.
            playCountValue = Integer.parseInt(playCount);
            SelrelinGdx.log.d(TAG, "遊玩次數 = %1$S", playCountValue);

        } else {
            result = true;
        }

        return result;
    }

    /**
     * 是否顯示評分dialog
     * @return
     */
    public static boolean isShowMarketDialog() {

        boolean result = true;

        // Once the SDK reports market_bonus as reached, the dialog is never shown again, whatever
        // the balance.
        if (SelrelinGdx.moaiCitySdk.isReach("market_bonus")) {

            result = false;

        } else {

            // Read from the custom props, a separate store from the game prop of the same name
            // that isGetMarketBonus uses. parseInt throws if it is empty or non-numeric.
            String marketCoinsStr = SelrelinGdx.moaiCitySdk.getCustomProp("market_evaluate");
            int marketCoins = Integer.parseInt(marketCoinsStr);
            SelrelinGdx.log.d(TAG, "marketCoins = %1$s", marketCoins);

            int userCoins = getUserCoins();

            // The dialog shows when the balance is at or below the threshold. For example, with a
            // threshold of 100, a balance of 100 shows it and 101 does not.
            if (userCoins > marketCoins) {
                result = false;
            }

        }

        return result;
    }

    /**
     * 記錄系統中獎率
     * @param jackpotMoney
     * @param betMoney
     */
    public static void recordSysWinPercent(int jackpotMoney, int betMoney) {

        // Float division does not throw on a zero bet. A positive win over a zero bet gives
        // Infinity and is sent as a system loss, while 0/0 gives NaN and sends nothing.
        float sysWinPercent = (float) jackpotMoney / betMoney;

        if (!Float.isNaN(sysWinPercent)) {

            SelrelinGdx.log.d(TAG, "中獎/投注 = %1$s , int = %2$s", sysWinPercent, ((int) sysWinPercent));

            // 莊家賠
            if (sysWinPercent > 1) {
                SelrelinGdx.log.d(TAG, "莊家賠");

                // 紀錄系統輸
                SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                        , "SYS_WIN_PERCENT"
                        , "SYS_WIN_PERCENT"
                        , 0
                        );

            } else {
                SelrelinGdx.log.d(TAG, "莊家贏");

                // 紀錄系統贏
                SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                        , "SYS_WIN_PERCENT"
                        , "SYS_WIN_PERCENT"
                        , 1
                        );
            }
        }

    }


    /**
     * 一般投注
     * 記錄下注coin
     * @param betCoin
     */
    public static void recordBetCoin(int betCoin) {

        SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                , "BET_COIN"
                , "BET_COIN_" + betCoin
                , betCoin
                );
    }

    /**
     * SPIN投注
     * 記錄下注coin
     * @param betCoin
     */
    public static void recordSpinBetCoin(int betCoin) {

        SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                , "BET_SPIN_COIN"
                , "BET_SPIN_COIN_" + betCoin
                , betCoin
                );
    }

    /**
     * AUTO投注
     * 記錄下注coin
     * @param betCoin
     */
    public static void recordAutoBetCoin(int betCoin) {

        SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                , "BET_AUTO_COIN"
                , "BET_AUTO_COIN_" + betCoin
                , betCoin
                );
    }

    /**
     * 記錄下注模式
     * @param betMode
     */
    public static void recordBetMode(String betMode) {

        // Each known mode sends both mode events, with 1 for the chosen one and 0 for the other,
        // so the two labels can be compared as rates. Matching ignores case, and an unknown mode
        // sends nothing.
        if (betMode.equalsIgnoreCase("BET_MODE_SPIN")) {
            // auto
            SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                    , "BET_MODE_AUTO"
                    , "BET_MODE_AUTO"
                    , 0
                    );

            // SPIN
            SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                    , "BET_MODE_SPIN"
                    , "BET_MODE_SPIN"
                    , 1
                    );

        } else if (betMode.equalsIgnoreCase("BET_MODE_AUTO")) {

            // auto
            SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                    , "BET_MODE_AUTO"
                    , "BET_MODE_AUTO"
                    , 1
                    );

            // SPIN
            SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                    , "BET_MODE_SPIN"
                    , "BET_MODE_SPIN"
                    , 0
                    );
        }

    }


    /**
     * 沒有取得moai，獲獲得credits，moai機率
     * @param credits
     */
    public static void recordHaveNotMoaiCredits(int credits) {

        SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                , "NOT_MOAI_PERCENT_CREDITS"
                , "CREDITS_" + credits
                , credits
                );
    }


    /**
     * 有取得moai，獲獲得credits，moai機率
     * @param credits
     * @param percent
     */
    public static void recordHaveMoaiCredits(int credits, float percent) {

        // The percent goes into the action name as text, so each distinct float value makes its
        // own action, such as GET_CREDITS_MOAI_PERCENT_0.5.
        SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                , "GET_CREDITS_MOAI_PERCENT_" + percent
                , "CREDITS_" + credits
                , credits
                );
    }


    /**
     * 記錄下注押線中的jackpot線id(因一般獎項都有出現，只記錄jackpot線)
     * @param prizeLineId
     * @param jackpotType
     */
    public static void recordPrizeLineJackpot(int prizeLineId, String jackpotType) {

        // 中獎線id
        SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                , "JACKPOT_LINE_ID_" + prizeLineId
                , "JACKPOT_TYPE_" + jackpotType
                , 1
                );

        // 下注線id(沒中獎額度為0)
        SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                , "BET_PRIZE_LINE_JACKPOT"
                , "BET_PRIZE_LINE_ID_" + prizeLineId
                , 1
                );

        // The second event above uses the same label as recordPrizeLineNotJackpot but with value
        // 1, so one label collects both hits and misses for each line.
        SelrelinGdx.log.d(TAG, "第%1$S條線 中獎", prizeLineId);
    }

    /**
     * 記錄下注押線中的jackpot線id(沒有被中獎)
     * @param prizeLineId
     */
    public static void recordPrizeLineNotJackpot(int prizeLineId) {

        // 下注線id(沒中獎額度為0)
        SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                , "BET_PRIZE_LINE_JACKPOT"
                , "BET_PRIZE_LINE_ID_" + prizeLineId
                , 0
                );

        SelrelinGdx.log.d(TAG, "第%1$S條線 沒中獎", prizeLineId);
    }

    /**
     * 記錄押線數
     */
    public static void recordBetLines(int lineCount) {

        SelrelinGdx.analytics.trackEvent("PLAY_SCENE"
                , "BET_PRIZE_LINE_COUNT"
                , "BET_PRIZE_LINE_COUNT_" + lineCount
                , lineCount
                );
    }


    /**
     * 送紅利統計
     * @param giftBonus
     */
    public static void recordGiftBonus(int giftBonus) {

        SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                , "GIFT_BONUS"
                , "GIFT_BONUS_GET_" + giftBonus
                , giftBonus
        );
    }


    /**
     * 記錄送禮物機率
     * @param giftType
     */
    public static void recordGiftPercent(String giftType) {

        // Like recordBetMode, each known type sends all three type events, with 1 only on the
        // matching one. Matching ignores case, and an unknown type sends nothing.
        if (giftType.equalsIgnoreCase("GIFT_TYPE_BONUS")) {

            // 紅利
            SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                    , "GIFT_TYPE"
                    , "GIFT_TYPE_BONUS"
                    , 1
            );

            // moai
            SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                    , "GIFT_TYPE"
                    , "GIFT_TYPE_MOAI"
                    , 0
            );

            // 邪惡moai
            SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                    , "GIFT_TYPE"
                    , "GIFT_TYPE_EVIL_MOAI"
                    , 0
            );

        } else if (giftType.equalsIgnoreCase("GIFT_TYPE_MOAI")) {

            // 紅利
            SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                    , "GIFT_TYPE"
                    , "GIFT_TYPE_BONUS"
                    , 0
            );

            // moai
            SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                    , "GIFT_TYPE"
                    , "GIFT_TYPE_MOAI"
                    , 1
            );

            // 邪惡moai
            SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                    , "GIFT_TYPE"
                    , "GIFT_TYPE_EVIL_MOAI"
                    , 0
            );

        } else if (giftType.equalsIgnoreCase("GIFT_TYPE_EVIL_MOAI")) {

            // 紅利
            SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                    , "GIFT_TYPE"
                    , "GIFT_TYPE_BONUS"
                    , 0
            );

            // moai
            SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                    , "GIFT_TYPE"
                    , "GIFT_TYPE_MOAI"
                    , 0
            );

            // 邪惡moai
            SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                    , "GIFT_TYPE"
                    , "GIFT_TYPE_EVIL_MOAI"
                    , 1
            );
        }

    }


    /**
     * 點選第幾次後，負面得moai
     * @param clickCount
     */
    public static void recordClickEvilMoai(int clickCount) {

        SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                , "GIFT_COUNT_GET_EVIL_MOAI"
                , "GIFT_COUNT_" + clickCount
                , clickCount
        );
    }


    /**
     * 幾次之後，獲得多少紅利
     * @param clickCount
     * @param giftBonus
     */
    public static void recordGiftCountGetBonus(int clickCount, int giftBonus) {

        SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                , "GIFT_COUNT_GET_BONUS"
                , "GIFT_COUNT_" + clickCount
                , giftBonus
        );
    }


    /**
     * 記錄禮物總數與禮物位置
     * @param pokeGiftCount
     * @param giftPosition
     */
    public static void recordGiftPosition(int pokeGiftCount, String giftPosition) {

        SelrelinGdx.log.d(TAG, "禮物總數 =  %1$S, 禮物位置 = %2$s", pokeGiftCount, giftPosition);

        // Both the count and the position go into the event names, so each combination is tracked
        // as its own action and label.
        SelrelinGdx.analytics.trackEvent("GIFT_SCENE"
                , "GIFT_POKE_COUNT_" + pokeGiftCount
                , "GIFT_POSITION_" + giftPosition
                , 1
        );
    }

    /**
     * 取得當前場景字型縮放值
     * @return
     */
    public static float getTextScale() {

        float resultScale = 0f;
        // Unlike the overload that takes an array, XLARGE maps to scales[2] here, so
        // MAIN_TEXT_SCALE needs only three entries.
        float[] scales = MainSetting.MAIN_TEXT_SCALE;

        Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();

        SelrelinGdx.log.d(TAG, "%1$s", res);

        switch (res) {

        case LDPI :
            resultScale = scales[0];
            break;

        case MDPI :
            resultScale = scales[1];
            break;

        case HDPI :
            resultScale = scales[2];
            break;

        case XLARGE :
            resultScale = scales[2];
            break;

        default :
            resultScale = scales[2];
            break;

        }

        return resultScale;
    }

}
