package com.evtavo.shared

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface AppDatabase : Transacter {
    val appDatabaseQueries: AppDatabaseQueries

    companion object {
        /**
         * Creates the database over the given driver; Schema describes the tables it expects.
         */
        operator fun invoke(driver: SqlDriver): AppDatabase =
            com.evtavo.shared.shared.newInstance(AppDatabase::class, driver)

        val Schema: SqlDriver.Schema
            get() = com.evtavo.shared.shared.getSchema(AppDatabase::class)
    }
}
