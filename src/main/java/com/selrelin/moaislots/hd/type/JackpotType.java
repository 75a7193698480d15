package com.selrelin.moaislots.hd.type;

/**
 * jackpot 類別
 */
public enum JackpotType {

    /** MoaiCity */
    MOAICITY,

    /** 火山(紅7) */
    VOLCANO,

    /** moai(免費投注) */
    MOAI,

    /** 星星(抽禮物) */
    STAR
}
