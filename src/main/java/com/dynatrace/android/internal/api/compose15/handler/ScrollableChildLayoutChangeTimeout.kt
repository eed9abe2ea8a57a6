/*
 * A deferred action for a scroll modifier. When the modifier's reference node has layout info, the
 * same info is written back to that node. If the node or its info is null, nothing happens.
 */
package com.dynatrace.android.internal.api.compose15.handler

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTScrollModifier

internal class ScrollableChildLayoutChangeTimeout(
    private val handler: ScrollEventHandler,
    private val scrollModifier: DTScrollModifier
) : Function0<Unit> {
    override fun invoke() {
        scrollModifier.referenceNode?.layoutInfo?.let { layoutInfo ->
            if (layoutInfo.parentInfo != null) {
                InstrumentorComposeApi.instance
                    .composeViewHolder
            }
            // The reference node is read again here, so the write is skipped if the node has
            // become null.
            scrollModifier.referenceNode?.layoutInfo = layoutInfo
        }
    }
}
