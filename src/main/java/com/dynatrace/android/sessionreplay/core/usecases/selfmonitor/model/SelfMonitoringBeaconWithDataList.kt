/*
 * Holds a beacon byte array with a list of serialized self-monitoring data, and overrides
 * equality, hashing and text output so that the array is compared by its contents.
 */
package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model

import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData

class SelfMonitoringBeaconWithDataList(
    val beacon: ByteArray = byteArrayOf(),
    val dataList: List<SelfMonitoringSerializedData> = emptyList(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelfMonitoringBeaconWithDataList

        // A ByteArray's own equals compares identity, so contentEquals is needed for two holders
        // with equal bytes to match.
        if (!beacon.contentEquals(other.beacon)) return false
        if (dataList != other.dataList) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the array by content keeps hashCode consistent with the contentEquals check
        // above.
        var result = beacon.contentHashCode()
        result = 31 * result + dataList.hashCode()
        return result
    }

    override fun toString(): String =
        "SelfMonitoringBeaconWithDataList(beacon=${beacon.contentToString()}, dataList=$dataList)"
}
