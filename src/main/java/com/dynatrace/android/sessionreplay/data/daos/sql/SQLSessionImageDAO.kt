/*
 * Persists session images, meaning the links from an image id to a visit and a screenshot id, in
 * an SQLite table. The create method inserts one row and then re-reads it by id. Images can be
 * fetched one at a time by id or as a list by visit_id, and the injected mapper turns each row
 * into a SessionImage through map.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.SessionImageDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionImage

internal class SQLSessionImageDAO(
    db: SQLiteDatabase,
    private val mapper: Mapper<Cursor, SessionImage>,
) : BaseSqlDAO<SessionImage>(db, TABLE_NAME), SessionImageDAO {

    override fun create(sessionImage: SessionImage): Result<SessionImage, DataError> {
        val cv =
            ContentValues().apply {
                put("id", sessionImage.id)
                put("visit_id", sessionImage.visitId)
                put("screenshot_id", sessionImage.screenshotId)
            }
        return try {
            // insertOrThrow turns a failed insert into SQLException and so into SaveError. The
            // re-read returns NotFound if the row cannot be read back.
            database.insertOrThrow(TABLE_NAME, null, cv)
            return get(sessionImage.id)
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    /**
     * Looks up a single image by its id and turns a missing row into NotFound.
     */
    fun get(id: String): Result<SessionImage, DataError> {
        val sessionImage = getOneByAttribute("id", id)
        return sessionImage?.let { Result.Success(it) } ?: Result.Error(DataError.NotFound)
    }

    /**
     * Always returns Success, so a visit without images is not treated as an error.
     */
    override fun getByVisitId(visitId: String): Result<List<SessionImage>, DataError> {
        val sessionImages = getByAttribute("visit_id", visitId)
        return Result.Success(sessionImages)
    }

    override fun map(cursor: Cursor) = mapper.map(cursor)

    private companion object {
        const val TABLE_NAME = "sessionimage"
    }
}
