/*
 * Binds a handler to one scroll modifier, so the scroll timeout can run later as a no-argument
 * function.
 */
package com.dynatrace.android.internal.api.compose17.handler

import com.dynatrace.android.internal.api.compose17.model.DTScrollModifier

internal class ScrollEventScrollTimeoutAction(
    private val handler: ScrollEventHandler,
    private val scrollModifier: DTScrollModifier,
) : () -> Unit {
    override fun invoke() {
        handler.onScrollTimeout(scrollModifier)
    }
}
