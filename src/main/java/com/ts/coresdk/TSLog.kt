package com.ts.coresdk

import android.content.Context
import android.util.Log

import androidx.annotation.Keep

import com.ts.coresdk.logger.facade.LogFacade

/**
 * Logging of the SDK modules. Console output is written only while logging is enabled; every entry
 * also goes to LogFacade, which stores it only when the module's logger is enabled.
 */
@Keep
object TSLog {

    private const val TAG_PREFIX = "TS-"

    @Volatile
    private var loggingEnabled = false

    @JvmStatic
    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
        LogFacade.setEnabled(enabled)
    }

    @JvmStatic
    fun isLoggingEnabled(): Boolean = loggingEnabled

    @JvmStatic
    fun v(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        log(Log.VERBOSE, context, moduleInfo, message, null)
    }

    @JvmStatic
    fun d(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        log(Log.DEBUG, context, moduleInfo, message, null)
    }

    @JvmStatic
    fun i(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        log(Log.INFO, context, moduleInfo, message, null)
    }

    @JvmStatic
    fun w(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        log(Log.WARN, context, moduleInfo, message, null)
    }

    @JvmStatic
    fun e(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        log(Log.ERROR, context, moduleInfo, message, null)
    }

    @JvmStatic
    fun e(context: Context, moduleInfo: ITSModuleInfo, message: String, error: Throwable?) {
        log(Log.ERROR, context, moduleInfo, message, error)
    }

    /**
     * Called directly by each public method, so LogFacade sees the same stack depth for all of them.
     */
    private fun log(priority: Int, context: Context, moduleInfo: ITSModuleInfo, message: String, error: Throwable?) {
        if (loggingEnabled) {
            // A failing module callback must not break the caller's logic.
            runCatching {
                val text = if (error != null) message + "\n" + Log.getStackTraceString(error) else message
                Log.println(priority, TAG_PREFIX + moduleInfo.subSystemName(), text)
            }
        }
        when (priority) {
            Log.VERBOSE -> LogFacade.logVerbose(context, moduleInfo, message)
            Log.DEBUG -> LogFacade.logDebug(context, moduleInfo, message)
            Log.INFO -> LogFacade.logInfo(context, moduleInfo, message)
            Log.WARN -> LogFacade.logWarning(context, moduleInfo, message)
            else -> LogFacade.logError(context, moduleInfo, message, error)
        }
    }
}
