/*
 * Carries one transfer-size measurement as a serializable record: summary timings, per-sample time
 * and byte lists, and an error code with an optional message.
 */
package com.evtavo.shared.entity.meas

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property maps to its SerialName key; with no defaults, decoding needs every non-null key
 * present.
 */
@Serializable
data class MeasSizeDownload(
  @SerialName("datetime_utc") var datetimeUtc: String,
  @SerialName("transfer_direction") var transferDirection: Int,
  @SerialName("protocol") var protocol: Int,
  @SerialName("url") var url: String,
  @SerialName("duration") var duration: Int,
  @SerialName("ttfb") var ttfb: Long,
  @SerialName("test_result") var testResult: Long,
  @SerialName("transfer_size") var transferSize: Long,
  @SerialName("transfer_time") var transferTime: Long,
  @SerialName("dl_times") var dlTimes: List<Long>,
  @SerialName("dl_bytes") var dlBytes:List<Long>,
  @SerialName("samples_interval_ms") var sampleIntervalMs: Int,
  @SerialName("error") var error: Int,
  @SerialName("error_msg") var errorMsg: String?,
)
