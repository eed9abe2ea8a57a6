/*
 * Semantics callback for a selectable radio control: each DTCompoundRadioModifier in the chain
 * receives the selected value, and each one triggers its own value change report.
 */
package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTCompoundRadioModifier

internal class WrappingSelectableComposeCallback(
    private val modifier: Modifier,
    private val selected: Boolean,
) : (SemanticsConfiguration) -> Unit {
    /**
     * Reads each radio modifier's id at construction and discards the value.
     */
    init {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                // read id value
                element.id
            }
        }
    }

    override fun invoke(config: SemanticsConfiguration) {
        // Ignore SemanticsConfiguration
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                // Unlike the checkbox and toggle callbacks, this one stores the value as given
                // rather than inverted.
                element.compoundValue = selected
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
    }
}
