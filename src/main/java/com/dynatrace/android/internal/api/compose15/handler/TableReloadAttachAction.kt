/*
 * A deferred attach action that removes the table's semantics id from the handler's pending
 * tracking set. It does nothing if the id is not present.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi

internal class TableReloadAttachAction(
    private val handler: TableReloadHandler,
    private val layoutInfo: LayoutInfo
) : Function0<Unit> {
    override fun invoke() {
        handler.pendingTableTracking.remove(layoutInfo.semanticsId)
        InstrumentorComposeApi.instance
            .composeViewHolder
    }
}
