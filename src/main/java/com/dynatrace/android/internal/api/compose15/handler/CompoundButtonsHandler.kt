/*
 * Keeps CompoundData per compound-button id and turns value changes into session-replay
 * compound-change events. Entries come from CompoundButtonsOnAttachAction. Radio buttons report
 * through an onUpdate hook, while other changes arrive through onCompoundValueChange. For each
 * event a UIComposeView is registered with the compose package's view holder on the calling
 * thread, and the tracking call then runs on the inherited backgroundExecutor.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose15.model.CompoundData
import com.dynatrace.android.internal.api.compose15.model.DTCompoundBaseModifier
import com.dynatrace.android.internal.api.compose15.model.DTCompoundModifier
import com.dynatrace.android.internal.api.compose15.model.DTCompoundRadioModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class CompoundButtonsHandler(
    scrollStatusProvider: ScrollStatusProvider
) : CoroutineHandler() {
    /**
     * Keyed by modifier id. An id changes only through onCompoundIdUpdate, so entries stay
     * findable after recomposition.
     */
    val composableMap = mutableMapOf<Long, CompoundData>()
    val scrollStatusProvider = scrollStatusProvider

    /**
     * Moves the entry to the new key, e.g. data stored under 5 ends up under 9. If previousId has
     * no entry nothing happens. An entry already under newId is overwritten.
     */
    fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        composableMap[previousId]?.let {
            composableMap[newId] = it
            composableMap.remove(previousId)
        }
    }

    /**
     * Only DTCompoundModifier elements whose id is in the map are tracked. Elements with unknown
     * ids are dropped without error.
     */
    fun onCompoundValueChange(modifier: Modifier) {
        modifier.foldIn(Unit) { _, element ->
            (element as? DTCompoundModifier)?.let {
                composableMap[it.id]?.apply {
                    trackCompoundChange(this, it)
                }
            }
        }
    }

    internal fun setupRadioButtonEvent(
        modifier: DTCompoundBaseModifier,
        compoundData: CompoundData,
        layoutInfo: LayoutInfo
    ) {
        // Only radio modifiers get the hook; for others this call does nothing. The hook reuses
        // the layoutInfo and compoundData captured at attach time and reports nothing while the
        // shared scroll status says scrolling.
        if (modifier is DTCompoundRadioModifier)
            modifier.onUpdate = {
                if (scrollStatusProvider.isScrolling()) {
                    //early local call termination, no tracking
                } else {
                    InstrumentorComposeApi.getComposeViewHolder().addUIComposeView(
                        UIComposeView(
                            modifier.id.toString(),
                            layoutInfo,
                            compoundData.createCompoundSnapshot(),
                            modifier.animationDuration
                        )
                    ).let { uiComposeView ->
                        backgroundExecutor.execute {
                            TrackingManager.trackingApi.trackCompoundChange(
                                modifier.value,
                                uiComposeView
                            )
                        }
                    }
                }
            }
    }

    /**
     * Layout and animation duration come from the stored compoundData, while the id and reported
     * value come from the modifier element passed in.
     */
    private fun trackCompoundChange(compoundData: CompoundData, modifierElement: DTCompoundModifier) {
        InstrumentorComposeApi.getComposeViewHolder().addUIComposeView(
            UIComposeView(
                modifierElement.id.toString(),
                compoundData.layoutInfo,
                compoundData.createCompoundSnapshot(),
                compoundData.modifier.animationDuration
            )
        ).let { uiComposeView ->
            backgroundExecutor.execute {
                TrackingManager.trackingApi.trackCompoundChange(
                    modifierElement.value,
                    uiComposeView
                )
            }
        }
    }
}
