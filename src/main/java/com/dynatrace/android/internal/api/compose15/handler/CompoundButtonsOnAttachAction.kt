/*
 * Attach callback that wraps the modifier and its layout in a CompoundData. It stores that data in
 * the handler's map under the modifier id, replacing any earlier entry, and then installs the
 * radio-button update hook.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose15.model.CompoundData
import com.dynatrace.android.internal.api.compose15.model.DTCompoundBaseModifier

internal class CompoundButtonsOnAttachAction(
    private val modifier: DTCompoundBaseModifier,
    private val layoutInfo: LayoutInfo,
    private val handler: CompoundButtonsHandler
) : () -> Unit {
    override fun invoke() {
        CompoundData(modifier, layoutInfo).let {
            handler.composableMap[modifier.id] = it
            handler.setupRadioButtonEvent(modifier, it, layoutInfo)
        }
    }
}
