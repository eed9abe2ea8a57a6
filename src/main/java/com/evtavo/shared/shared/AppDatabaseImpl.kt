/*
 * Backs the AppDatabase interface with a SqlDriver, inheriting transaction handling from
 * TransacterImpl and exposing one queries object. Its nested Schema reports version 3 and reaches
 * that shape by two paths: create builds all four tables on an empty database, while migrate adds
 * only the tables introduced after the stored version. Only create builds the feedback table, so
 * migrate assumes it already exists at version 1.
 */
package com.evtavo.shared.shared

import com.evtavo.shared.AppDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class AppDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), AppDatabase {
  /**
   * Built once per instance from this database and the same driver.
   */
  public override val appDatabaseQueries: AppDatabaseQueriesImpl = AppDatabaseQueriesImpl(this,
      driver)

  public object Schema : SqlDriver.Schema {
    // Version 3 is the level that migrate's two guarded steps reach; a higher value needs a new
    // step in migrate and the new table in create.
    public override val version: Int
      get() = 3

    public override fun create(driver: SqlDriver): Unit {
      driver.execute(null, """
          |CREATE TABLE feedback (
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    createdAt TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP ,
          |    uploaded INTEGER NOT NULL DEFAULT 0,
          |    body TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE uuid_to_address (
          |    uuid TEXT NOT NULL PRIMARY KEY,
          |    address TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE quadkey_cell_map(
          |    createdAt TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP,
          |    quadkey TEXT NOT NULL,
          |    cell_id INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE quadkey_bssid_map(
          |    createdAt TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP,
          |    quadkey TEXT NOT NULL,
          |    bssid TEXT NOT NULL
          |)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // Example: upgrading 1 to 3 runs both blocks, while upgrading 2 to 3 runs only the second.
      // Plain CREATE TABLE fails if the table exists, so each block must run once.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |CREATE TABLE uuid_to_address (
            |    uuid TEXT NOT NULL PRIMARY KEY,
            |    address TEXT NOT NULL
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """
            |CREATE TABLE quadkey_bssid_map(
            |    createdAt TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP,
            |    quadkey TEXT NOT NULL,
            |    bssid TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE quadkey_cell_map(
            |    createdAt TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP,
            |    quadkey TEXT NOT NULL,
            |    cell_id INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
    }
  }
}
