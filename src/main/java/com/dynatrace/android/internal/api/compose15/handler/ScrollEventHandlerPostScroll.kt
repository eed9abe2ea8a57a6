/*
 * A deferred action that ends a scroll by clearing the handler's flag, so its status provider then
 * reports no scrolling.
 */
package com.dynatrace.android.internal.api.compose15.handler

internal class ScrollEventHandlerPostScroll(
    private val handler: ScrollEventHandler
) : Function0<Unit> {
    override fun invoke() {
        handler.scrolling = false
    }
}
