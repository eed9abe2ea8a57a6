/*
 * Persists screenshot jobs in an SQLite table and reads them back as ScreenshotJob objects. The
 * create method writes one row and then re-reads it by id, so the caller gets the stored form or
 * an error. The other methods use the row helpers of BaseSqlDAO, and each row they read is turned
 * into an object by the injected mapper through map.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.ScreenshotJobDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

internal class SQLScreenshotJobDAO(
    db: SQLiteDatabase,
    private val mapper: Mapper<Cursor, ScreenshotJob>,
) : BaseSqlDAO<ScreenshotJob>(db, TABLE_NAME), ScreenshotJobDAO {

    override fun create(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError> {
        val cv =
            ContentValues().apply {
                put("id", screenshotJob.id)
                put("visit_id", screenshotJob.visitId)
                put("visitor_id", screenshotJob.visitorId)
                // ContentValues holds only primitive types, strings and byte arrays, so the
                // numeric value of time.time is stored rather than the time object itself.
                put("time", screenshotJob.time.time)
                put("screenshot_id", screenshotJob.screenshotId)
            }
        return try {
            // insertOrThrow raises SQLException when the insert fails instead of returning -1. The
            // inner return re-reads the row, so the result is the stored job, or NotFound if that
            // read finds nothing.
            database.insertOrThrow(TABLE_NAME, null, cv)
            return get(screenshotJob.id)
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    override fun delete(id: String) {
        deleteByAttribute("id", id)
    }

    override fun deleteAll() {
        deleteAllRecords()
    }

    /**
     * A null from getOneByAttribute becomes NotFound rather than an exception.
     */
    fun get(id: String): Result<ScreenshotJob, DataError> {
        val screenshotJob = getOneByAttribute("id", id)
        return screenshotJob?.let { Result.Success(it) } ?: Result.Error(DataError.NotFound)
    }

    override fun getAll(): Result<List<ScreenshotJob>, DataError> = Result.Success(getResults(null, null))

    /**
     * The list is always wrapped in Success, so a visit with no jobs is not reported as NotFound,
     * unlike get.
     */
    override fun getByVisitId(visitId: String): Result<List<ScreenshotJob>, DataError> {
        val screenshotJobs = getByAttribute("visit_id", visitId)
        return Result.Success(screenshotJobs)
    }

    /**
     * BaseSqlDAO calls this to convert rows, and the conversion itself is left to the injected
     * mapper.
     */
    override fun map(cursor: Cursor) = mapper.map(cursor)

    private companion object {
        const val TABLE_NAME = "screenshotjob"
    }
}
