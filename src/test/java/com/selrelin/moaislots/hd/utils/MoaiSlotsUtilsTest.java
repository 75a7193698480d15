/*
 * Checks MoaiSlotsUtils against the in-memory MoaiCitySdk. Before each test, wire() loads
 * stubs/moaicity.properties and sets every SelrelinGdx service. It also swaps log and analytics
 * for versions that record into logLines and events, so tests compare exact messages and event
 * strings. The same Properties object backs the sdk, so a test that edits it changes what
 * getCustomProp returns at once. Moai got flags live in static GiftSetting arrays and are reset in
 * wire(), so one test's gifts do not carry into the next.
 */
package com.selrelin.moaislots.hd.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.selrelin.gdx.Analytics;
import com.selrelin.gdx.GdxSystem;
import com.selrelin.gdx.Log;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.CameraHelper;
import com.selrelin.gdx.moaicity.MoaiCitySdk;
import com.selrelin.moaislots.hd.MoaiCitySdkHelper;
import com.selrelin.moaislots.hd.gift.Moai;
import com.selrelin.moaislots.hd.setting.GiftSetting;
import com.selrelin.moaislots.hd.setting.MainSetting;
import com.selrelin.moaislots.hd.type.JackpotType;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

/**
 * MoaiSlotsUtils 的各項工作，SelrelinGdx 依 README 連接
 */
public class MoaiSlotsUtilsTest {

    /**
     * Ends in ".hd"; isHDVersion turns false when the suffix is dropped.
     */
    private static final String PACKAGE = "com.selrelin.moaislots.hd";

    private final List<String> logLines = new ArrayList<String>();

    private final List<String> events = new ArrayList<String>();

    private Properties settings;

    /**
     * returningPlayer replaces this, so tests read the sdk through the field, never a saved copy.
     */
    private MoaiCitySdk sdk;

    @Before
    public void wire() throws IOException {
        settings = new Properties();
        try (InputStream in = new FileInputStream("stubs/moaicity.properties")) {
            settings.load(in);
        }
        SelrelinGdx.log = new Log() {
            @Override
            public void d(String tag, String format, Object... args) {
                // Formats the way the default Log does but drops the tag, so assertions compare
                // the message alone.
                logLines.add(String.format(format, args));
            }

            @Override
            public void e(String tag, String format, Object... args) {
                logLines.add(String.format(format, args));
            }
        };
        // debuggable is true so the debug jackpot helpers act; density 1.5 sets the ad height.
        SelrelinGdx.system = new GdxSystem(PACKAGE, 1.5f, true);
        SelrelinGdx.analytics = new Analytics() {
            @Override
            public void trackEvent(String category, String action, String label, long value) {
                // Gives strings such as "PLAY_SCENE/BET_COIN/BET_COIN_5=5".
                events.add(category + "/" + action + "/" + label + "=" + value);
            }
        };
        // Exactly HDPI, so text-scale tests start at index 2.
        SelrelinGdx.cameraHelper = new CameraHelper(480, 800);
        sdk = new MoaiCitySdk(settings);
        SelrelinGdx.moaiCitySdk = sdk;
        // Clears flags left by earlier tests, since the arrays are static.
        for (Moai moai : GiftSetting.MOAI_ALL) {
            moai.setGet(false);
        }
    }

    /** A player who has played before, holds these coins and left at this exit time. */
    private void returningPlayer(int coins, String exitTime) {
        // A fresh sdk drops earlier props and coins. It is installed before addUserCoins so the
        // balance is built on it, and play_count "1" marks the player as seen before.
        sdk = new MoaiCitySdk(settings);
        SelrelinGdx.moaiCitySdk = sdk;
        sdk.setGameProp("play_count", "1");
        MoaiSlotsUtils.addUserCoins(coins);
        sdk.setGameProp("game_time_exit", exitTime);
    }

    private static String minutesAgo(int minutes) {
        // The long literal keeps the product from overflowing int; 45 minutes gives 2,700,000 ms
        // before now.
        return String.valueOf(System.currentTimeMillis() - minutes * 60000L);
    }

