/*
 * Room entity for one stored log line in table te, with short column names and the millisecond
 * timestamp as primary key. Equality, hashing and toString cover all seven fields, which gives the
 * class the value behaviour of a data class.
 */
package com.ts.coresdk.logger.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ts.coresdk.db.TSBaseEntity

@Keep
@Entity(tableName = "te")
class TSLogEntity(
    @ColumnInfo(name = "s") val severity: Int,
    @ColumnInfo(name = "cn") val className: String,
    @ColumnInfo(name = "mn") val methodName: String,
    @ColumnInfo(name = "t") val text: String,
    @ColumnInfo(name = "pn") val packageName: String,
    @ColumnInfo(name = "ssn") val subSystemName: String,
    @PrimaryKey @ColumnInfo(name = "timestamp") val timestamp: Long
) : TSBaseEntity() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another TSLogEntity can be equal; after that, the field checks stop at the first
        // difference.
        if (other !is TSLogEntity) return false

        if (severity != other.severity) return false
        if (className != other.className) return false
        if (methodName != other.methodName) return false
        if (text != other.text) return false
        if (packageName != other.packageName) return false
        if (subSystemName != other.subSystemName) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier chain, consistent with equals: severity 3 starts result at
        // 3, then className makes it 31 * 3 = 93 plus its own hash, and so on through timestamp.
        var result = severity.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + methodName.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + subSystemName.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString() =
        "TSLogEntity(severity=$severity, className=$className, methodName=$methodName, text=$text, " +
                "packageName=$packageName, subSystemName=$subSystemName, timestamp=${timestamp})"
}
