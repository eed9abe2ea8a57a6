/*
 * Bundles a visitor's visit events, screenshot references, logs and their JSON form between
 * startTime and endTime; dataVersion, starting at 1, is its only mutable field.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.Date

import org.json.JSONObject

internal data class SessionChunk(
    val visitorId: String,
    val visitId: String,
    val events: Set<Event>,
    val screenshots: Set<ScreenshotInfo>,
    val logs: Set<Log>,
    val serializedData: JSONObject,
    val startTime: Long,
    val endTime: Long,
    var dataVersion: Int = 1,
) : Serializable {
    /**
     * Equality and hashing use md5 plus timestamp, so the screenshots set keeps one entry per
     * pair.
     */
    class ScreenshotInfo(
        val md5: String,
        val timestamp: Date,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScreenshotInfo) return false
            if (md5 != other.md5) return false
            if (timestamp != other.timestamp) return false
            return true
        }

        /**
         * Combines both field hashes with the usual multiplier 31, which keeps it consistent with
         * equals.
         */
        override fun hashCode(): Int {
            var result = md5.hashCode()
            result = 31 * result + timestamp.hashCode()
            return result
        }

        override fun toString(): String {
            return "ScreenshotInfo(md5=$md5, timestamp=$timestamp)"
        }
    }
}
