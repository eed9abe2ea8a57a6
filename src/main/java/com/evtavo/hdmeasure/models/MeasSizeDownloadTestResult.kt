/*
 * Holds the outcome of one download test as a record that Gson maps to JSON. The annotated
 * properties use snake_case keys, while protocol, url, duration and ttfb keep their property names
 * as keys.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and copy cover every constructor property. Only url, error and
 * errorMsg can be left out, and they then default to null. Every other field must be passed,
 * including both per-sample lists.
 */
data class MeasSizeDownloadTestResult(
    @SerializedName("datetime_utc") override var datetimeUTC: String,
    @SerializedName("datetime") override var datetime: String,

    @SerializedName("current_time_ms") override var currentTimeMS: Long,
    @SerializedName("transfer_direction") var transferDirection: Int,
    var protocol: Int,
    var url: String? = null,
    var duration: Int,
    var ttfb: Long,
    @SerializedName("test_result") var testResult: Long,
    @SerializedName("transfer_size") var transferSize: Long,
    @SerializedName("transfer_time") var transferTime: Long,
    @SerializedName("dl_times") var dlTimes: List<Long>,
    @SerializedName("dl_bytes") var dlBytes: List<Long>,
    @SerializedName("samples_interval_ms") var sampleIntervalMs: Int,
    override var error: Int? = null,
    @SerializedName("error_msg") override var errorMsg: String? = null,
):BaseTestResult()
