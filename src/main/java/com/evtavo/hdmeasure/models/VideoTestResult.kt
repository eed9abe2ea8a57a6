/*
 * Holds the measurements from one video playback test in a form Gson can read and write. Each
 * @SerializedName maps a snake_case JSON key to its property, and unannotated properties keep
 * their own names as keys.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

/**
 * Only the three timestamp fields are required. Every measurement is a nullable var that defaults
 * to null, so a result can be filled in step by step. Nothing here keeps bufferCount in step with
 * bufferEvents.
 */
data class VideoTestResult(

        @SerializedName("datetime_utc") override var datetimeUTC: String,
        @SerializedName("datetime") override var datetime: String,
        @SerializedName("current_time_ms") override var currentTimeMS: Long,
        override var error: Int? = null,
        @SerializedName("error_msg") override var errorMsg: String? = null,

        @SerializedName("transfer_size") var transferSize: Long? = null,
        @SerializedName("buffer_events") var bufferEvents: List<BufferEvent>? = null,
        @SerializedName("buffer_count") var bufferCount: Int? = null,
        var url: String? = null,
        @SerializedName("clip_length_ms") var clipLengthMs: Double? = null,
        @SerializedName("time_to_start_ms") var timeToStartMs: Long? = null,
        @SerializedName("buffer_time_ms") var bufferTimeMs: Long? = null,
        @SerializedName("buffer_pct") var bufferPct: Float? = null,
        var quality: String? = null,
        @SerializedName("video_window_height") var videoWindowHeight: Int? = null,
        @SerializedName("video_window_width") var videoWindowWdith: Int? = null,
        @SerializedName("play_length_ms") var playLengthMs: Long? = null,
        var skipped: Boolean? = null

) : BaseTestResult()
