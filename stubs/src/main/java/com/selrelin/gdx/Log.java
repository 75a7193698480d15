package com.selrelin.gdx;

/**
 * Stand-in for the framework's log: d to standard output, e to standard error.
 */
public class Log {

    /** debug log */
    public void d(String tag, String format, Object... args) {
        System.out.println(tag + ": " + String.format(format, args));
    }

    /** error log */
    public void e(String tag, String format, Object... args) {
        System.err.println(tag + ": " + String.format(format, args));
    }
}