    @Test
    public void coinsOnStartAndReturn() {
        assertTrue(MoaiSlotsUtils.isFirstPlay());
        assertEquals(500, MoaiSlotsUtils.getCoins());
        assertEquals(500, MoaiSlotsUtils.getUserCoins());
        assertFalse(MoaiSlotsUtils.isFirstPlay());

        // 45 minutes away would earn 45 coins, but the grant is capped at 500 minus the balance:
        // 500 - 480 = 20, and a return also raises play_count.
        returningPlayer(480, minutesAgo(45));
        assertEquals(20, MoaiSlotsUtils.getCoins());
        assertEquals(500, MoaiSlotsUtils.getUserCoins());
        assertEquals(Arrays.asList("COMEBACK/COMBACK_TIME/MINUTE_20=20"), events);
        assertEquals("2", sdk.getGamePropValue("play_count"));

        long start = Long.parseLong(sdk.getGamePropValue("game_time_start"));
        // The shutdown time is stored as an offset from game_time_start: start + 600000 is saved
        // as "600000".
        MoaiSlotsUtils.saveShutdownTime(start + 600000);
        assertEquals("600000", sdk.getGamePropValue("game_time_shutdown"));
    }

    @Test
    public void getCoinsRules() {
        // a stored shutdown offset lengthens the absence, and saveExitTime clears it
        returningPlayer(0, minutesAgo(5));
        sdk.setGameProp("game_time_shutdown", "600000");
        // 5 minutes plus the stored 600000 ms (10 minutes) makes 15 minutes, hence 15 coins; the
        // cap of 500 - 0 does not bind.
        assertEquals(15, MoaiSlotsUtils.getCoins());
        assertEquals("", sdk.getGamePropValue("game_time_shutdown"));

        // an unparsable exit time is logged and counts as 0: only the cap bounds the grant
        returningPlayer(100, "soon");
        // With the exit time taken as 0, the absence is huge, so the grant is 500 - 100 = 400.
        assertEquals(400, MoaiSlotsUtils.getCoins());
        assertTrue(logLines.contains("格式轉換錯誤，quitTime = soon"));

        // 500 coins or more grants nothing and counts no play
        events.clear();
        returningPlayer(500, minutesAgo(45));
        assertEquals(0, MoaiSlotsUtils.getCoins());
        assertEquals(500, MoaiSlotsUtils.getUserCoins());
        assertEquals("1", sdk.getGamePropValue("play_count"));
        assertTrue(events.isEmpty());
    }

    @Test
    public void coinAccount() {
        MoaiSlotsUtils.addUserCoins(100);
        MoaiSlotsUtils.spinUserCoins(30);
        assertEquals(70, MoaiSlotsUtils.getUserCoins());

        MoaiSlotsUtils.addTimeUserCoins(5);
        MoaiSlotsUtils.addFirstPlayUserCoins();
        MoaiSlotsUtils.addFirstPlayUserCoins();
        MoaiSlotsUtils.addDebugUserCoins(1);
        MoaiSlotsUtils.addJackpotUserCoins(10);
        MoaiSlotsUtils.addRed777UserCoins(20);
        MoaiSlotsUtils.addGiftUserCoins(4);
        // addFirstPlayUserCoins is called twice but adds 500 only once.
        assertEquals(70 + 5 + 500 + 1 + 10 + 20 + 4, MoaiSlotsUtils.getUserCoins());
    }

    @Test
    public void printCustomProp() {
        MoaiSlotsUtils.printCustomProp();
        // The 17 lines are one per setting, checked at fixed positions.
        assertEquals(17, logLines.size());
        assertEquals("機率倍率 = 1.0", logLines.get(0));
        assertEquals("點數機率 = 80", logLines.get(2));
        assertEquals("抽禮物機率 = 5", logLines.get(16));
    }

