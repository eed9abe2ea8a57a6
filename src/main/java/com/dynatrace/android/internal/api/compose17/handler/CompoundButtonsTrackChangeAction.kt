/*
 * Function0 that, when run, reports a DTCompoundModifier's value and its UIComposeView through
 * TrackingManager's trackCompoundChange. The value is read during invoke, so it reflects updates
 * made after the action was created.
 */
package com.dynatrace.android.internal.api.compose17.handler

import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

import kotlin.jvm.functions.Function0

internal class CompoundButtonsTrackChangeAction(
    private val modifierElement: DTCompoundModifier,
    private val uiComposeView: UIComposeView
) : Function0<Unit> {
    override fun invoke() {
        TrackingManager.trackingApi.trackCompoundChange(
            modifierElement.value,
            uiComposeView
        )
    }
}
