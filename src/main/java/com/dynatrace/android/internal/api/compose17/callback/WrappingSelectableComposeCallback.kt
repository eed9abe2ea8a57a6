package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTCompoundRadioModifier

import kotlin.jvm.functions.Function0

class WrappingSelectableComposeCallback(
    private val selected: Boolean,
    private val modifier: Modifier
) : Function0<Unit> {
    init {
        // Reads the id of an attached radio modifier
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                element.id
            }
        }
    }

    /**
     * Like the checkbox and toggleable callbacks, selected is negated before it is stored.
     * Only DTCompoundRadioModifier elements are updated and reported.
     */
    override fun invoke() {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                element.compoundValue = !selected
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
    }
}
