package com.dynatrace.android.internal.api.compose.handler

// Callback run after a navigate call of the NavController
internal class NavControllerNavigateCallback(
    private val handler: DisplayEventHandler,
) : () -> Unit {
    /**
     * Runs after every navigate and reads the newest entry of the shared wrapper.
     */
    override fun invoke() {
        handler.viewHolderWrapper.getLast()
    }
}
