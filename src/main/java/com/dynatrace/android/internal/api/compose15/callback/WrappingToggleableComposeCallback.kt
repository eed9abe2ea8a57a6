/*
 * Toggle callback that walks the modifier chain and, for each DTCompoundModifier, stores the
 * inverse of the captured toggle value and then reports the change through InstrumentorComposeApi.
 */
package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTCompoundModifier

class WrappingToggleableComposeCallback(
    private val modifier: Modifier,
    private val toggleValue: Boolean
) : () -> Unit {
    override fun invoke() {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                // toggleValue is the state before the toggle, e.g. true becomes false.
                element.compoundValue = !toggleValue
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
    }
}
