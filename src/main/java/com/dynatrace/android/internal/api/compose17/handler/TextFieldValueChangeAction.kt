/*
 * Runs against a modifier element with a new input text and stores that text under the field's
 * semantics id. It acts only when an already known, attached field really changes.
 */
package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose.model.ViewHolder
import com.dynatrace.android.internal.api.compose17.model.DTInputTextModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class TextFieldValueChangeAction(
    private val handler: InputTextHandler,
    private val inputText: String,
    private val viewHolder: ViewHolder,
) : (Unit, Modifier.Element) -> Unit {
    /**
     * Elements that are not DTInputTextModifier, or that lack a compound node or layout info, are
     * skipped and nothing is stored.
     */
    override fun invoke(
        unit: Unit,
        modifierElement: Modifier.Element
    ) {
        (modifierElement as? DTInputTextModifier)?.compoundNode?.layoutInfo?.let { layoutInfo ->
            val previousInputText = handler.textInputValuesMap[layoutInfo.semanticsId]
            // The text is stored before the check, so a field's first value only primes the map.
            // For example, null then "a" just stores "a", while "a" then "ab" enters the change
            // branch.
            handler.textInputValuesMap[layoutInfo.semanticsId] = inputText
            // only a changed value of an already known, attached field is handled
            if (
                previousInputText != null &&
                previousInputText != inputText &&
                layoutInfo.coordinates.isAttached
            ) {
                // the tracking API is fetched, then the change ends in a NullPointerException
                TrackingManager.trackingApi
                throw NullPointerException()
            }
        }
    }
}
