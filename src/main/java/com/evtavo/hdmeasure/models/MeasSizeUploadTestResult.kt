/*
 * Holds the outcome of one upload test for Gson. It shares the timestamp and error fields
 * overridden from BaseTestResult with the download record but has no per-sample lists.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike the download record, url here is non-null and must be passed. sizeBytes has no
 * SerializedName, so its JSON key is sizeBytes itself.
 */
data class MeasSizeUploadTestResult(
    @SerializedName("datetime_utc") override var datetimeUTC: String,
    @SerializedName("datetime") override var datetime: String,

    @SerializedName("current_time_ms") override var currentTimeMS: Long,
    @SerializedName("transfer_direction") var transferDirection: Int,
    var protocol: Int,
    var url: String,
    var duration: Int,
    var sizeBytes: Int,
    @SerializedName("test_result") var testResult: Long,
    @SerializedName("transfer_size") var transferSize: Long,
    @SerializedName("transfer_time") var transferTime: Long,
    override var error: Int? = null,
    @SerializedName("error_msg") override var errorMsg: String? = null,
):BaseTestResult()
