package com.evtavo.hdmeasure.visualtest

import com.evtavo.hdmeasure.usage.DataUsages

/**
 * One page load of the web page test: the URL asked for and the one the view ended on, the load
 * time in ms, the data counters before and after, and whether it was skipped, completed or failed.
 */
data class LoadEvent(
    val url: String,
    val duration: Int,
    val actualUrl: String?,
    val startDataUsage: DataUsages,
    val endDataUsage: DataUsages,
    val isSkipped: Boolean,
    val isCompleted: Boolean,
    val isError: Boolean,
)
