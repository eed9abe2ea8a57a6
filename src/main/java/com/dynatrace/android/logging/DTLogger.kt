/*
 * Sends tagged, icon-prefixed log lines to a native logger that exists only while logs are
 * enabled. Before enableLogs(true), and after enableLogs(false), the logger reference is null and
 * every call does nothing. Each category method strips characters outside an allowed set before
 * logging. Every line uses the same tag, and error, warning and info use their own levels while
 * the other categories log at debug.
 */
package com.dynatrace.android.logging

object DTLogger {
    private var logger: AndroidNativeLogger? = null

    fun enableLogs(enable: Boolean) {
        // Each call with true creates a new logger, replacing any earlier one.
        logger = if (enable) AndroidNativeLogger() else null
    }

    private fun sanitize(msg: String): String {
        // Characters outside this set are removed, not replaced: "a\nb!" becomes "ab".
        val invalidCharsRegEx = "[^a-zA-Z0-9 .,;:_@#%&()\\[\\]{}<>='/$-]".toRegex()
        val sanitized = StringBuilder("")
            .append(msg.replace(invalidCharsRegEx, ""))
        // The notice about removed characters is logged before the message itself, and only when
        // the text changed.
        if (msg != sanitized.toString()) {
            logger?.debug(TAG, "Log msg was sanitized as it contains invalid characters")
        }
        return sanitized.toString()
    }

    fun api(msg: String) {
        logger?.debug(TAG, "$ICON_API Api -> ${sanitize(msg)}")
    }

    fun db(msg: String) {
        logger?.debug(TAG, "$ICON_DATABASE DB -> ${sanitize(msg)}")
    }

    fun error(msg: String) {
        logger?.error(TAG, "$ICON_ERROR Error -> ${sanitize(msg)}")
    }

    fun info(msg: String) {
        logger?.info(TAG, "$ICON_INFO Info -> ${sanitize(msg)}")
    }

    fun storage(msg: String) {
        logger?.debug(TAG, "$ICON_STORAGE Storage -> ${sanitize(msg)}")
    }

    fun sync(msg: String) {
        logger?.debug(TAG, ": $ICON_SYNC Sync -> ${sanitize(msg)}")
    }

    fun tracking(msg: String) {
        logger?.debug(TAG, "$ICON_COPS Track -> ${sanitize(msg)}")
    }

    fun warning(msg: String) {
        logger?.warning(TAG, "$ICON_WARNING Warning -> ${sanitize(msg)}")
    }
}

/**
 * This tag is shared by every message, so all logger output can be filtered under one tag.
 */
private const val TAG = "dtxSessionReplay"
private const val ICON_API = "\uD83D\uDD2E"
private const val ICON_COPS = "\uD83D\uDE9C"
private const val ICON_DATABASE = "\uD83E\uDDF5"
private const val ICON_ERROR = "\u274C"
private const val ICON_INFO = "\u2139\uFE0F"
private const val ICON_STORAGE = "\uD83D\uDCC2"
private const val ICON_SYNC = "\uD83D\uDD04"
private const val ICON_WARNING = "\u26A0\uFE0F"
