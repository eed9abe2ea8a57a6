/*
 * Stores events under a visit id, updates them in batches, and reads them all, per visit or within
 * a system-time window, wrapping outcomes in DataError results.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal interface EventDAO {

    fun create(event: Event, visitId: String): Result<Event, DataError>

    fun update(events: List<Event>): Result<List<Event>, DataError>

    fun getAll(): Result<List<Event>, DataError>

    fun getByVisitId(visitId: String): Result<List<Event>, DataError>

    fun getBetweenSystemTimes(
        systemStartTime: Long,
        systemEndTime: Long,
    ): Result<List<Event>, DataError>

    /**
     * Batch removal by id reports no outcome to the caller.
     */
    fun deleteAll(eventsIds: List<String>)
}
