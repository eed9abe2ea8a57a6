package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

/**
 * Holds the result of a Ping/TWAMP Test
 */
data class MeasPingTwampTestResult(
    var protocol: Int? = null,
    var host: String? = null,
    @SerializedName("average_time")
    var averageTime: Int? = null,
    @SerializedName("maximum_time")
    var maximumTime: Int? = null,
    @SerializedName("minimum_time")
    var mimimumTime: Int? = null,
    var jitter: Long? = null,
    @SerializedName("loss_pct")
    var lostPct: Double? = null,
    @SerializedName("packets_received")
    var packetsReceived: Int? = null,
    @SerializedName("packets_transmitted")
    var packetsTransmitted: Int? = null,
    @SerializedName("packets_lost")
    var packetsLost: Int? = null,
    @SerializedName("packets_duplicated")
    var packetsDuplicated: Int? = null,

    @SerializedName("datetime_utc")
    override var datetimeUTC: String,
    @SerializedName("datetime")
    override var datetime: String,
    @SerializedName("current_time_ms")
    override var currentTimeMS: Long,
    override var error: Int? = null,
    @SerializedName("error_msg")
    override var errorMsg: String? = null
) : BaseTestResult()
