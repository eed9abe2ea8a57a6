/*
 * Holds the outcome of one web download test as a Gson-mapped data class. The three timestamp
 * fields and the two error fields override members of BaseTestResult, while the transfer, speed,
 * URL and status fields belong to this test only.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

/**
 * Only the three timestamps must be passed; every other field defaults to null. The actualUrl
 * property reads and writes the JSON key actual_name, not actual_url.
 */
data class WebTestResult(
    @SerializedName("datetime_utc")
    override var datetimeUTC: String,

    @SerializedName("datetime")
    override var datetime: String,

    @SerializedName("current_time_ms")
    override var currentTimeMS: Long,

    override var error: Int? = null,

    @SerializedName("error_msg")
    override var errorMsg: String? = null,

    @SerializedName("transfer_size")
    var transferSize: Long? = null,

    @SerializedName("bytes_downloaded")
    var bytesDownloaded: Long? = null,

    var duration: Int?                 = null,
    var kbps: Long?                    = null,
    var url: String?                   = null,

    @SerializedName("actual_name")
    var actualUrl: String?             = null,
    var skipped: Boolean?              = null,
    var completed: Boolean?            = null

) : BaseTestResult()
