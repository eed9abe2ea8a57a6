/*
 * Click callback for a checkbox. When invoked, it walks the modifier chain and sets each
 * DTCompoundModifier's compoundValue to the negation of the checked state captured at
 * construction. After each such element it reports the whole modifier to InstrumentorComposeApi.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier

import kotlin.jvm.functions.Function0

class WrappingCheckboxComposeCallback(
    private val checked: Boolean,
    private val modifier: Modifier
) : Function0<Unit> {
    override fun invoke() {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                element.compoundValue = !checked
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
    }
}