    @Test
    public void customPropRules() {
        settings.remove("prize_percent_coin");
        // A removed key ends in NumberFormatException, not a default.
        assertThrows(NumberFormatException.class, MoaiSlotsUtils::printCustomProp);
        settings.setProperty("market_evaluate", "lots");
        assertThrows(NumberFormatException.class, MoaiSlotsUtils::isShowMarketDialog);

        settings.setProperty("moai_percent_effect", "");
        // An empty value does not throw; the effect stays 640.
        assertEquals(640f, MoaiSlotsUtils.getMoaiEffectVal(), 0f);

        // Only "false" in any case turns this off; "no" and "" both leave it on.
        settings.setProperty("open_evil_jackpot", "FaLsE");
        assertFalse(MoaiSlotsUtils.isOpenEvilJackpot());
        settings.setProperty("open_evil_jackpot", "no");
        assertTrue(MoaiSlotsUtils.isOpenEvilJackpot());
        settings.setProperty("open_evil_jackpot", "");
        assertTrue(MoaiSlotsUtils.isOpenEvilJackpot());
    }

    @Test
    public void isHDVersion() {
        assertTrue(MoaiSlotsUtils.isHDVersion());
        SelrelinGdx.system = new GdxSystem("com.selrelin.moaislots", 1.5f, true);
        assertFalse(MoaiSlotsUtils.isHDVersion());
    }

    @Test
    public void getAdHeight() {
        assertEquals(75f, MoaiSlotsUtils.getAdHeight(), 0f);
        SelrelinGdx.system = new GdxSystem(PACKAGE, 2f, true);
        // Both cases are 50 dip scaled by density: 50 × 1.5 = 75 and 50 × 2 = 100.
        assertEquals(100f, MoaiSlotsUtils.getAdHeight(), 0f);
    }

    @Test
    public void getFloatBit2() {
        // Drops digits past the second decimal instead of rounding: 1.239 gives 1.23, and -1.239
        // gives -1.23, not -1.24.
        assertEquals(1.23f, MoaiSlotsUtils.getFloatBit2(1.239f), 0f);
        assertEquals(-1.23f, MoaiSlotsUtils.getFloatBit2(-1.239f), 0f);
    }

    @Test
    public void moaiStatus() {
        // the store answers unpaid: saving a purchase does not make the moai owned
        MoaiSlotsUtils.saveMoaiStatus("moai_01");
        // MoaiCitySdk.buy grants nothing here, so ownership follows only the item count.
        assertFalse(MoaiSlotsUtils.getMoaiStatus("moai_01"));

        sdk.setUserItemCount("moai_01", 1);
        assertTrue(MoaiSlotsUtils.getMoaiStatus("moai_01"));
        assertFalse(MoaiSlotsUtils.getMoaiStatus("moai_02"));
    }

    @Test
    public void getMoaiIndex() {
        // moai_01 comes first in gift order but can be bought
        assertEquals(2, MoaiSlotsUtils.getMoaiIndex());
        GiftSetting.MOAI_ALL[2].setGet(true);
        // After 2 is got, 3 can be bought and is passed over, leaving 1.
        assertEquals(1, MoaiSlotsUtils.getMoaiIndex());
    }

    @Test
    public void getMoaiIndexSkipsHeldMoaiAndRunsOut() {
        sdk.setUserItemCount("moai_03", 1);
        // Holding moai_03 counts like having it got, so index 2 is passed over.
        assertEquals(1, MoaiSlotsUtils.getMoaiIndex());
        GiftSetting.MOAI_ALL[1].setGet(true);
        // Every moai not for sale is now held or got, so -1 means none is left.
        assertEquals(-1, MoaiSlotsUtils.getMoaiIndex());
    }

    @Test
    public void moaiEffects() {
        // MOAI_GIFT[3] is MOAI_ALL[1] (0.2) and MOAI_GIFT[1] is MOAI_ALL[2] (0.5), so two are got
        // and their percents sum to 0.7.
        GiftSetting.MOAI_GIFT[3].setGet(true);
        GiftSetting.MOAI_GIFT[1].setGet(true);
        assertEquals(2, MoaiSlotsUtils.getMoaiCount());
        assertEquals(0.7f, MoaiSlotsUtils.getMoaiPercent(), 1e-6f);
        assertEquals(0.5f, MoaiSlotsUtils.getExtraMoaiPercent(), 1e-6f);
        assertEquals(640f, MoaiSlotsUtils.getMoaiEffectVal(), 0f);
    }

