package com.dynatrace.android.sessionreplay.core.utils

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.model.Log

/**
 * This property is needed for methods using when(caseX) {} in order to make them exhaustive and
 * automatically cover all the new conditions when these are added
 * */
val <T> T.exhaustive: T get() = this

/**
 * Logs to DTLogger with a [visitId] prefix, then stores the unprefixed message with its visitId as
 * a Log through this use case.
 */
internal fun SaveLogUseCase.logError(visitId: String, message: String){
    DTLogger.error("[$visitId] $message")
    start(
        SaveLogUseCase.Params(
            Log(
                visitId,
                message,
            )
        )
    )
}

@JvmName("logErrorFor")
internal fun logError(saveLogUseCase: SaveLogUseCase, visitId: String, message: String) =
    saveLogUseCase.logError(visitId, message)
