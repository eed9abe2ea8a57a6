/*
 * Reads serialized self-monitoring records, either all of them or those matching one visit id and
 * type, and deletes a given list of them.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

internal interface SelfMonitoringDAO {
    fun getAll(visitId: String, type: SelfMonitoringType): Result<List<SelfMonitoringSerializedData>, DataError>
    fun getAll(): Result<List<SelfMonitoringSerializedData>, DataError>

    /**
     * Returns nothing, so failures are not reported.
     */
    fun delete(list: List<SelfMonitoringSerializedData>)
}
