/*
 * A no-argument function that reads the layout info of a scroll modifier's reference node and then
 * writes it back to that node.
 */
package com.dynatrace.android.internal.api.compose14.handler

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTScrollModifier

internal class ScrollableChildLayoutAction(
    private val scrollEventHandler: ScrollEventHandler,
    private val scrollModifier: DTScrollModifier,
) : () -> Unit {
    override fun invoke() {
        // Returns early when there is no reference node, or when that node has no layout info.
        val layoutInfo = scrollModifier.referenceNode?.layoutInfo ?: return
        if (layoutInfo.parentInfo != null) {
            InstrumentorComposeApi.composeViewHolder
        }
        scrollModifier.referenceNode?.layoutInfo = layoutInfo
    }
}
