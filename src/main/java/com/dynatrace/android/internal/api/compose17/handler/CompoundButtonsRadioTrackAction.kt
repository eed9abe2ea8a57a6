/*
 * Deferred tracking step for a radio button. When invoked, it sends the modifier's value and the
 * given UIComposeView to trackCompoundChange. The value is read at invoke time, not at
 * construction.
 */
package com.dynatrace.android.internal.api.compose17.handler

import com.dynatrace.android.internal.api.compose17.model.DTCompoundBaseModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

import kotlin.jvm.functions.Function0

internal class CompoundButtonsRadioTrackAction(
    private val modifier: DTCompoundBaseModifier,
    private val uiComposeView: UIComposeView
) : Function0<Unit> {
    override fun invoke() {
        TrackingManager.trackingApi.trackCompoundChange(
            modifier.value,
            uiComposeView
        )
    }
}
