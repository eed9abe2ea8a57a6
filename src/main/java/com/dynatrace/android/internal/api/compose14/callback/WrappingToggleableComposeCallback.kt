/*
 * Click callback for a toggleable control: invoking it walks the modifier chain, and each
 * DTCompoundModifier found gets a stored value and triggers a change report.
 */
package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTCompoundModifier

// Stores the new toggle value on the compound modifier and reports the change
internal class WrappingToggleableComposeCallback(
    private val modifier: Modifier,
    private val toggleValue: Boolean,
) : () -> Unit {
    override fun invoke() {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                // Stores the inverse of toggleValue, so true becomes false.
                element.compoundValue = toggleValue.not()
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
    }
}
