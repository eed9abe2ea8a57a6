/*
 * Gives AppDatabase's class its schema and a factory that builds a driver-backed database.
 */
package com.evtavo.shared.shared

import com.evtavo.shared.AppDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public val KClass<AppDatabase>.schema: SqlDriver.Schema
  get() = AppDatabaseImpl.Schema

public fun KClass<AppDatabase>.newInstance(driver: SqlDriver): AppDatabase = AppDatabaseImpl(driver)
