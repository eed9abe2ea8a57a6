/*
 * Marks the handler as no longer scrolling when invoked.
 */
package com.dynatrace.android.internal.api.compose17.handler

internal class ScrollEventPostScrollAction(
    private val handler: ScrollEventHandler
) : () -> Unit {
    override fun invoke() {
        handler.scrolling = false
    }
}
