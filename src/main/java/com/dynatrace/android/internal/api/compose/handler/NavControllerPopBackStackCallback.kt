package com.dynatrace.android.internal.api.compose.handler

// Callback run after a popBackStack call of the NavController
internal class NavControllerPopBackStackCallback(private val handler: DisplayEventHandler) : () -> Unit {
    /**
     * Runs after every popBackStack and reads the newest entry of the shared wrapper.
     */
    override fun invoke() {
        handler.viewHolderWrapper.getLast()
    }
}
