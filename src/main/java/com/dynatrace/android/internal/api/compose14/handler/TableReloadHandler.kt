/*
 * Records, per table semantics id, when a watched table last recomposed, and ignores any
 * recomposition that arrives while the scroll status provider reports scrolling.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler

internal class TableReloadHandler(
    private val scrollStatusProvider: ScrollStatusProvider,
) : CoroutineHandler() {

    private val watchedTableIds = mutableSetOf<Int>()
    private val lastReloadTimes = mutableMapOf<Int, Long>()

    /**
     * Internal so that AttachCallback can remove ids from it.
     */
    internal val pendingTableTracking = mutableSetOf<Int>()
    fun onRecomposedTable(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return // skip recomposition caused  by scroll
        if (layoutInfo.semanticsId in watchedTableIds) {
            // Ids that are not in the watched set get no timestamp.
            lastReloadTimes[layoutInfo.semanticsId] = System.currentTimeMillis()
        }
    }

    companion object
}
