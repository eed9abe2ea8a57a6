/*
 * Self-monitoring record whose mutable id sits outside the constructor, so equals and hashCode
 * ignore it.
 */
package com.dynatrace.android.sessionreplay.model.selfmonitoring

data class SelfMonitoringSerializedData(
    val visitId: String?,
    val creationTime: Long,
    val data: String,
    val type: SelfMonitoringType,
) {
    var id = 0
}
