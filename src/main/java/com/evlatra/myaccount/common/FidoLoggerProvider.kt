/*
 * Supplies the Logger with its output functions for each level. Each array holds one
 * android.util.Log method matching that level, so each level maps to Logcat.
 */
package com.evlatra.myaccount.common

import android.content.Context
import android.util.Log
import rogers.platform.common.io.FileFacade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Logger

class FidoLoggerProvider(
    context: Context,
    fileFacade: FileFacade,
    schedulerFacade: SchedulerFacade
) : Logger.Provider {

    /**
     * Each function takes a tag, a message and an optional throwable, matching Log's
     * three-argument overloads, and returns their int result.
     */
    override fun getVerboseImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(
        Log::v
    )

    override fun getDebugImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(
        Log::d
    )

    override fun getInfoImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(
        Log::i
    )

    override fun getWarningImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(
        Log::w
    )

    override fun getErrorImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(
        Log::e
    )

    /**
     * The wtf level maps to Log.wtf, which Android reserves for conditions that should never
     * happen.
     */
    override fun getWtfImpls(): Array<(String, String, Throwable?) -> Int> = arrayOf(
        Log::wtf
    )
}
