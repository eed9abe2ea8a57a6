/*
 * When invoked, clears the handler's scrolling flag, so its status provider then reports no
 * scrolling.
 */
package com.dynatrace.android.internal.api.compose14.handler

internal class ScrollEventPostScrollAction(
    private val scrollEventHandler: ScrollEventHandler,
) : () -> Unit {
    override fun invoke() {
        scrollEventHandler.apply { scrolling = false }
    }
}
