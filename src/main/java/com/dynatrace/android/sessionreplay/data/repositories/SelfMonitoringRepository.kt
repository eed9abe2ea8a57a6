/*
 * Thin layer over SelfMonitoringDAO for stored self-monitoring records: each method forwards to
 * the DAO and returns its Result as is. getAll reads every record or only those for one visit id
 * and type, and delete removes the given records without reporting an outcome.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.SelfMonitoringDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

internal class SelfMonitoringRepository(private val selfMonitoringDAO: SelfMonitoringDAO) {

    fun delete(list: List<SelfMonitoringSerializedData>) {
        selfMonitoringDAO.delete(list)
    }

    fun getAll(): Result<List<SelfMonitoringSerializedData>, DataError> = selfMonitoringDAO.getAll()

    fun getAll(
        visitId: String, type: SelfMonitoringType
    ): Result<List<SelfMonitoringSerializedData>, DataError> =
        selfMonitoringDAO.getAll(visitId, type)
}
