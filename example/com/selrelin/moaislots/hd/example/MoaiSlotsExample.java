/*
 * Runs one first session from a console. It loads stubs/moaicity.properties and sets the five
 * static services on SelrelinGdx. It then calls MoaiSlotsUtils in play-scene order: it reads
 * coins, records a 30-coin spin over 3 lines, and pays a 120-coin volcano jackpot with its
 * counters and win record. Last it prints the next gift moai index and the text scale, and logs
 * the custom props. Every SelrelinGdx field is set before the first MoaiSlotsUtils call, as the
 * tests' wire() does.
 */
package com.selrelin.moaislots.hd.example;

import com.selrelin.gdx.Analytics;
import com.selrelin.gdx.GdxSystem;
import com.selrelin.gdx.Log;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.CameraHelper;
import com.selrelin.gdx.moaicity.MoaiCitySdk;
import com.selrelin.moaislots.hd.type.JackpotType;
import com.selrelin.moaislots.hd.utils.MoaiSlotsUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 範例：遊戲的第一次遊玩，如同遊戲場景呼叫 MoaiSlotsUtils
 */
public class MoaiSlotsExample {

    public static void main(String[] args) throws IOException {
        // 連接 SelrelinGdx，如同遊戲啟動時
        Properties settings = new Properties();
        // The path is relative to the working directory; if the file cannot be opened, main ends
        // with the IOException.
        try (InputStream in = new FileInputStream("stubs/moaicity.properties")) {
            settings.load(in);
        }
        SelrelinGdx.log = new Log();
        // The ".hd" suffix is what makes isHDVersion true, and density 1.5 gives an ad height of
        // 75 in the tests.
        SelrelinGdx.system = new GdxSystem("com.selrelin.moaislots.hd", 1.5f, true);
        SelrelinGdx.analytics = new Analytics();
        SelrelinGdx.cameraHelper = new CameraHelper(480, 800);
        SelrelinGdx.moaiCitySdk = new MoaiCitySdk(settings);

        // 開國幣
        System.out.println("getCoins() = " + MoaiSlotsUtils.getCoins());
        System.out.println("getUserCoins() = " + MoaiSlotsUtils.getUserCoins());

        // 一次 Spin
        MoaiSlotsUtils.spinUserCoins(30);
        MoaiSlotsUtils.addTotalBetCount();
        // Per the tests, the mode name is matched without regard to case and sends one event for
        // auto and one for spin; an unknown name sends none.
        MoaiSlotsUtils.recordBetMode("BET_MODE_SPIN");
        MoaiSlotsUtils.recordSpinBetCoin(30);
        MoaiSlotsUtils.recordBetLines(3);
        System.out.println("after spin: getUserCoins() = " + MoaiSlotsUtils.getUserCoins()
                + ", getTotalBetCount() = " + MoaiSlotsUtils.getTotalBetCount());

        // 中 jackpot
        MoaiSlotsUtils.checkJackpotType(JackpotType.VOLCANO);
        MoaiSlotsUtils.addRed777UserCoins(120);
        MoaiSlotsUtils.addJackpotCount();
        MoaiSlotsUtils.addTotalJackpotCount();
        // By the tests' cases, a first argument above the second sends SYS_WIN_PERCENT=0, as 120
        // against 30 does here; an equal or lower one sends 1.
        MoaiSlotsUtils.recordSysWinPercent(120, 30);
        System.out.println("after jackpot: getUserCoins() = " + MoaiSlotsUtils.getUserCoins()
                + ", getJackpotCount() = " + MoaiSlotsUtils.getJackpotCount()
                + ", getGiftJackpotCount() = " + MoaiSlotsUtils.getGiftJackpotCount()
                + ", getJackpotTarget() = " + MoaiSlotsUtils.getJackpotTarget());

        // 下一隻禮物moai、字型縮放、自訂參數
        System.out.println("getMoaiIndex() = " + MoaiSlotsUtils.getMoaiIndex());
        // 480x800 is exactly HDPI, so this prints MAIN_TEXT_SCALE[2], 1.0.
        System.out.println("getTextScale() = " + MoaiSlotsUtils.getTextScale());
        MoaiSlotsUtils.printCustomProp();
    }
}
