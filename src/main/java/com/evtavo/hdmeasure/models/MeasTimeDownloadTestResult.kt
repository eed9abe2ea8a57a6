/*
 * Holds the outcome of one timed transfer test as a Gson-mapped record, with timestamps, error
 * code and error message overriding members of BaseTestResult and every other measurement field
 * optional.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class MeasTimeDownloadTestResult(
        @SerializedName("datetime_utc")
        override var datetimeUTC: String,
        @SerializedName("datetime")
        override var datetime: String,
        @SerializedName("current_time_ms")
        override var currentTimeMS: Long,
        @SerializedName("transfer_direction")
        var transferDirection: Int? = null,
        var protocol: Int? = null,
        var url: String? = null,
        var duration: Long? = null,
        var ttfb: Long? = null,
        @SerializedName("test_result")
        var testResult: Long? = null,
        @SerializedName("transfer_size")
        var transferSize: Long? = null,
        @SerializedName("total_transfer_size")
        var totalTransferSize: Long? = null,
        @SerializedName("transfer_time")
        var transferTime: Long? = null,
        @SerializedName("dl_times")
        var dlTimes: List<Long>? = null,
        @SerializedName("dl_bytes")
        var dlBytes: List<Long>? = null,
        @SerializedName("slow_pct_cut")
        var slowPctcut: Int? = null,
        @SerializedName("fast_pct_cut")
        var fastPctcut: Int? = null,
        @SerializedName("samples_interval_ms")
        var sampleIntervalMs: Int? = null,
        @SerializedName("ookla_server_ip")
        var ooklaServiceIp: String? = null,
        @SerializedName("ookla_server_id")
        var ooklaServiceId: Int? = null,
        override var error: Int? = null,
        @SerializedName("error_msg")
        override var errorMsg: String? = null
) : BaseTestResult()
