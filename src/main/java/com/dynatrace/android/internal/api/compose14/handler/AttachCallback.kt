/*
 * No-argument callback that clears one table's pending-tracking entry and then asks the shared
 * compose API for its view holder.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi

internal class AttachCallback(
    private val handler: TableReloadHandler,
    private val layoutInfo: LayoutInfo
) : () -> Unit {

    override fun invoke() {
        // Removing an id that is not in the set changes nothing.
        handler.pendingTableTracking.remove(layoutInfo.semanticsId)
        InstrumentorComposeApi.instance.getComposeViewHolder()
    }

}
