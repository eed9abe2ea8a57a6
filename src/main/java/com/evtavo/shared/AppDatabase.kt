/*
 * Database over a SQL driver. Calling AppDatabase(driver) builds an instance, and Schema exposes
 * the schema, both through helpers on AppDatabase::class.
 */
package com.evtavo.shared

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import com.evtavo.shared.shared.newInstance
import com.evtavo.shared.shared.schema

interface AppDatabase : Transacter {
    val appDatabaseQueries: AppDatabaseQueries

    companion object {
        operator fun invoke(driver: SqlDriver): AppDatabase =
            AppDatabase::class.newInstance(driver)

        val Schema: SqlDriver.Schema
            get() = AppDatabase::class.schema
    }
}
