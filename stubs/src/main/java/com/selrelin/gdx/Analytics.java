package com.selrelin.gdx;

/**
 * Stand-in for the analytics service: prints one line per event.
 */
public class Analytics {

    /** 送出事件 */
    public void trackEvent(String category, String action, String label, long value) {
        System.out.println("event " + category + " / " + action + " / " + label + " = " + value);
    }
}