    @Test
    public void isOpenEvilJackpot() {
        assertTrue(MoaiSlotsUtils.isOpenEvilJackpot());
        settings.setProperty("open_evil_jackpot", "false");
        assertFalse(MoaiSlotsUtils.isOpenEvilJackpot());
    }

    @Test
    public void jackpotCounters() {
        MoaiSlotsUtils.addJackpotCount();
        MoaiSlotsUtils.addJackpotCount();
        MoaiSlotsUtils.clearJackpotCount();
        MoaiSlotsUtils.addJackpotCount();
        assertEquals(1, MoaiSlotsUtils.getJackpotCount());
        // clearJackpotCount resets only the plain count; the novice count keeps all three adds.
        assertEquals(3, MoaiSlotsUtils.getJackpotCountNovice());

        // Both counts go to 100, then both go to 0.
        MoaiSlotsUtils.debugJackpotCountMax();
        assertEquals(100, MoaiSlotsUtils.getJackpotCount());
        assertEquals(100, MoaiSlotsUtils.getJackpotCountNovice());
        MoaiSlotsUtils.debugJackpotCountMin();
        assertEquals(0, MoaiSlotsUtils.getJackpotCount());
        assertEquals(0, MoaiSlotsUtils.getJackpotCountNovice());
    }

    @Test
    public void debugCountersNeedADebuggableBuild() {
        // Non-debuggable build: both debug helpers leave the counts at 1.
        SelrelinGdx.system = new GdxSystem(PACKAGE, 1.5f, false);
        MoaiSlotsUtils.addJackpotCount();
        MoaiSlotsUtils.debugJackpotCountMax();
        assertEquals(1, MoaiSlotsUtils.getJackpotCount());
        MoaiSlotsUtils.debugJackpotCountMin();
        assertEquals(1, MoaiSlotsUtils.getJackpotCountNovice());
    }

    @Test
    public void jackpotTarget() {
        assertEquals(40, MoaiSlotsUtils.getJackpotTargetMin());
        assertEquals(50, MoaiSlotsUtils.getJackpotTargetMax());
        // Equal bounds pin the drawn target, so the result is exact.
        MoaiSlotsUtils.saveJakcpotTargetMin(10);
        MoaiSlotsUtils.saveJakcpotTargetMax(10);
        assertEquals(10, MoaiSlotsUtils.getJackpotTarget());

        // kept until cleared
        MoaiSlotsUtils.saveJakcpotTargetMin(20);
        MoaiSlotsUtils.saveJakcpotTargetMax(20);
        // Once drawn, the target stays 10 despite the new bounds until clearJackpotTarget.
        assertEquals(10, MoaiSlotsUtils.getJackpotTarget());
        MoaiSlotsUtils.clearJackpotTarget();
        assertEquals(20, MoaiSlotsUtils.getJackpotTarget());
    }

    @Test
    public void jackpotCoinPool() {
        MoaiSlotsUtils.saveJackpotCoins(120);
        MoaiSlotsUtils.saveJackpotCoins(30);
        // The pool adds up: 120 + 30 = 150.
        assertEquals(150, MoaiSlotsUtils.getJackpotCoins());
        MoaiSlotsUtils.clearJackpotCoins();
        assertEquals(0, MoaiSlotsUtils.getJackpotCoins());
    }

