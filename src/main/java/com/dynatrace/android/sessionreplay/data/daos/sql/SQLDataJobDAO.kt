/*
 * Stores data jobs in the "datajob" table, keyed by their string id and grouped by visit_id.
 * create inserts a row and then reads it back by the same id, so callers get the job as the mapper
 * rebuilds it. delete and deleteAll return nothing and report no errors.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.dynatrace.android.sessionreplay.data.daos.DataJobDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLDataJobDAO(db: SQLiteDatabase, val mapper: Mapper<Cursor, DataJob>) : BaseSqlDAO<DataJob>(db, "datajob"), DataJobDAO {

    override fun create(dataJob: DataJob): Result<DataJob, DataError> {
        val values = ContentValues()
        values.put("id", dataJob.id)
        values.put("protocol_version", dataJob.protocolVersion)
        values.put("data", dataJob.data)
        values.put("visit_id", dataJob.visitId)
        // Only the time value of startTime is stored, so the mapper must rebuild it from that
        // number.
        values.put("start_time", dataJob.startTime.time)

        return try {
            // The row id this returns is ignored, because the job is looked up again by its own id
            // column.
            database.insertOrThrow("datajob", null, values)
            get(dataJob.id)
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    /**
     * Returns NotFound when no row has this id, and the first match if several do.
     */
    fun get(id: String): Result<DataJob, DataError> {
        val job = getOneByAttribute("id", id)
        return if (job == null) Result.Error(DataError.NotFound) else Result.Success(job)
    }

    /**
     * Returns an empty list for an unknown visit and does not sort the jobs.
     */
    override fun getByVisitId(visitId: String): List<DataJob> = getByAttribute("visit_id", visitId)

    override fun delete(id: String) {
        deleteByAttribute("id", id)
    }

    /**
     * Removes every row in the table.
     */
    override fun deleteAll() {
        deleteAllRecords()
    }

    public override fun map(cursor: Cursor): DataJob {
        return mapper.map(cursor)
    }
}
