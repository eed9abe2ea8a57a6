/*
 * Holds nullable Long figures for one event; Gson maps the JSON key bytes_downloaded to
 * bytesDownloaded.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class BufferEvent (
    var start: Long? = null,
    var end: Long? = null,
    @SerializedName("bytes_downloaded") var bytesDownloaded: Long? = null,
    var duration: Long? = null,
    var kbps: Long? = null
)