    @Test
    public void textScale() {
        float[] scales = {1f, 2f, 3f, 4f};
        // The array is indexed by the nearest resolution: HDPI picks scales[2] = 3, XLARGE 4 and
        // LDPI 1.
        assertEquals(3f, MoaiSlotsUtils.getTextScale(scales), 0f);
        assertEquals(MainSetting.MAIN_TEXT_SCALE[2], MoaiSlotsUtils.getTextScale(), 0f);

        SelrelinGdx.cameraHelper = new CameraHelper(800, 1280);
        assertEquals(4f, MoaiSlotsUtils.getTextScale(scales), 0f);
        // MAIN_TEXT_SCALE has only three entries, yet XLARGE still gets its last one.
        assertEquals(MainSetting.MAIN_TEXT_SCALE[2], MoaiSlotsUtils.getTextScale(), 0f);

        SelrelinGdx.cameraHelper = new CameraHelper(240, 320);
        assertEquals(1f, MoaiSlotsUtils.getTextScale(scales), 0f);
        assertEquals(MainSetting.MAIN_TEXT_SCALE[0], MoaiSlotsUtils.getTextScale(), 0f);
    }

    @Test
    public void checkJackpotType() {
        MoaiSlotsUtils.checkJackpotType(JackpotType.VOLCANO);
        MoaiSlotsUtils.checkJackpotType(JackpotType.STAR);
        // Sent through log, with the enum name in the brackets; no event follows.
        assertEquals(Arrays.asList("獎項類別：【VOLCANO】", "獎項類別：【STAR】"), logLines);
    }

    @Test
    public void sellPrices() {
        assertEquals(200, MoaiSlotsUtils.getMoaiSellPrice(GiftSetting.MOAI_ALL[2].getIndex()));
        // length - 2 is index 4, the first coin pack.
        assertEquals(30, MoaiSlotsUtils.getPointSellPrice(MoaiCitySdkHelper.ALL_PRODUCT_CODES.length - 2));
    }

    @Test
    public void dontShowStartTip() {
        assertFalse(MoaiSlotsUtils.isDontShowStartTip());
        MoaiSlotsUtils.saveDontShowStartTip();
        assertTrue(MoaiSlotsUtils.isDontShowStartTip());
    }

    @Test
    public void marketBonus() {
        assertFalse(MoaiSlotsUtils.isGetMarketBonus());
        MoaiSlotsUtils.saveGetMarketBonus();
        assertTrue(MoaiSlotsUtils.isGetMarketBonus());

        MoaiSlotsUtils.addUserCoins(150);
        // 150 coins shows the dialog; at 250 it is hidden.
        assertTrue(MoaiSlotsUtils.isShowMarketDialog());
        MoaiSlotsUtils.addUserCoins(100);
        assertFalse(MoaiSlotsUtils.isShowMarketDialog());

        // once the bonus is reached it stays hidden, whatever the balance
        sdk.addPoint("market_bonus");
        // With the bonus point reached, the dialog stays hidden after the balance drops.
        MoaiSlotsUtils.spinUserCoins(550);
        assertFalse(MoaiSlotsUtils.isShowMarketDialog());
    }

    @Test
    public void personalStatistics() {
        MoaiSlotsUtils.addTotalBetCount();
        MoaiSlotsUtils.addTotalBetCount();
        assertEquals(2, MoaiSlotsUtils.getTotalBetCount());

        MoaiSlotsUtils.addTotalJackpotCount();
        MoaiSlotsUtils.clearGiftJackpotCount();
        MoaiSlotsUtils.addTotalJackpotCount();
        assertEquals(2, MoaiSlotsUtils.getTotalJackpotCount());
        // clearGiftJackpotCount resets only the gift count, so the total keeps both adds.
        assertEquals(1, MoaiSlotsUtils.getGiftJackpotCount());
    }

