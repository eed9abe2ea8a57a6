/*
 * A serializable unit of captured bytes, tagged with a protocol version, a visit id and a start
 * time; it gets a random UUID unless an id is passed.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.Date
import java.util.UUID

class DataJob(
    val protocolVersion: Int,
    val data: ByteArray,
    val visitId: String,
    val startTime: Date,
    val id: String = UUID.randomUUID().toString()
): Serializable {
    /**
     * The payload is compared by content, because ByteArray equality is by reference. Jobs match
     * only if every field matches, including id, so two jobs created separately with identical
     * bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataJob) return false

        if (protocolVersion != other.protocolVersion) return false
        if (!data.contentEquals(other.data)) return false
        if (visitId != other.visitId) return false
        if (startTime != other.startTime) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Mixes the same fields as equals with factor 31, hashing data by content so that equal jobs
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = protocolVersion
        result = 31 * result + data.contentHashCode()
        result = 31 * result + visitId.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
