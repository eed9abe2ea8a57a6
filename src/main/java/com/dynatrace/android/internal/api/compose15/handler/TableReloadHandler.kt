package com.dynatrace.android.internal.api.compose15.handler

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler

class TableReloadHandler(
    private val scrollStatusProvider: ScrollStatusProvider
) : CoroutineHandler() {
    /**
     * a list including tables monitored for reload
     */
    private val monitoredSemanticsIds: MutableSet<Int> = mutableSetOf()

    /**
     * last reload time for each table
     */
    private val lastReloadTimes: MutableMap<Int, Long> = mutableMapOf()

    /**
     * tables whose tracking action is pending to start
     */
    @VisibleForTesting
    val pendingTableTracking: MutableSet<Int> = mutableSetOf()

    /**
     * Records the reload time of a monitored table; ids not in monitoredSemanticsIds are ignored.
     */
    fun onRecomposedTable(layoutInfo: LayoutInfo) {
        // Skipped while scrolling, so scroll-driven recompositions leave lastReloadTimes
        // unchanged.
        if (scrollStatusProvider.isScrolling()) {
            return
        }

        if (monitoredSemanticsIds.contains(layoutInfo.semanticsId)) {
            // Wall-clock milliseconds, so a clock change can move it backwards.
            lastReloadTimes[layoutInfo.semanticsId] = System.currentTimeMillis()
        }
    }

    companion object {
    }
}
