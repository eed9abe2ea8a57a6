/*
 * When invoked, registers a compound modifier and its layout in the handler's shared map under the
 * modifier id. Later id updates and value changes in CompoundButtonsHandler find the entry through
 * that map. Radio modifiers also get an update callback here.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.CompoundData
import com.dynatrace.android.internal.api.compose14.model.DTCompoundBaseModifier
import com.dynatrace.android.internal.api.compose14.model.DTCompoundRadioModifier

internal class CompoundAttachAction(
    private val modifier: DTCompoundBaseModifier,
    private val layoutInfo: LayoutInfo,
    private val handler: CompoundButtonsHandler,
) : () -> Unit {
    override fun invoke() {
        val compoundData = CompoundData(
            modifier = modifier,
            layoutInfo = layoutInfo
        )
        // Keyed by modifier id, so attaching again with the same id replaces the earlier
        // CompoundData.
        handler.composableMap[modifier.id] = compoundData
        if (modifier is DTCompoundRadioModifier) {
            // Only radio modifiers get this callback, and its body runs only while the handler's
            // scroll status provider reports no scrolling.
            modifier.onUpdate = {
                if (!handler.scrollStatusProvider.isScrolling()) {
                    val modifierInfo = modifier.id.toString()

                    InstrumentorComposeApi.composeViewHolder
                }
            }
        }
    }
}
