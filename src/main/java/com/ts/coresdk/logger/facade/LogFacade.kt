package com.ts.coresdk.logger.facade

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.logger.sync.LogSyncManager
import com.ts.coresdk.logger.db.TSLogEntity

/**
 * LogFacade writes log entries of SDK modules.
 *
 * An entry is only stored when the module's logger is enabled.
 */
@Keep
object LogFacade {
    /**
     * Shared by every module. Changing it does not enable or disable storing; that is decided per
     * module in write.
     */
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        LogFacade.enabled = enabled
    }

    private fun isEnabled(): Boolean = enabled

    /**
     * Write Logs from client App
     *
     * @param context to check if Client Module is allowed to log data
     * @param moduleInfo for data storage
     * @param message to show text/content of the log message
     */
    fun logVerbose(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        // Any Throwable from the module's checks, the stack lookup or storage is swallowed here,
        // so a log call never throws into the caller.
        try {
            if (isEnabled())
                moduleInfo.subSystemName()
            // Severity levels are 1 verbose, 2 debug, 3 info, 4 warning and 5 error.
            write(context, 1, moduleInfo, message)
        } catch (e: Throwable) {
            e.toString()
            /* don't crash client app logic */
        }
    }

    /**
     * Write Logs from client App
     *
     * @param context to check if Client Module is allowed to log data
     * @param moduleInfo for data storage
     * @param message to show text/content of the log message
     */
    fun logDebug(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        try {
            if (isEnabled())
                moduleInfo.subSystemName()
            write(context, 2, moduleInfo, message)
        } catch (e: Throwable) {
            e.toString()
            /* don't crash client app logic */
        }
    }

    /**
     * Write Logs from client App
     *
     * @param context to check if Client Module is allowed to log data
     * @param moduleInfo for data storage
     * @param message to show text/content of the log message
     */
    fun logInfo(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        try {
            if (isEnabled())
                moduleInfo.subSystemName()
            write(context, 3, moduleInfo, message)
        } catch (e: Throwable) {
            e.toString()
            /* don't crash client app logic */
        }
    }

    /**
     * Write Logs from client App
     *
     * @param context to check if Client Module is allowed to log data
     * @param moduleInfo for data storage
     * @param message to show text/content of the log message
     */
    fun logWarning(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        try {
            if (isEnabled())
                moduleInfo.subSystemName()
            write(context, 4, moduleInfo, message)
        } catch (e: Throwable) {
            e.toString()
            /* don't crash client app logic */
        }
    }

    /**
     * Write Logs from client App
     *
     * @param context to check if Client Module is allowed to log data
     * @param moduleInfo for data storage
     * @param message to show text/content of the log message
     * @param throwable appended as text to the log message
     */
    fun logError(context: Context, moduleInfo: ITSModuleInfo, message: String, throwable: Throwable?) {
        try {
            if (isEnabled()) {
                moduleInfo.subSystemName()
                (throwable ?: "").toString()
            }
            // With message "failed" and a null throwable, the stored text is "failed. "; with an
            // exception, its toString follows the ". ".
            write(context, 5, moduleInfo, "$message. ${throwable ?: ""}")
        } catch (e: Throwable) {
            e.toString()
            /* don't crash client app logic */
        }
    }

    /**
     * Write Logs from client App
     *
     * @param context to check if Client Module is allowed to log data
     * @param severity Int to classify related log message based on severity type
     * @param moduleInfo for data storage
     * @param message to show text/content of the log message
     */
    private fun write(context: Context, severity: Int, moduleInfo: ITSModuleInfo, message: String) {

        // Nothing is built or stored unless the module reports its logger as enabled for this
        // context.
        if (moduleInfo.isLoggerEnabled(context)) {
            // The fixed depth 5 assumes exactly one public log method sits between the caller and
            // write. An added wrapper or helper shifts which frame is recorded. A stack shorter
            // than six frames throws here, and the log method swallows that.
            val className = Thread.currentThread().stackTrace[5].className
            val methodName = Thread.currentThread().stackTrace[5].methodName
            // The 300 limit applies to the whole text, including any throwable text appended by
            // logError.
            val textMsg = message.truncate(300)
            val packageName = context.packageName
            val subSystemName = moduleInfo.subSystemName()
            val timestamp = System.currentTimeMillis()
            val logEntity = TSLogEntity(severity, className, methodName, textMsg, packageName, subSystemName, timestamp)

            LogSyncManager.getInstance(context)
                .addLog(moduleInfo, logEntity)
        }
    }
}