    @Test
    public void playSceneAnalytics() {
        MoaiSlotsUtils.recordSysWinPercent(60, 30);
        MoaiSlotsUtils.recordSysWinPercent(10, 30);
        MoaiSlotsUtils.recordBetCoin(5);
        MoaiSlotsUtils.recordSpinBetCoin(10);
        MoaiSlotsUtils.recordAutoBetCoin(20);
        MoaiSlotsUtils.recordBetMode("bet_mode_auto");
        MoaiSlotsUtils.recordHaveNotMoaiCredits(40);
        MoaiSlotsUtils.recordHaveMoaiCredits(50, 0.5f);
        MoaiSlotsUtils.recordPrizeLineJackpot(2, "STAR");
        MoaiSlotsUtils.recordPrizeLineNotJackpot(3);
        MoaiSlotsUtils.recordBetLines(5);
        // Some calls send more than one event. recordBetMode sends 1 for the chosen mode and 0 for
        // the other. recordPrizeLineJackpot sends a type event and a line event.
        // recordHaveMoaiCredits puts the percent in the action.
        assertEquals(Arrays.asList(
                "PLAY_SCENE/SYS_WIN_PERCENT/SYS_WIN_PERCENT=0",
                "PLAY_SCENE/SYS_WIN_PERCENT/SYS_WIN_PERCENT=1",
                "PLAY_SCENE/BET_COIN/BET_COIN_5=5",
                "PLAY_SCENE/BET_SPIN_COIN/BET_SPIN_COIN_10=10",
                "PLAY_SCENE/BET_AUTO_COIN/BET_AUTO_COIN_20=20",
                "PLAY_SCENE/BET_MODE_AUTO/BET_MODE_AUTO=1",
                "PLAY_SCENE/BET_MODE_SPIN/BET_MODE_SPIN=0",
                "PLAY_SCENE/NOT_MOAI_PERCENT_CREDITS/CREDITS_40=40",
                "PLAY_SCENE/GET_CREDITS_MOAI_PERCENT_0.5/CREDITS_50=50",
                "PLAY_SCENE/JACKPOT_LINE_ID_2/JACKPOT_TYPE_STAR=1",
                "PLAY_SCENE/BET_PRIZE_LINE_JACKPOT/BET_PRIZE_LINE_ID_2=1",
                "PLAY_SCENE/BET_PRIZE_LINE_JACKPOT/BET_PRIZE_LINE_ID_3=0",
                "PLAY_SCENE/BET_PRIZE_LINE_COUNT/BET_PRIZE_LINE_COUNT_5=5"), events);
    }

    @Test
    public void analyticsSkipsUnknownInputs() {
        // Zero amounts and unknown mode or gift names send nothing at all.
        MoaiSlotsUtils.recordSysWinPercent(0, 0);
        MoaiSlotsUtils.recordBetMode("BET_MODE_TURBO");
        MoaiSlotsUtils.recordGiftPercent("GIFT_TYPE_COIN");
        assertTrue(events.isEmpty());

        // a ratio of exactly 1 is a house win
        MoaiSlotsUtils.recordSysWinPercent(30, 30);
        assertEquals(Arrays.asList("PLAY_SCENE/SYS_WIN_PERCENT/SYS_WIN_PERCENT=1"), events);
    }

    @Test
    public void giftSceneAnalytics() {
        MoaiSlotsUtils.recordGiftBonus(30);
        MoaiSlotsUtils.recordGiftPercent("GIFT_TYPE_EVIL_MOAI");
        MoaiSlotsUtils.recordClickEvilMoai(3);
        MoaiSlotsUtils.recordGiftCountGetBonus(2, 40);
        MoaiSlotsUtils.recordGiftPosition(9, "TOP_LEFT");
        // recordGiftPercent sends all three gift types, 1 for the chosen one and 0 for the rest;
        // recordGiftCountGetBonus puts the count in the label and the coins in the value.
        assertEquals(Arrays.asList(
                "GIFT_SCENE/GIFT_BONUS/GIFT_BONUS_GET_30=30",
                "GIFT_SCENE/GIFT_TYPE/GIFT_TYPE_BONUS=0",
                "GIFT_SCENE/GIFT_TYPE/GIFT_TYPE_MOAI=0",
                "GIFT_SCENE/GIFT_TYPE/GIFT_TYPE_EVIL_MOAI=1",
                "GIFT_SCENE/GIFT_COUNT_GET_EVIL_MOAI/GIFT_COUNT_3=3",
                "GIFT_SCENE/GIFT_COUNT_GET_BONUS/GIFT_COUNT_2=40",
                "GIFT_SCENE/GIFT_POKE_COUNT_9/GIFT_POSITION_TOP_LEFT=1"), events);
    }
}
