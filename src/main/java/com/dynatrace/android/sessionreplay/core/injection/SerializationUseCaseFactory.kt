package com.dynatrace.android.sessionreplay.core.injection

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.usecases.serialization.BaseEventSerializer
import com.dynatrace.android.sessionreplay.core.usecases.serialization.RichEventSerializer
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildDataBeaconsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildImageBeaconsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildReasonBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildSelfMonitoringBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeDeviceInfoUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeLogUseCase

/**
 * Builds the use cases that turn stored data into beacon bytes, each once, on first use.
 */
internal class SerializationUseCaseFactory(
    private val configurationController: ConfigurationController,
) {
    val serializeEventUseCase: SerializeEventUseCase by lazy { SerializeEventUseCase(baseEventSerializer = BaseEventSerializer(), richEventSerializer = RichEventSerializer()) }
    val serializeLogUseCase: SerializeLogUseCase by lazy { SerializeLogUseCase() }
    val serializeDeviceInfoUseCase: SerializeDeviceInfoUseCase by lazy { SerializeDeviceInfoUseCase() }
    val buildDataBeaconsUseCase: BuildDataBeaconsUseCase by lazy { BuildDataBeaconsUseCase(tenantConfiguration = configurationController) }
    val buildReasonBeaconUseCase: BuildReasonBeaconUseCase by lazy { BuildReasonBeaconUseCase() }
    val buildImageBeaconsUseCase: BuildImageBeaconsUseCase by lazy { BuildImageBeaconsUseCase(tenantConfiguration = configurationController) }
    val buildSelfMonitoringBeaconUseCase: BuildSelfMonitoringBeaconUseCase by lazy { BuildSelfMonitoringBeaconUseCase(tenantConfiguration = configurationController) }
}
