/*
 * Function object with the foldIn accumulator shape (Unit, element) that picks out
 * DTCompoundRadioModifier elements and reads their id, changing no state.
 */
package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose15.model.DTCompoundRadioModifier

object SelectableIdAction : (Unit, Modifier.Element) -> Unit {
    override fun invoke(unit: Unit, element: Modifier.Element) {
        if (element is DTCompoundRadioModifier) {
            // id not used
            val id = element.id
        }
    }
}
