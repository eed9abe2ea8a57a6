/*
 * Keeps a scrolling flag, which ScrollEventPostScrollAction clears and ScrollStatusProvider
 * exposes, and handles the scroll timeout for a scroll modifier.
 */
package com.dynatrace.android.internal.api.compose17.handler

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose17.model.DTScrollModifier

class ScrollEventHandler : CoroutineHandler() {
    /**
     * ScrollEventPostScrollAction sets this back to false.
     */
    internal var scrolling = false
    /**
     * Reads the flag on each call, so holders such as TableReloadHandler see later changes.
     */
    val scrollStatusProvider = object : ScrollStatusProvider {
        override fun isScrolling(): Boolean = scrolling
    }

    /**
     * Nothing happens when the reference node or its layout info is null.
     */
    internal fun onScrollTimeout(scrollModifier: DTScrollModifier) {
        scrollModifier.referenceNode?.layoutInfo?.let { layoutInfo ->
            if (layoutInfo.parentInfo != null) {
                // the view holder is only looked up, its value is not used further
                InstrumentorComposeApi.instance.composeViewHolder
            }
            scrollModifier.referenceNode?.layoutInfo = layoutInfo
        }
    }

    companion object
}
