/*
 * Reads and deletes serialized self-monitoring records in an SQLite table. Reads can be filtered
 * by visit and monitoring type or can return every row, and the injected mapper turns each row
 * into an object through map. Deletion takes the objects themselves and removes their rows by id
 * in a single statement.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils

import com.dynatrace.android.sessionreplay.data.daos.SelfMonitoringDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

import java.util.Collections

internal class SQLSelfMonitoringDAO(
    db: SQLiteDatabase,
    private val mapper: Mapper<Cursor, SelfMonitoringSerializedData>
) : BaseSqlDAO<SelfMonitoringSerializedData>(db, TABLE_NAME), SelfMonitoringDAO {

    /**
     * Selection arguments must be strings, so the type's numeric value is passed as text. The
     * order of the arguments matches the two placeholders: type first, then visit_id.
     */
    override fun getAll(
        visitId: String,
        type: SelfMonitoringType
    ): Result<List<SelfMonitoringSerializedData>, DataError> =
        Result.Success(
            getResults(
                "type = ? AND visit_id = ?",
                arrayOf<String>(type.value.toString(), visitId)
            )
        )

    override fun getAll(): Result<List<SelfMonitoringSerializedData>, DataError> = Result.Success(getResults())

    /**
     * For example, a list whose ids are 4, 7 and 9 gives "id in (?,?,?)" with the arguments "4",
     * "7" and "9", so the values are bound rather than pasted into the SQL.
     */
    override fun delete(list: List<SelfMonitoringSerializedData>) {
        val ids = list.map { it.id.toString() }
        // one "?" placeholder per id
        val whereString =
            "id in (%s)".format(
                TextUtils.join(",", Collections.nCopies(ids.size, "?")).toString()
            )
        database.delete(TABLE_NAME, whereString, ids.toTypedArray())
    }

    override fun map(cursor: Cursor) = mapper.map(cursor)

    private companion object {
        const val TABLE_NAME = "selfmonitoring"
    }
}
