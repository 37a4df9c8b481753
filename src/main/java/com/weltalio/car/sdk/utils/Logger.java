/*
 * Thin wrapper over android.util.Log that filters by the threshold sLevel: d, i and w log only
 * when sLevel is at or below their own level, and both e forms always log.
 */
package com.weltalio.car.sdk.utils;

public class Logger {

    /**
     * Fixed at DEBUG with no setter here, so every level passes; at INFO (4), d would be skipped
     * because 4 <= 3 is false.
     */
    private static int sLevel = android.util.Log.DEBUG;

    public static void d(final String tag, final String fmt) {
        if (sLevel <= android.util.Log.DEBUG) {
            android.util.Log.d(tag, fmt);
        }
    }

    public static void i(final String tag, final String fmt) {
        if (sLevel <= android.util.Log.INFO) {
            android.util.Log.i(tag, fmt);
        }
    }

    public static void w(final String tag, final String fmt) {
        if (sLevel <= android.util.Log.WARN) {
            android.util.Log.w(tag, fmt);
        }
    }

    public static void e(final String tag, final String fmt) {
        android.util.Log.e(tag, fmt);
    }

    public static void e(final String tag, final String fmt, Throwable throwable) {
        android.util.Log.e(tag, fmt, throwable);
    }
}
