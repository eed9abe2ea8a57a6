/*
 * Records when tracked tables recompose, skipping any recomposition while a scroll is in progress.
 */
package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler

internal class TableReloadHandler(
    private val scrollStatusProvider: ScrollStatusProvider,
) : CoroutineHandler() {
    val trackedTableIds = mutableSetOf<Int>()
    val reloadTimestamps = mutableMapOf<Int, Long>()
    /**
     * TableReloadAttachAction removes a table's id from this set.
     */
    val pendingTableTracking = mutableSetOf<Int>()

    fun onRecomposedTable(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return
        if (layoutInfo.semanticsId in trackedTableIds) {
            // Overwrites any earlier time, so only the latest reload per table is kept.
            reloadTimestamps[layoutInfo.semanticsId] = System.currentTimeMillis()
        }
    }

    companion object
}
