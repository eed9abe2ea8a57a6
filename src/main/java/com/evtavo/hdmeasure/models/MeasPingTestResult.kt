/*
 * Holds one ping measurement: the protocol, an optional target url, round-trip time statistics,
 * jitter, loss percentage, packet counters and an optional server address and id, plus the
 * timestamp and error fields overridden from BaseTestResult. Gson reads and writes the annotated
 * properties under snake_case keys, so lostPct travels as loss_pct and ooklaServiceIp as
 * ookla_server_ip. Only the three timestamps and protocol are required by the constructor, and
 * every other property defaults to null. equals, hashCode and toString are written out explicitly
 * and cover all eighteen properties in one order.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class MeasPingTestResult(
    @SerializedName("datetime_utc") override var datetimeUTC: String,
    @SerializedName("datetime") override var datetime: String,
    @SerializedName("current_time_ms") override var currentTimeMS: Long,
    var protocol: Int,
    var url: String? = null,
    @SerializedName("average_time") var averageTime: Int? = null,
    @SerializedName("maximum_time") var maximumTime: Int? = null,
    @SerializedName("minimum_time") var minimumTime: Int? = null,
    var jitter: Double? = null,
    @SerializedName("loss_pct") var lostPct: Double? = null,
    @SerializedName("packets_received") var packetsReceived: Int? = null,
    @SerializedName("packets_transmitted") var packetsTransmitted: Int? = null,
    @SerializedName("packets_lost") var packetsLost: Int? = null,
    @SerializedName("packets_duplicated") var packetsDuplicated: Int? = null,
    @SerializedName("ookla_server_ip") var ooklaServiceIp: String? = null,
    @SerializedName("ookla_server_id") var ooklaServiceId: Int? = null,
    override var error: Int? = null,
    @SerializedName("error_msg") override var errorMsg: String? = null
) : BaseTestResult()
    {
        /**
         * Returns true only when the other object is a MeasPingTestResult whose eighteen
         * properties all match, with null matching only null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MeasPingTestResult) return false

            if (datetimeUTC != other.datetimeUTC) return false
            if (datetime != other.datetime) return false
            if (currentTimeMS != other.currentTimeMS) return false
            if (protocol != other.protocol) return false
            if (url != other.url) return false
            if (averageTime != other.averageTime) return false
            if (maximumTime != other.maximumTime) return false
            if (minimumTime != other.minimumTime) return false
            // Compared as objects (equals), not with IEEE 754 semantics
            if ((jitter as Any?) != (other.jitter as Any?)) return false
            // Like jitter, the boxed comparison makes NaN equal NaN and makes 0.0 differ from
            // -0.0, which agrees with the bit-based Double hashCode used below.
            if ((lostPct as Any?) != (other.lostPct as Any?)) return false
            if (packetsReceived != other.packetsReceived) return false
            if (packetsTransmitted != other.packetsTransmitted) return false
            if (packetsLost != other.packetsLost) return false
            if (packetsDuplicated != other.packetsDuplicated) return false
            if (ooklaServiceIp != other.ooklaServiceIp) return false
            if (ooklaServiceId != other.ooklaServiceId) return false
            if (error != other.error) return false
            if (errorMsg != other.errorMsg) return false

            return true
        }

        /**
         * Starts from datetimeUTC and folds in each later property in the order equals checks it,
         * multiplying by 31 each time and using 0 for null, so results that are equal always hash
         * alike.
         */
        override fun hashCode(): Int {
            var result = datetimeUTC.hashCode()
            result = 31 * result + datetime.hashCode()
            result = 31 * result + currentTimeMS.hashCode()
            // protocol is a non-null Int, so its value is added directly; protocol 1 after a
            // running total of 100 gives 3101.
            result = 31 * result + protocol
            result = 31 * result + (url ?. hashCode() ?: 0)
            result = 31 * result + (averageTime ?. hashCode() ?: 0)
            result = 31 * result + (maximumTime ?. hashCode() ?: 0)
            result = 31 * result + (minimumTime ?. hashCode() ?: 0)
            // Double.hashCode is derived from the value's bits, so it separates 0.0 from -0.0 just
            // as the boxed equals does.
            result = 31 * result + (jitter ?. hashCode() ?: 0)
            result = 31 * result + (lostPct ?. hashCode() ?: 0)
            result = 31 * result + (packetsReceived ?. hashCode() ?: 0)
            result = 31 * result + (packetsTransmitted ?. hashCode() ?: 0)
            result = 31 * result + (packetsLost ?. hashCode() ?: 0)
            result = 31 * result + (packetsDuplicated ?. hashCode() ?: 0)
            result = 31 * result + (ooklaServiceIp?.hashCode() ?: 0)
            result = 31 * result + (ooklaServiceId ?. hashCode() ?: 0)
            result = 31 * result + (error ?. hashCode() ?: 0)
            result = 31 * result + (errorMsg?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "MeasPingTestResult(datetimeUTC=$datetimeUTC, datetime=$datetime, currentTimeMS=$currentTimeMS, protocol=$protocol, url=$url, averageTime=$averageTime, maximumTime=$maximumTime, minimumTime=$minimumTime, jitter=$jitter, lostPct=$lostPct, packetsReceived=$packetsReceived, packetsTransmitted=$packetsTransmitted, packetsLost=$packetsLost, packetsDuplicated=$packetsDuplicated, ooklaServiceIp=$ooklaServiceIp, ooklaServiceId=$ooklaServiceId, error=$error, errorMsg=$errorMsg)"
        }
    }
