/*
 * Declares queries over four tables: feedback, uuid-to-address lookups, and quadkey maps keyed to
 * either a BSSID or a cell id. Each select has two overloads. One yields the generated row class,
 * and the other passes the columns, in table order, to a caller's mapper. Inserts return nothing,
 * so a new row's id has to be read through lastInsertRowId.
 */
package com.evtavo.shared

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AppDatabaseQueries : Transacter {
    fun setFeedbackUploaded(id: Long)

    fun insertFeedback(body: String)

    fun selectAllUnUploaded(): Query<Feedback>

    /**
     * The mapper receives the same four columns as Feedback, with the same types and in the same
     * order, so ::Feedback fits as the mapper.
     */
    fun <T : Any> selectAllUnUploaded(mapper: (id: Long, createdAt: String, uploaded: Long, body: String) -> T): Query<T>

    fun lastInsertRowId(): Query<Long>

    fun selectAddressFromUuid(uuid: String): Query<Uuid_to_address>

    fun <T : Any> selectAddressFromUuid(uuid: String, mapper: (uuid: String, address: String) -> T):
            Query<T>

    fun insertAddressLookup(uuid: String, address: String)

    fun selectQuadKeyBssid(quadkey: String): Query<Quadkey_bssid_map>

    fun <T : Any> selectQuadKeyBssid(quadkey: String, mapper: (createdAt: String, quadkey: String,
            bssid: String) -> T):
            Query<T>

    fun selectQuadKeyByBssid(bssid: String): Query<Quadkey_bssid_map>

    fun <T : Any> selectQuadKeyByBssid(bssid: String, mapper: (
        createdAt: String,
        quadkey: String,
        bssid: String) -> T):
            Query<T>

    /**
     * Cell ids are Long values here, while BSSIDs are Strings.
     */
    fun selectQuadKeyCell(quadkey: String): Query<Quadkey_cell_map>

    fun <T : Any> selectQuadKeyCell(quadkey: String, mapper: (createdAt: String, quadkey: String,
            cell_id: Long) -> T):
            Query<T>

    fun selectQuadKeyByCell(cell_id: Long): Query<Quadkey_cell_map>

    fun <T : Any> selectQuadKeyByCell(cell_id: Long, mapper: (createdAt: String, quadkey: String,
            cell_id: Long) -> T):
            Query<T>

    fun insertQuadKeyBssidMap(quadkey: String, bssid: String)

    fun insertQuadKeyCellMap(quadkey: String, cell_id: Long)

    /**
     * Both prune calls take hours as a String, so the caller formats the number itself.
     */
    fun pruneQuadKeyBssidMap(hours: String)

    fun pruneQuadKeyCellMap(hours: String)
}
