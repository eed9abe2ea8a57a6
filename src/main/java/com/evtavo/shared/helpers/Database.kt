/*
 * Wraps the generated query object over a driver from the factory, mapping rows into Feedback and
 * UUIDAddress for the feedback, quad-key/BSSID, quad-key/cell and UUID-address lookups. The
 * driver, database and query object are built once at construction and shared by every method, and
 * close shuts the driver, so it belongs after the last query.
 */
package com.evtavo.shared.helpers

import com.evtavo.shared.AppDatabase
import com.evtavo.shared.entity.db.Feedback
import com.evtavo.shared.entity.db.UUIDAddress

import java.io.Closeable

class Database (databaseDriverFactory: DatabaseDriverFactory) : Closeable {

    private val driver = databaseDriverFactory.createDriver()
    private val database = AppDatabase(driver)
    private val dbQuery = database.appDatabaseQueries

    /**
     * Passed by reference as a row mapper, so its parameters must follow the query's column order.
     */
    private fun mapFeedback(
        id: Long,
        createdAt: String,
        uploaded: Long,
        body: String
    ): Feedback {
        return Feedback(
            id = id,
            created_at = createdAt,
            uploaded = uploaded,
            body = body
        )
    }

    private fun mapUuidToAddress(
        uuid: String,
        address: String
    ): UUIDAddress {
        return UUIDAddress(
            uuid = uuid,
            address = address,
        )
    }

    internal fun allUnUploadedFeedback(): List<Feedback> {
        return dbQuery.selectAllUnUploaded(::mapFeedback).executeAsList()
    }

    override fun close() {
        driver.close()
    }

    /**
     * lastInsertRowId reports the latest insert, so it is read right after this insert; another
     * insert in between would yield the wrong id.
     */
    internal fun insertFeedback(body: String): Long {
        dbQuery.insertFeedback(body)
        return dbQuery.lastInsertRowId().executeAsOne()
    }

    internal fun insertQuadKeyBssid(quadKey: String, bssid: String) {
        dbQuery.insertQuadKeyBssidMap(quadKey, bssid)
    }

    internal fun insertQuadKeyCell(quadKey: String, cellId: Long) {
        dbQuery.insertQuadKeyCellMap(quadKey, cellId)
    }

    internal fun insertUuidToAddress(uuid: String, address: String) {
        dbQuery.insertAddressLookup(uuid, address)
    }

    /**
     * Both queries take the hour count as text, e.g. 24 is passed as "24".
     */
    internal fun pruneQuadKeys(hours: Int) {
        dbQuery.pruneQuadKeyCellMap(hours.toString())
        dbQuery.pruneQuadKeyBssidMap(hours.toString())
    }

    /**
     * Gives null when no row matches; executeAsOneOrNull throws if several rows match.
     */
    internal fun selectAddressFromUuid(uuid: String): UUIDAddress? {
        return dbQuery.selectAddressFromUuid(
            uuid,
            mapper = ::mapUuidToAddress
        ).executeAsOneOrNull()
    }

    /**
     * Keeps only the bssid column of each row, in query order.
     */
    internal fun selectQuadKeyBssid(quadKey: String): List<String> {
        return dbQuery.selectQuadKeyBssid(quadKey).executeAsList().map { it.bssid }
    }

    internal fun selectQuadKeyByBssid(bssid: String): List<String> {
        return dbQuery.selectQuadKeyByBssid(bssid).executeAsList().map { it.quadkey }
    }

    internal fun selectQuadKeyByCell(cellId: Long): List<String> {
        return dbQuery.selectQuadKeyByCell(cellId).executeAsList().map { it.quadkey }
    }

    internal fun selectQuadKeyCell(quadKey: String): List<Long> {
        return dbQuery.selectQuadKeyCell(quadKey).executeAsList().map { it.cell_id }
    }

    internal fun setUploaded(id: Long) {
        dbQuery.setFeedbackUploaded(id)
    }
}
