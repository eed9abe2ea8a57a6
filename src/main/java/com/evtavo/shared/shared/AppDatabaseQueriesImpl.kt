/*
 * Wraps a SqlDriver with typed reads and writes over four SQLite tables: address lookups by uuid,
 * feedback rows with an uploaded flag, and two maps from quadkeys to BSSIDs and to cell ids. Each
 * read returns a Query whose cursor rows go through a mapper, either a caller's lambda or one that
 * builds the row data class. Queries register their listeners in per-statement copy-on-write lists
 * held here. Each write runs its statement through the driver and then calls notifyQueries with
 * the lists of every query that reads the changed table, so listening queries re-run.
 */
package com.evtavo.shared.shared

import com.evtavo.shared.AppDatabaseQueries
import com.evtavo.shared.Feedback
import com.evtavo.shared.Quadkey_bssid_map
import com.evtavo.shared.Quadkey_cell_map
import com.evtavo.shared.Uuid_to_address
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Extending TransacterImpl with the same driver supplies notifyQueries and lets callers group
 * these calls in one transaction.
 */
internal class AppDatabaseQueriesImpl(
  private val database: AppDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), AppDatabaseQueries {
  /**
   * Listener lists shared between Query objects and writes: a Query built with a list registers
   * its listeners there, and a write that passes the list to notifyQueries tells each of them the
   * data changed.
   */
  internal val selectAllUnUploaded: MutableList<Query<*>> = copyOnWriteList()

  internal val lastInsertRowId: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAddressFromUuid: MutableList<Query<*>> = copyOnWriteList()

  internal val selectQuadKeyCell: MutableList<Query<*>> = copyOnWriteList()

  internal val selectQuadKeyByCell: MutableList<Query<*>> = copyOnWriteList()

  internal val selectQuadKeyBssid: MutableList<Query<*>> = copyOnWriteList()

  internal val selectQuadKeyByBssid: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so the mapper's argument order must match the column order
   * SELECT * returns; a NULL column makes the !! throw.
   */
  public override fun <T : Any> selectAddressFromUuid(uuid: String, mapper: (
    uuid: String,
    address: String
  ) -> T): Query<T> = SelectAddressFromUuidQuery(uuid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * Uses a plain Query with no subclass because the statement has no parameters; it only returns
   * rows whose uploaded is 0.
   */
  public override fun <T : Any> selectAllUnUploaded(mapper: (
    id: Long,
    createdAt: String,
    uploaded: Long,
    body: String
  ) -> T): Query<T> = Query(-218714971, selectAllUnUploaded, driver, "AppDatabase.sq",
      "selectAllUnUploaded", """
  |SELECT *
  |FROM feedback WHERE uploaded = 0
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!
    )
  }

  public override fun <T : Any> selectQuadKeyBssid(quadkey: String, mapper: (
    quadkey: String,
    bssid: String,
    createdAt: String
  ) -> T): Query<T> = SelectQuadKeyBssidQuery(quadkey) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public override fun <T : Any> selectQuadKeyByBssid(bssid: String, mapper: (
    quadkey: String,
    bssid: String,
    createdAt: String
  ) -> T): Query<T> = SelectQuadKeyByBssidQuery(bssid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * Here index 1 is createdAt and index 2 is cell_id, so quadkey_cell_map's columns must be stored
   * in the order quadkey, createdAt, cell_id.
   */
  public override fun <T : Any> selectQuadKeyByCell(cell_id: Long, mapper: (
    quadkey: String,
    createdAt: String,
    cell_id: Long
  ) -> T): Query<T> = SelectQuadKeyByCellQuery(cell_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!
    )
  }

  public override fun <T : Any> selectQuadKeyCell(quadkey: String, mapper: (
    quadkey: String,
    createdAt: String,
    cell_id: Long
  ) -> T): Query<T> = SelectQuadKeyCellQuery(quadkey) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!
    )
  }

  /**
   * The overloads without a mapper delegate to the mapper versions, passing a lambda that builds
   * the table's row data class from the same columns.
   */
  public override fun selectAddressFromUuid(uuid: String): Query<Uuid_to_address> =
      selectAddressFromUuid(uuid) { uuid_, address ->
    Uuid_to_address(
      uuid_,
      address
    )
  }

  public override fun selectAllUnUploaded(): Query<Feedback> = selectAllUnUploaded { id, createdAt,
      uploaded, body ->
    Feedback(
      id,
      createdAt,
      uploaded,
      body
    )
  }

  public override fun selectQuadKeyBssid(quadkey: String): Query<Quadkey_bssid_map> =
      selectQuadKeyBssid(quadkey) { quadkey_, bssid, createdAt ->
    Quadkey_bssid_map(
      quadkey_,
      bssid,
      createdAt
    )
  }

  public override fun selectQuadKeyByBssid(bssid: String): Query<Quadkey_bssid_map> =
      selectQuadKeyByBssid(bssid) { quadkey, bssid_, createdAt ->
    Quadkey_bssid_map(
      quadkey,
      bssid_,
      createdAt
    )
  }

  public override fun selectQuadKeyByCell(cell_id: Long): Query<Quadkey_cell_map> =
      selectQuadKeyByCell(cell_id) { quadkey, createdAt, cell_id_ ->
    Quadkey_cell_map(
      quadkey,
      createdAt,
      cell_id_
    )
  }

  public override fun selectQuadKeyCell(quadkey: String): Query<Quadkey_cell_map> =
      selectQuadKeyCell(quadkey) { quadkey_, createdAt, cell_id ->
    Quadkey_cell_map(
      quadkey_,
      createdAt,
      cell_id
    )
  }

  /**
   * INSERT OR REPLACE replaces a row that conflicts on a unique key instead of failing.
   */
  public override fun insertAddressLookup(uuid: String, address: String) {
    driver.execute(1906875388, """
    |INSERT OR REPLACE
    |INTO uuid_to_address (
    |    uuid,
    |    address
    |) VALUES (?, ?)
    """.trimMargin(), 2) {
      bindString(1, uuid)
      bindString(2, address)
    }
    // Only selectAddressFromUuid reads uuid_to_address, so only its listeners are notified.
    notifyQueries(1906875388) { database.appDatabaseQueries.selectAddressFromUuid }
  }

  /**
   * Only body is bound; id, createdAt and uploaded get whatever the table supplies for columns
   * left out of the insert.
   */
  public override fun insertFeedback(body: String) {
    driver.execute(345771351, """
    |INSERT OR REPLACE
    |INTO feedback (
    |    body
    |) VALUES ( ? )
    """.trimMargin(), 1) {
      bindString(1, body)
    }
    // A new feedback row can change what selectAllUnUploaded returns, so its listeners re-run.
    notifyQueries(345771351) { database.appDatabaseQueries.selectAllUnUploaded }
  }

  public override fun insertQuadKeyBssidMap(quadkey: String, bssid: String) {
    driver.execute(-637868315, """
    |INSERT OR REPLACE
    |INTO quadkey_bssid_map (
    |    quadkey,
    |    bssid
    |) VALUES (?, ?)
    """.trimMargin(), 2) {
      bindString(1, quadkey)
      bindString(2, bssid)
    }
    // Both the lookup by quadkey and the lookup by bssid read quadkey_bssid_map, so both lists are
    // joined with + and notified together.
    notifyQueries(-637868315) { database.appDatabaseQueries.selectQuadKeyBssid +
        database.appDatabaseQueries.selectQuadKeyByBssid }
  }

  public override fun insertQuadKeyCellMap(quadkey: String, cell_id: Long) {
    driver.execute(321175092, """
    |INSERT OR REPLACE
    |INTO quadkey_cell_map (
    |    quadkey,
    |    cell_id
    |) VALUES (?, ?)
    """.trimMargin(), 2) {
      bindString(1, quadkey)
      bindLong(2, cell_id)
    }
    notifyQueries(321175092) { database.appDatabaseQueries.selectQuadKeyCell +
        database.appDatabaseQueries.selectQuadKeyByCell }
  }

  /**
   * last_insert_rowid() is tracked per database connection, so its result reflects the latest
   * insert on the connection the driver runs this on.
   */
  public override fun lastInsertRowId(): Query<Long> =
      Query(-814791667, lastInsertRowId, driver, "AppDatabase.sq", "lastInsertRowId",
      "SELECT last_insert_rowid()") { cursor -> cursor.getLong(0)!! }

  /**
   * hours is bound as text and joined into a modifier; for example "24" yields datetime('now',
   * '-24 hours'), and every row whose createdAt compares as text below that timestamp is deleted.
   */
  public override fun pruneQuadKeyBssidMap(hours: String) {
    driver.execute(82955558,
        """DELETE FROM quadkey_bssid_map WHERE createdAt < datetime('now', '-' || ? || ' hours')""",
        1) {
      bindString(1, hours)
    }
    // Deleted rows can drop out of either quadkey_bssid_map lookup, so both sets of listeners are
    // notified even when nothing was deleted.
    notifyQueries(82955558) { database.appDatabaseQueries.selectQuadKeyBssid +
        database.appDatabaseQueries.selectQuadKeyByBssid }
  }

  public override fun pruneQuadKeyCellMap(hours: String) {
    // Same pruning rule as the BSSID map, applied to quadkey_cell_map.
    driver.execute(344427475,
        """DELETE FROM quadkey_cell_map WHERE createdAt < datetime('now', '-' || ? || ' hours')""",
        1) {
      bindString(1, hours)
    }
    notifyQueries(344427475) { database.appDatabaseQueries.selectQuadKeyCell +
        database.appDatabaseQueries.selectQuadKeyByCell }
  }

  /**
   * Marks one row as uploaded; a missing id updates nothing, and the listeners are notified
   * anyway.
   */
  public override fun setFeedbackUploaded(id: Long) {
    driver.execute(665871662, """UPDATE feedback SET uploaded = 1 WHERE id = ?""", 1) {
      bindLong(1, id)
    }
    // Setting uploaded to 1 takes the row out of selectAllUnUploaded's results, which is why its
    // listeners must re-run.
    notifyQueries(665871662) { database.appDatabaseQueries.selectAllUnUploaded }
  }

  /**
   * Inner so it can use the outer driver and listener list; the uuid is kept as a field so each
   * re-execution after a change binds the same value.
   */
  inner class SelectAddressFromUuidQuery<out T : Any>(
    public val uuid: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectAddressFromUuid, mapper) {
    /**
     * execute runs anew on each call, so listeners that re-run the query see current rows.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-652782620, """
    |SELECT *
    |FROM uuid_to_address WHERE uuid = ?
    """.trimMargin(), 1) {
      bindString(1, uuid)
    }

    override fun toString(): String = "AppDatabase.sq:selectAddressFromUuid"
  }

  inner class SelectQuadKeyCellQuery<out T : Any>(
    public val quadkey: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectQuadKeyCell, mapper) {
    /**
     * Matches on quadkey and can return several rows, one for each cell id stored under that
     * quadkey.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-966039579, """
        |SELECT * FROM quadkey_cell_map WHERE quadkey = ?
        """.trimMargin(), 1) {
      bindString(1, quadkey)
    }

    override fun toString(): String = "AppDatabase.sq:selectQuadKeyCell"
  }

  inner class SelectQuadKeyByCellQuery<out T : Any>(
    public val cell_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectQuadKeyByCell, mapper) {
    /**
     * Looks up the opposite way: every quadkey row stored for one cell id.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-662482916, """
        |SELECT * FROM quadkey_cell_map WHERE cell_id = ?
        """.trimMargin(), 1) {
      bindLong(1, cell_id)
    }

    override fun toString(): String = "AppDatabase.sq:selectQuadKeyByCell"
  }

  inner class SelectQuadKeyBssidQuery<out T : Any>(
    public val quadkey: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectQuadKeyBssid, mapper) {
    /**
     * Returns every BSSID row stored under the given quadkey.
     */
    override fun execute(): SqlCursor = driver.executeQuery(117044410, """
        |SELECT * FROM quadkey_bssid_map WHERE quadkey = ?
        """.trimMargin(), 1) {
      bindString(1, quadkey)
    }

    override fun toString(): String = "AppDatabase.sq:selectQuadKeyBssid"
  }

  inner class SelectQuadKeyByBssidQuery<out T : Any>(
    public val bssid: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectQuadKeyByBssid, mapper) {
    /**
     * Returns every quadkey row recorded for the given BSSID.
     */
    override fun execute(): SqlCursor = driver.executeQuery(937366371, """
        |SELECT * FROM quadkey_bssid_map WHERE bssid = ?
        """.trimMargin(), 1) {
      bindString(1, bssid)
    }

    /**
     * toString names the source file and statement, which helps identify the query in logs.
     */
    override fun toString(): String = "AppDatabase.sq:selectQuadKeyByBssid"
  }
}
