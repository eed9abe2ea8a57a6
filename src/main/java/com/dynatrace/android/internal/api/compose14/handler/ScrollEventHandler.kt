/*
 * Holds a mutable scrolling flag and exposes it read-only through a ScrollStatusProvider.
 */
package com.dynatrace.android.internal.api.compose14.handler

import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler

class ScrollEventHandler : CoroutineHandler() {
    internal var scrolling = false

    private val scrollables = HashMap<Any, Any>()

    /**
     * Reads the field on every call, so a later write, such as the reset in
     * ScrollEventPostScrollAction, is seen at once.
     */
    val scrollStatusProvider: ScrollStatusProvider = object : ScrollStatusProvider {
        override fun isScrolling(): Boolean {
            return scrolling
        }
    }

    companion object
}
