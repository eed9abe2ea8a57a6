package com.dynatrace.android.agent.util;

import android.util.Log;

/**
 * Logging helpers of the agent.
 */
public final class Utility {

    private Utility() { }

    /**
     * Developer log line, written at debug level under the given tag.
     */
    public static void devLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void zlogD(String tag, String msg) {
        Log.d(tag, msg);
    }
}
