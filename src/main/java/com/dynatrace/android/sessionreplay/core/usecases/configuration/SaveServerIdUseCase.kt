/*
 * Stores only the server id in the configuration controller and leaves every other server setting
 * untouched.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.usecases.UseCase

internal class SaveServerIdUseCase(private val configController: ConfigurationController) :
    UseCase<SaveServerIdUseCase.Params, Unit> {
    override fun start(params: Params) {
        configController.setServerId(params.serverId)
    }

    data class Params(val serverId: Int) : UseCase.Params()
}
