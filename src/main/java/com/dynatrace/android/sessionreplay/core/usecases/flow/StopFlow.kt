/*
 * Cleans the session for the given visit id only when forceClean is true; with false, start does
 * nothing. Its Params implements java.io.Serializable instead of extending UseCase.Params.
 */
package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import java.io.Serializable

internal class StopFlow(
    private val cleanSessionUseCase: CleanSessionUseCase
) : UseCase<StopFlow.Params, Unit> {

    override fun start(params: Params) {
        if (params.forceClean) {
            cleanSessionUseCase.start(params.currentVisitId)
        }
    }

    internal data class Params(
        val currentVisitId: String,
        val forceClean: Boolean
    ) : Serializable
}
