package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model

import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData

/**
 * Result returns by [CleanSelfMonitoringUseCase] when the execution ends without errors.
 *
 * @property existingList Self-monitoring data that doesn't reach the max time
 * @property removedList Self-monitoring data that reached the max time and was deleted
 */
data class CleanSelfMonitoringResult(
    val existingList: List<SelfMonitoringSerializedData>,
    val removedList: List<SelfMonitoringSerializedData>,
)
