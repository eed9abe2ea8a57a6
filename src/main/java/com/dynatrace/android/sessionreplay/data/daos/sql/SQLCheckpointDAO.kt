/*
 * Persists checkpoints in the "checkpoint" table, each linked to its event through event_id.
 * SQLEventDAO calls create for each checkpoint of a gesture event and calls getByEventId when it
 * rebuilds gesture events. Reads use the injected mapper through BaseSqlDAO.map.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.dynatrace.android.sessionreplay.data.daos.CheckpointDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLCheckpointDAO(
    db: SQLiteDatabase,
    val mapper: Mapper<Cursor, Checkpoint>
) : BaseSqlDAO<Checkpoint>(db, "checkpoint"), CheckpointDAO {

    /**
     * Inserts the row and then reads it back by looking up _id equal to the row id that
     * insertOrThrow returns. The result is the row as the mapper reads it, or NotFound if that
     * lookup matches nothing. Insert failures such as constraint violations become SaveError.
     */
    override fun create(checkpoint: Checkpoint, eventId: String): Result<Checkpoint, DataError> {
        val values = ContentValues()
        values.put("_id", checkpoint.id)
        values.put("elapsed_time", checkpoint.elapsedTime)
        values.put("x", checkpoint.x)
        values.put("y", checkpoint.y)
        values.put("event_id", eventId)

        return try {
            get(database.insertOrThrow("checkpoint", null, values))
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    override fun map(cursor: Cursor) = mapper.map(cursor)

    /**
     * Always Success, and the list is empty when the event has no checkpoints.
     */
    override fun getByEventId(eventId: String): Result<List<Checkpoint>, DataError> = Result.Success(getByAttribute(
        "event_id", eventId))

    fun get(id: Long): Result<Checkpoint, DataError> {
        val checkpoint = getOneByAttribute("_id", id.toString())
        return if (checkpoint == null) Result.Error(DataError.NotFound) else Result.Success(checkpoint)
    }
}
