/*
 * Applies agent-side settings in one call. It switches DTLogger logging globally, then stores the
 * app id, the beacon URL as the server URL, and the certificate-validation flag in the
 * configuration controller.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.usecases.UseCase

internal class SaveAgentConfigurationUseCase(private val configController: ConfigurationController) :
    UseCase<SaveAgentConfigurationUseCase.Params, Unit> {
    override fun start(params: Params) {
        // Logging is switched first, so any logging done by the setters below already follows the
        // new setting.
        DTLogger.enableLogs(params.enableLogs)
        configController.setAppId(params.appId)
        configController.setServerUrl(params.beaconUrl)
        configController.setCertificateValidation(params.certificateValidation)
    }

    data class Params(
        val appId: String,
        val beaconUrl: String,
        val enableLogs: Boolean,
        val certificateValidation: Boolean,
    ) : UseCase.Params()
}
