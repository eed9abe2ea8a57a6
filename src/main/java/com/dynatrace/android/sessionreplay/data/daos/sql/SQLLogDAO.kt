/*
 * Stores log entries in the "log" table with their id, visit id, time and value. create inserts a
 * row and reads it back by the row id that insertOrThrow returns, matched against _id, in the same
 * way SQLCheckpointDAO does. Reads rebuild each Log with the injected LogMapper.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.dynatrace.android.sessionreplay.data.daos.LogDAO
import com.dynatrace.android.sessionreplay.data.mappers.LogMapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLLogDAO(db: SQLiteDatabase, val mapper: LogMapper) : BaseSqlDAO<Log>(db, "log"), LogDAO {

    override fun create(log: Log): Result<Log, DataError> {
        val values = ContentValues()
        values.put("_id", log.id)
        values.put("visit_id", log.visitId)
        values.put("time", log.time)
        values.put("value", log.value)

        // A constraint or insert failure becomes SaveError, and a row that cannot be found again
        // gives NotFound.
        return try {
            get(database.insertOrThrow("log", null, values))
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    /**
     * Always Success, empty for an unknown visit, with no ordering applied.
     */
    override fun getByVisitId(visitId: String): Result<List<Log>, DataError> =
        Result.Success(getByAttribute("visit_id", visitId))

    override fun map(cursor: Cursor): Log {
        return mapper.map(cursor)
    }

    /**
     * Looks up the _id column by the string form of the numeric id.
     */
    fun get(id: Long): Result<Log, DataError> {
        val log = getOneByAttribute("_id", id.toString())
        return if (log == null) Result.Error(DataError.NotFound) else Result.Success(log)
    }
}
