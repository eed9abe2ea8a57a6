/*
 * Used as a fold callback over a modifier chain. For each input-text element, it records the
 * latest text in InputTextHandler under the layout's semantics id. It then compares that text with
 * the value stored before, and only an attached layout whose text changed goes on past the
 * comparison.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose.model.ViewHolder
import com.dynatrace.android.internal.api.compose14.model.DTInputTextModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class TextFieldValueChangeAction(
    private val handler: InputTextHandler,
    private val inputText: String,
    holder: ViewHolder,
) : (Unit, Modifier.Element) -> Unit {
    override fun invoke(unitVal: Unit, modifierElement: Modifier.Element) {
        // Other element types are ignored, so the action can be passed to a fold over a whole
        // chain.
        if (modifierElement !is DTInputTextModifier) return
        // Elements without a compound node, or whose node has no layout info, are skipped.
        val layoutInfo = modifierElement.compoundNode?.layoutInfo
        if (layoutInfo != null) {
            val currentVal = inputText
            val storedOldVal = handler.textInputValuesMap.get(layoutInfo.semanticsId)
            // The new text is stored before the comparison. For example, the first value seen for
            // an id is only stored, and the method then returns early.
            handler.textInputValuesMap.put(layoutInfo.semanticsId, currentVal)
            if (storedOldVal == null || storedOldVal == currentVal) return
            // Only go on when a previous value was stored and the new value differs from it.

            if (layoutInfo.coordinates.isAttached) {
                TrackingManager.trackingApi
                throw NullPointerException()
            }
        }
    }
}
