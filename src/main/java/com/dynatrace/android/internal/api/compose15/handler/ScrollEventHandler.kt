package com.dynatrace.android.internal.api.compose15.handler

import androidx.annotation.VisibleForTesting
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler

/**
 * This class provides an API to track scroll related events.
 */
class ScrollEventHandler : CoroutineHandler() {

    /**
     * Values may be null, so get() cannot tell a null entry from a missing key.
     */
    private val postScrollJobs: MutableMap<Int, Any?> = HashMap()

    /**
     * whether the table scroll event is in progress or not
     */
    @VisibleForTesting
    var scrolling = false

    /**
     * returns whether the table scroll event is in progress or not.
     */
    val scrollStatusProvider = ScrollStatusProvider { scrolling }

    companion object {
    }
}
