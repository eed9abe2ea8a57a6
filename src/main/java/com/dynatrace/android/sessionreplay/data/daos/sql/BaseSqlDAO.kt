/*
 * Generic base for table-backed DAOs: a subclass passes the database and table name and implements
 * map, which converts the cursor's current row into T. Every read goes through getResults, which
 * queries all columns, maps each row in cursor order and closes the cursor. The attribute helpers
 * build a "key = ?" selection and bind the value as an argument.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal abstract class BaseSqlDAO<T>(val database: SQLiteDatabase, val tableName: String) {

    /**
     * With the default null selection, every row of the table is deleted.
     */
    fun deleteAllRecords(selection: String? = null, selectionArgs: Array<String>? = null) {
        database.delete(tableName, selection, selectionArgs)
    }

    fun deleteByAttribute(attributeKey: String, attributeValue: String) {
        database.delete(tableName, "$attributeKey = ?", arrayOf(attributeValue))
    }

    /**
     * Loads all matching rows and returns the first. There is no ordering, so with several
     * matches, which one comes back depends on the query's result order.
     */
    fun getOneByAttribute(idColumn: String, id: String): T? {
        val result = getByAttribute(idColumn, id)
        return if (result.isEmpty()) null else result[0]
    }

    fun getByAttribute(attributeKey: String, attributeValue: String, orderBy: String? = null): ArrayList<T> {
        return getResults("$attributeKey = ?", arrayOf(attributeValue), orderBy)
    }

    fun getResults(selection: String? = null, selectionArgs: Array<String>? = null, orderBy: String? = null): ArrayList<T> {
        val query = database.query(tableName, null, selection, selectionArgs, null, null, orderBy)
        val list: ArrayList<T> = arrayListOf()

        while (query.moveToNext()) {
            list.add(map(query))
        }
        query.close()
        return list
    }

    abstract fun map(cursor: Cursor): T
}
