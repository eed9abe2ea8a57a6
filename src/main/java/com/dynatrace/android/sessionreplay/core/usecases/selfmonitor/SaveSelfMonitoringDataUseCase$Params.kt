/*
 * Carries the visit id, serialized payload and type for saving self monitoring data; toString
 * prints the short label Params with all three fields, including the full serialized string.
 */
package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

data class `SaveSelfMonitoringDataUseCase$Params`(
    val visitId: String,
    val serializedStr: String,
    val type: SelfMonitoringType
) : UseCase.Params() {

    override fun toString(): String =
        "Params(visitId=$visitId, serializedStr=$serializedStr, type=$type)"
}
