/*
 * Formats ids from these values, e.g. 42, 3, 7 gives "42_3-7", and without a sequence "42_3".
 */
package com.dynatrace.android.sessionreplay.core

internal data class VisitIdHelper(
    val visitorId: Long,
    val sessionNumber: Int,
    val sequenceNumber: Int? = null
) {
    val strVisitorId: String
        get() = "$visitorId"

    val visitId: String
        get() = sequenceNumber?.let { "${visitorId}_${sessionNumber}-$it" }
            ?: "${visitorId}_$sessionNumber"
}
