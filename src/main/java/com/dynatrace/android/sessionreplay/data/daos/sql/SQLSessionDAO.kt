/*
 * Stores one row per session in an SQLite table, keyed by visit_id for every lookup, update and
 * delete. The create method inserts the full row and then re-reads it by visit_id. Each
 * single-field update builds a one-column ContentValues and passes it to updateSession, which
 * updates the rows matching visit_id. It reports Success with the id when at least one row
 * changed, NotFound when none did, and UpdateError when SQLite throws. The updateState method
 * applies the same rules inline. Reads convert rows through the injected mapper.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.SessionDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

internal class SQLSessionDAO(
    db: SQLiteDatabase,
    private val mapper: Mapper<Cursor, Session>
) : BaseSqlDAO<Session>(db, TABLE_NAME), SessionDAO {

    override fun create(session: Session): Result<Session, DataError> {
        val cv =
            ContentValues().apply {
                put("visit_id", session.visitId)
                put("device_height", session.deviceHeight)
                put("device_width", session.deviceWidth)
                put("is_partially_sent", session.isPartiallySent)
                put("did_crash", session.didCrash)
                put("last_event_timestamp", session.lastEventTimestamp)
                // The state's state value is stored, not the SessionState object itself.
                put("state", session.sessionState.state)
            }
        return try {
            // insertOrThrow raises SQLException on failure instead of returning -1, so the failure
            // reaches the SaveError branch. A SQLException from the following get is caught there
            // as well.
            database.insertOrThrow(TABLE_NAME, null, cv)
            return get(session.visitId)
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    override fun deleteAll() {
        deleteAllRecords()
    }

    override fun delete(id: String) {
        deleteByAttribute("visit_id", id)
    }

    /**
     * The result carries oldId, because updateSession returns the id it matched on. Later lookups
     * must use newId.
     */
    override fun updateVisitId(oldId: String, newId: String): Result<String, DataError> {
        val cv = ContentValues().apply { put("visit_id", newId) }
        return updateSession(cv, oldId)
    }

    override fun updateDidCrash(id: String, didCrash: Boolean): Result<String, DataError> {
        val cv = ContentValues().apply { put("did_crash", didCrash) }
        return updateSession(cv, id)
    }

    override fun updateIsPartiallySent(
        id: String,
        isPartiallySent: Boolean
    ): Result<String, DataError> {
        val cv = ContentValues().apply { put("is_partially_sent", isPartiallySent) }
        return updateSession(cv, id)
    }

    override fun updateLastEventTimestamp(
        id: String,
        lastEventTimestamp: Long
    ): Result<String, DataError> {
        val cv = ContentValues().apply { put("last_event_timestamp", lastEventTimestamp) }
        return updateSession(cv, id)
    }

    override fun updateState(id: String, state: SessionState): Result<String, DataError> {
        val cv = ContentValues().apply { put("state", state.state) }
        return try {
            val res = database.update(TABLE_NAME, cv, "visit_id = ?", arrayOf(id))
            // update returns the number of changed rows. If no session has this visit_id the count
            // is 0, which gives NotFound. If several rows share the visit_id, all of them change
            // and the result is still Success.
            if (res > 0) {
                Result.Success(id)
            } else {
                Result.Error(DataError.NotFound)
            }
        } catch (e: SQLException) {
            Result.Error(DataError.UpdateError(e))
        }
    }

    /**
     * All single-column updates except updateState go through here. The WHERE clause binds id to
     * visit_id, so only rows with that exact key are touched.
     */
    private fun updateSession(cv: ContentValues, id: String): Result<String, DataError> = try {
        val res = database.update(TABLE_NAME, cv, "visit_id = ?", arrayOf(id))
        if (res > 0) {
            Result.Success(id)
        } else {
            Result.Error(DataError.NotFound)
        }
    } catch (e: SQLException) {
        Result.Error(DataError.UpdateError(e))
    }

    /**
     * A missing row is reported as NotFound rather than as null.
     */
    override fun get(id: String): Result<Session, DataError> {
        val session = getOneByAttribute("visit_id", id)
        return session?.let { Result.Success(it) } ?: Result.Error(DataError.NotFound)
    }

    /**
     * No selection and no arguments are passed, so the query is not filtered.
     */
    override fun getAll(): Result<List<Session>, DataError> = Result.Success(getResults(null, null))

    override fun map(cursor: Cursor) = mapper.map(cursor)

    private companion object {
        const val TABLE_NAME = "session"
    }
}
