/*
 * Exposes address and quad-key lookups over a Database created with this instance and closed by
 * close. Every quad-key argument is cut to its first quadKeyRes characters before storing or
 * querying, so keys of finer resolution share one stored key.
 */
package com.evtavo.shared.meas

import com.evtavo.shared.SBShared
import com.evtavo.shared.helpers.Database

import java.io.Closeable

class Meas(val shared: SBShared) : Closeable {

    internal val database = Database(shared.databaseDriverFactory)

    /**
     * Quad keys passed in must have at least 17 characters, or substring throws.
     */
    val quadKeyRes = 17

    override fun close() {
        database.close()
    }

    fun getAddressFromUuid(uuid: String): String? {
        val dbAddress = database.selectAddressFromUuid(uuid)
        return dbAddress?.address
    }

    fun insertAddress(uuid: String, address: String) {
        database.insertUuidToAddress(uuid, address)
    }

    fun insertQuadKeyBssid(quadKey: String, bssid: String) {
        // The local shadows the property: the right-hand quadKeyRes is still the field 17.
        val quadKeyRes = quadKey.substring(0, quadKeyRes)
        database.insertQuadKeyBssid(quadKeyRes, bssid)
    }

    fun insertQuadKeyCell(quadKey: String, cellId: Long) {
        val quadKeyRes = quadKey.substring(0, quadKeyRes)
        database.insertQuadKeyCell(quadKeyRes, cellId)
    }

    fun pruneQuadKeys(hours: Int) {
        database.pruneQuadKeys(hours)
    }

    fun selectQuadKeyBssid(quadKey: String): List<String> {
        val quadKeyRes = quadKey.substring(0, quadKeyRes)
        return database.selectQuadKeyBssid(quadKeyRes)
    }

    /**
     * Keys come back as stored; those inserted through this class have 17 characters.
     */
    fun selectQuadKeyByBssid(bssid: String): List<String> {
        return database.selectQuadKeyByBssid(bssid)
    }

    fun selectQuadKeyByCell(cellId: Long): List<String> {
        return database.selectQuadKeyByCell(cellId)
    }

    fun selectQuadKeyCell(quadKey: String): List<Long> {
        val quadKeyRes = quadKey.substring(0, quadKeyRes)
        return database.selectQuadKeyCell(quadKeyRes)
    }
}
