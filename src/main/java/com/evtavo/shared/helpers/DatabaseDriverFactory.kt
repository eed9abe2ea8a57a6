/*
 * Builds the Android SQLite driver that opens app.db with the generated schema through the held
 * context.
 */
package com.evtavo.shared.helpers

import android.content.Context

import com.evtavo.shared.AppDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

class DatabaseDriverFactory (private val context: Context) {
    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(AppDatabase.Schema, context, "app.db")
    }
}
