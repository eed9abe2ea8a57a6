/*
 * A serializable base for recorded events that holds the id, start time, optional screenshot id
 * and size, and UI metadata; each subclass supplies its type. Equality and hashing use the id,
 * start time, screenshot id, size and type, but leave out the metadata and any subclass fields.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.Date

abstract class Event(
    val id: String,
    val startTime: Date,
    var screenshotId: String?,
    var screenshotSize: Long,
    var uIMetadata: UIMetadata? = null
): Serializable {

    /**
     * A second name for uIMetadata; reads and writes go to the same backing field.
     */
    var uiMetadata: UIMetadata?
        get() = uIMetadata
        set(value) { uIMetadata = value }

    /**
     * Subclasses may override time; by default it returns the start time.
     */
    open val time: Date get() = startTime

    abstract val type: EventType

    /**
     * Reports the runtime class name with the screenshot and metadata fields, but not the id or
     * time.
     */
    override fun toString(): String {
        return "${this::class.java.simpleName}(screenshotId=$screenshotId, screenshotSize=$screenshotSize, uIMetadata=$uIMetadata)"
    }

    companion object {
        private const val DELTA = 0.001
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false

        if (id != other.id) return false
        if (startTime != other.startTime) return false
        if (screenshotId != other.screenshotId) return false
        // Size is a Long, so the 0.001 tolerance accepts only an exact match: for sizes 10 and 11,
        // 10 + 0.001 < 11 holds, so the events are unequal.
        if (screenshotSize + DELTA < other.screenshotSize || screenshotSize - DELTA > other.screenshotSize) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (screenshotId?.hashCode() ?: 0)
        result = 31 * result + screenshotSize.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

}
