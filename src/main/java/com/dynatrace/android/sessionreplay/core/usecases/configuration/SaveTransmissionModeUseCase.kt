/*
 * Passes the given TransmissionMode straight to the configuration controller, with no validation
 * or conversion.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode
import com.dynatrace.android.sessionreplay.core.usecases.UseCase

internal class SaveTransmissionModeUseCase(private val configController: ConfigurationController) :
    UseCase<SaveTransmissionModeUseCase.Params, Unit> {
    override fun start(params: Params) {
        configController.setTransmissionMode(params.transmissionMode)
    }

    /**
     * Params is a data class, so two Params holding the same mode are equal.
     */
    data class Params(val transmissionMode: TransmissionMode) : UseCase.Params()
}
