/*
 * Keeps a registry of compound-button modifiers keyed by modifier id and looks up entries when a
 * value change is reported. CompoundButtonsOnAttachAction fills the registry when it is invoked,
 * and onCompoundIdUpdate moves an entry to a new key. onCompoundValueChange finds the entry for
 * each DTCompoundModifier in a chain. Radio modifiers additionally receive an onUpdate lambda that
 * first checks the shared scroll status.
 */
package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose17.model.CompoundData
import com.dynatrace.android.internal.api.compose17.model.DTCompoundBaseModifier
import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier
import com.dynatrace.android.internal.api.compose17.model.DTCompoundRadioModifier

import kotlin.jvm.functions.Function0

class CompoundButtonsHandler(val scrollStatusProvider: ScrollStatusProvider) :
    CoroutineHandler() {
    /**
     * Entries are added only by CompoundButtonsOnAttachAction and removed only when
     * onCompoundIdUpdate moves them to a new id.
     */
    private val composableMap = mutableMapOf<Long, CompoundData>()

    fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        // Does nothing when previousId has no entry; an existing entry under newId is overwritten.
        composableMap[previousId]?.let {
            composableMap[newId] = it
            composableMap.remove(previousId)
        }
    }

    fun onCompoundValueChange(modifier: Modifier) {
        // Elements whose id has no registry entry are skipped, and a chain with several registered
        // elements is handled once per element.
        modifier.foldIn(Unit) { _, el ->
            if (el is DTCompoundModifier) {
                composableMap[el.id]?.let { data ->
                    trackCompoundChange(data, el)
                }
            }
        }
    }

    private fun setupRadioButtonEvent(
        modifier: DTCompoundBaseModifier,
        compoundData: CompoundData,
        layoutInfo: LayoutInfo
    ) {
        if (modifier is DTCompoundRadioModifier) {
            // Replaces any earlier onUpdate on every attach; updates arriving while scrolling is
            // in progress are ignored.
            modifier.onUpdate = {
                if (!scrollStatusProvider.isScrolling()) {
                    val id = modifier.id.toString()
                    val view = InstrumentorComposeApi.instance.composeViewHolder
                }
            }
        }
    }

    private fun trackCompoundChange(compoundData: CompoundData, modifierElement: DTCompoundModifier) {
        compoundData.modifier.animationDuration
        val id = modifierElement.id.toString()
        val view = InstrumentorComposeApi.instance.composeViewHolder
    }

    internal class CompoundButtonsOnAttachAction(
        private val modifier: DTCompoundBaseModifier,
        private val layoutInfo: LayoutInfo,
        private val handler: CompoundButtonsHandler
    ) : Function0<Unit> {

        override fun invoke() {
            val data = CompoundData(
                modifier = modifier,
                layoutInfo = layoutInfo
            )
            // Registering again under the same id replaces the stored CompoundData, including its
            // layoutInfo.
            handler.composableMap[modifier.id] = data
            handler.setupRadioButtonEvent(modifier, data, layoutInfo)
        }
    }
}
