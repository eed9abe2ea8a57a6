/*
 * A no-argument function that, when invoked, sends the compound modifier's value and the compose
 * view to the tracking API as a compound change.
 */
package com.dynatrace.android.internal.api.compose14.handler

import com.dynatrace.android.internal.api.compose14.model.DTCompoundModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class TrackCompoundChangeAction(
    private val modifierElement: DTCompoundModifier,
    private val uiComposeView: UIComposeView
) : () -> Unit {
    override fun invoke() {
        // The value is read when the action runs, so it reflects the modifier's state at that
        // moment.
        TrackingManager.trackingApi.trackCompoundChange(
            modifierElement.value,
            uiComposeView
        )
    }
}
