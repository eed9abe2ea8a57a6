/*
 * Stores events in the "event" table using two mappers: fromEventMapper turns an event into
 * ContentValues for insert and update, and toEventMapper rebuilds an event from a cursor.
 * Checkpoints of gesture events live in a separate table through checkpointDAO. create writes them
 * after the event row, and map reattaches them on every read. As a result, each read path
 * (getByVisitId, getAll, getBetweenSystemTimes, get) issues one extra checkpoint query per gesture
 * event it returns.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.dynatrace.android.sessionreplay.data.daos.CheckpointDAO
import com.dynatrace.android.sessionreplay.data.daos.EventDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.GestureEvent
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLEventDAO(db: SQLiteDatabase, val toEventMapper: Mapper<Cursor, Event>, val fromEventMapper: Mapper<Event, ContentValues>, private val checkpointDAO: CheckpointDAO) : BaseSqlDAO<Event>(db, "event"), EventDAO {

    /**
     * The results of checkpoint creation are not checked. Because the event is then read back
     * through get, the returned event carries only the checkpoints that were actually stored.
     */
    override fun create(event: Event, visitId: String): Result<Event, DataError> {
        return try {
            val values = fromEventMapper.map(event)
            // visitId is non-null, so this always runs and overrides any visit_id the mapper put
            // in.
            visitId?.let { values.put("visit_id", it) }
            database.insertOrThrow("event", null, values)
            if (event is GestureEvent) {
                event.checkpoints.forEach { checkpointDAO.create(it, event.id) }
            }
            get(event.id)
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    /**
     * Newest first by start_time.
     */
    override fun getByVisitId(visitId: String): Result<List<Event>, DataError> = Result.Success(getByAttribute("visit_id", visitId, "start_time DESC"))

    override fun getAll(): Result<List<Event>, DataError> = Result.Success(getResults())

    /**
     * Both bounds are inclusive: a range of 100 to 200 includes events with system_time 100 and
     * 200, sorted newest first.
     */
    override fun getBetweenSystemTimes(systemStartTime: Long, systemEndTime: Long): Result<List<Event>, DataError> {
        val results = getResults(
            "system_time >= ? AND system_time <= ?",
            arrayOf(systemStartTime.toString(), systemEndTime.toString()),
            "system_time DESC"
        )

        return Result.Success(results)
    }

    /**
     * Each event updates the row whose _id equals its id. A row that matches nothing is not an
     * error, and checkpoint rows are left unchanged. The input list is returned as is, not
     * re-read.
     */
    override fun update(events: List<Event>): Result<List<Event>, DataError> {
        return try {
            events.forEach { event ->
                database.update("event", fromEventMapper.map(event), "_id = ?", arrayOf(event.id))
            }
            Result.Success(events)
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    /**
     * Builds one placeholder per id. For three ids the text becomes " ?, ?, ?," and, once the
     * trailing comma is removed, "_id IN ( ?, ?, ?)". An empty list returns without touching the
     * database. Checkpoint rows are not deleted here.
     */
    override fun deleteAll(eventsIds: List<String>) {
        if (eventsIds.isEmpty()) return
        val params: ArrayList<String> = arrayListOf()
        var questionMarks = ""

        eventsIds.forEach { id ->
            params.add(id)
            questionMarks += " ?,"
        }
        database.delete(tableName, "_id IN (${questionMarks.removeSuffix(",")})", params.toTypedArray())
    }

    /**
     * A cursor row alone does not give a gesture event its checkpoints, so they are loaded by
     * event id and added here. If that lookup fails, the event is returned without them.
     */
    public override fun map(cursor: Cursor): Event {
        val event = toEventMapper.map(cursor)
        if (event is GestureEvent) {
            checkpointDAO.getByEventId(event.id).getOrNull()?.forEach { checkpoint -> event.addCheckpoint(checkpoint) }
        }

        return event
    }

    fun get(id: String): Result<Event, DataError> {
        val event = getOneByAttribute("_id", id)
        return if (event == null) Result.Error(DataError.NotFound) else Result.Success(event)
    }
}
