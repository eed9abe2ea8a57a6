/*
 * A no-argument function that, when invoked, reports the modifier's current value for a compose
 * view as a compound change.
 */
package com.dynatrace.android.internal.api.compose14.handler

import com.dynatrace.android.internal.api.compose14.model.DTCompoundBaseModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class RadioButtonChangeAction(
    private val modifier: DTCompoundBaseModifier,
    private val uiComposeView: UIComposeView,
) : () -> Unit {
    override fun invoke() {
        // The value is read when the action runs, not when it is built.
        TrackingManager.trackingApi.trackCompoundChange(modifier.value, uiComposeView)
    }
}
