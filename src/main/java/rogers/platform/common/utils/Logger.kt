package rogers.platform.common.utils

import android.util.Log

/**
 * App logger. Messages are built lazily and written through the [Provider]'s functions for their
 * level. A debug build logs every level; otherwise only [minProductionLoggingLevel] and above.
 * The tag is [tagPrefix], followed by ":" and the caller's tag when one is given.
 */
open class Logger(
    private val tagPrefix: String,
    private val minProductionLoggingLevel: LogLevel,
    private val isDebug: Boolean,
    private val provider: Provider = DefaultProvider
) {

    enum class LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR,
        WTF
    }

    /**
     * The log functions of each level, each taking (tag, message, throwable).
     */
    interface Provider {
        fun getVerboseImpls(): Array<(String, String, Throwable?) -> Int>
        fun getDebugImpls(): Array<(String, String, Throwable?) -> Int>
        fun getInfoImpls(): Array<(String, String, Throwable?) -> Int>
        fun getWarningImpls(): Array<(String, String, Throwable?) -> Int>
        fun getErrorImpls(): Array<(String, String, Throwable?) -> Int>
        fun getWtfImpls(): Array<(String, String, Throwable?) -> Int>
    }

    /**
     * Writes each level to the matching android.util.Log method.
     */
    object DefaultProvider : Provider {
        override fun getVerboseImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(Log::v)
        override fun getDebugImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(DebugLogFunction)
        override fun getInfoImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(InfoLogFunction)
        override fun getWarningImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(WarningLogFunction)
        override fun getErrorImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(ErrorLogFunction)
        override fun getWtfImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(WtfLogFunction)
    }

    fun isLoggable(level: LogLevel): Boolean = isDebug || level >= minProductionLoggingLevel

    fun v(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
        log(LogLevel.VERBOSE, throwable, tag, message)

    fun d(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
        log(LogLevel.DEBUG, throwable, tag, message)

    fun i(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
        log(LogLevel.INFO, throwable, tag, message)

    fun w(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
        log(LogLevel.WARNING, throwable, tag, message)

    fun e(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
        log(LogLevel.ERROR, throwable, tag, message)

    fun wtf(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
        log(LogLevel.WTF, throwable, tag, message)

    /**
     * Logs a caught exception that should be looked at; subclasses also send it to crash
     * reporting.
     */
    open fun report(throwable: Throwable) {
        e(throwable) { throwable.message ?: throwable.javaClass.name }
    }

    private fun log(level: LogLevel, throwable: Throwable?, tag: String?, message: () -> String) {
        if (!isLoggable(level)) return
        val fullTag = if (tag.isNullOrEmpty()) tagPrefix else "$tagPrefix:$tag"
        val text = message()
        val impls = when (level) {
            LogLevel.VERBOSE -> provider.getVerboseImpls()
            LogLevel.DEBUG -> provider.getDebugImpls()
            LogLevel.INFO -> provider.getInfoImpls()
            LogLevel.WARNING -> provider.getWarningImpls()
            LogLevel.ERROR -> provider.getErrorImpls()
            LogLevel.WTF -> provider.getWtfImpls()
        }
        impls.forEach { it(fullTag, text, throwable) }
    }

    /**
     * The logger for code that has none injected: every level, through android.util.Log.
     */
    companion object : Logger("App", LogLevel.VERBOSE, true)
}
