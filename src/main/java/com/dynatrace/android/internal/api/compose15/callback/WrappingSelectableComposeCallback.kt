/*
 * Semantics callback for selectable items that sets compoundValue on each DTCompoundRadioModifier
 * in the chain and reports the change. Unlike the checkbox and toggle callbacks, it stores the
 * selected flag as given rather than inverting it.
 */
package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration

import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTCompoundRadioModifier

/**
 * The SemanticsConfiguration argument plays no part in the result.
 */
class WrappingSelectableComposeCallback(
    private val modifier: Modifier,
    private val selected: Boolean
) : (SemanticsConfiguration) -> Unit {
    override fun invoke(semanticsConfiguration: SemanticsConfiguration) {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                element.compoundValue = selected
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
    }
}
