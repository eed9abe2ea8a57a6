/*
 * Runs once per modifier element and acts only on input text modifiers that have layout info. It
 * stores the new text under the node's semantics id in the shared handler map, after first reading
 * the previous text for that id.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose.model.ViewHolder
import com.dynatrace.android.internal.api.compose15.model.DTInputTextModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class InputTextOnValueChange(
    private val handler: InputTextHandler,
    private val inputText: String,
    private val viewHolder: ViewHolder?
) : (Unit, Modifier.Element) -> Unit {
    override fun invoke(unit: Unit, element: Modifier.Element) {
        if (element is DTInputTextModifier) {
            element.compoundNode?.layoutInfo?.let { layoutInfo ->
                val newValue = inputText
                // The old value has to be read before the put below overwrites it, or it could
                // never differ from the new one.
                val oldValue = handler.textInputValuesMap.get(layoutInfo.semanticsId)

                handler.textInputValuesMap.put(
                    layoutInfo.semanticsId,
                    newValue
                )

                // The first text seen for an id (old value null) only records it, and "ab" to "ab"
                // does nothing, while "ab" to "abc" goes on only if the coordinates are attached.
                if (oldValue != null && oldValue != newValue) {
                    layoutInfo.coordinates.takeIf { it.isAttached }?.let {
                        TrackingManager.trackingApi
                        throw NullPointerException()
                    }
                }
            }
        }
    }
}
