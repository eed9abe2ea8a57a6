/*
 * Gives the rest of the code one place to store and read events: each method forwards to EventDAO
 * and returns its Result unchanged, with create tying an event to a visit id.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.EventDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal class EventRepository(private val eventDAO: EventDAO) {

    fun create(event: Event, visitId: String): Result<Event, DataError> = eventDAO.create(event, visitId)

    /**
     * Takes event ids, not Event objects, and returns nothing, so a failed delete is never
     * reported to the caller.
     */
    fun delete(events: List<String>) {
        eventDAO.deleteAll(events)
    }

    fun getAll(): Result<List<Event>, DataError> = eventDAO.getAll()

    fun getBetweenSystemTimes(systemStartTime: Long, systemEndTime: Long): Result<List<Event>, DataError> =
        eventDAO.getBetweenSystemTimes(systemStartTime, systemEndTime)

    fun getByVisitId(visitId: String): Result<List<Event>, DataError> = eventDAO.getByVisitId(visitId)

    fun update(events: List<Event>): Result<List<Event>, DataError> = eventDAO.update(events)
}
