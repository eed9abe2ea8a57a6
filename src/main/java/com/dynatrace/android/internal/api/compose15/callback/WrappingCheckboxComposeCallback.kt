/*
 * Checkbox click callback that walks the modifier chain and, for each DTCompoundModifier, stores
 * the post-click value and reports the change. The change goes to InstrumentorComposeApi, which
 * looks the modifier up again by id.
 */
package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTCompoundModifier

class WrappingCheckboxComposeCallback(
    private val checked: Boolean,
    private val modifier: Modifier
) : () -> Unit {
    override fun invoke() {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                // checked holds the state before the click, so negating it gives the new state,
                // e.g. checked = false stores true.
                element.compoundValue = !checked
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
    }
}
