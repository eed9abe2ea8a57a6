/*
 * Copies a server-provided configuration into the configuration controller and converts units on
 * the way: retention minutes become milliseconds and the beacon size in kilobytes becomes bytes.
 * The remaining values are stored as given. The server id is set here as well, so this covers what
 * the id-only save does.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.utils.kilobytesToBytes
import com.dynatrace.android.sessionreplay.core.utils.minutesToMillis
import com.dynatrace.android.sessionreplay.model.asMillis

internal class SaveServerConfigurationUseCase(private val configController: ConfigurationController) :
    UseCase<SaveServerConfigurationUseCase.Params, Unit> {
    override fun start(params: Params) {
        configController.setServerId(params.serverId)
        // A non-positive retention time means the data is retained indefinitely
        val retentionTimeInMillis =
            if (params.retentionTimeInMinutes > 0) minutesToMillis(params.retentionTimeInMinutes) else Long.MAX_VALUE
        configController.setLongRetentionTime(retentionTimeInMillis.asMillis())
        // The size is not range-checked here, so zero or negative kilobytes go to kilobytesToBytes
        // unchanged.
        configController.setMaxBeaconSizeInBytes(kilobytesToBytes(params.maxBeaconSizeKb))
        configController.setDataProtocolVersion(params.dataProtocolVersion)
        configController.setSelfMonitoring(params.selfMonitoring)
        configController.setPixelCopyEnabled(params.pixelCopyEnabled)
        configController.setColorMaskingEnabled(params.colorMaskingEnabled)
    }

    data class Params(
        val serverId: Int,
        val retentionTimeInMinutes: Int,
        val maxBeaconSizeKb: Int,
        val dataProtocolVersion: Int,
        val selfMonitoring: Int,
        val pixelCopyEnabled: Boolean,
        val colorMaskingEnabled: Boolean,
    ) : UseCase.Params()
}
