package com.dynatrace.android.internal.api.compose.handler

// Callback run on a measure request; remembers the current compose view as the last known one
internal class RequestMeasureCallback(
    private val data: DisplayEventHandler.RemeasureDisplayData,
    private val handler: DisplayEventHandler
) :
    () -> Unit {
    override fun invoke() {
        // Acts only when remeasuring is allowed and the compose view is unchanged since the
        // previous request.
        if (data.allowRemeasureDisplays &&
            data.currentAndroidComposeView == data.lastKnownAndroidComposeView
        ) {
            handler.viewHolderWrapper.getLast()
        }

        // Updated on every call, even when the check fails, so the next request compares against
        // this one.
        data.lastKnownAndroidComposeView = data.currentAndroidComposeView
    }
}
