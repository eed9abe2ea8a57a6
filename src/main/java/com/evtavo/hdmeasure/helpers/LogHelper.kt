package com.evtavo.hdmeasure.helpers

import android.util.Log

/**
 * Logcat under one tag; the message is built by the caller's lambda at the call.
 */
class LogHelper(private val tag: String) {
    fun info(message: () -> String) {
        Log.i(tag, message())
    }

    fun error(message: () -> String) {
        Log.e(tag, message())
    }
}
