/*
 * Value-change callback for a toggleable element. The Boolean passed to invoke is ignored. Each
 * DTCompoundModifier in the chain instead gets the negation of toggleValue, so toggleValue=false
 * always stores true. InstrumentorComposeApi is notified with the whole modifier after each match.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier

import kotlin.jvm.functions.Function1

class WrappingToggleableComposeCallback(
    private val toggleValue: Boolean,
    private val modifier: Modifier
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                element.compoundValue = !toggleValue
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
    }
}
