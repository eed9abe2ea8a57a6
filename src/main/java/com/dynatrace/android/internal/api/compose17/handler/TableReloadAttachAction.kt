package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi

internal class TableReloadAttachAction(
    private val handler: TableReloadHandler,
    private val layoutInfo: LayoutInfo,
) : () -> Unit {

    override fun invoke() {
        // Clears the pending mark for this table; removing an absent id changes nothing.
        handler.pendingTableTracking.remove(layoutInfo.semanticsId)
        // the view holder is only looked up, its value is not used further
        InstrumentorComposeApi.instance.composeViewHolder
    }
}
