/*
 * Models the three kinds of gesture the dispatcher handles. One is a touch trail already
 * serialized as JSON. The other two are click and text-input events from Compose nodes, and each
 * subclass fixes its own type string.
 */
package com.obridex.accountprotection.collection.dynamic

import android.view.MotionEvent
import org.json.JSONArray
import unnamed.CompositionNode

sealed class GestureData(val type: String) {
    /**
     * `scrolled` stays null unless set, and the dispatcher then falls back to its own scrolled
     * argument.
     */
    data class TouchGestureData(
        val timestamp: Long,
        val trail: JSONArray,
        val scrolled: Boolean? = null
    ) : GestureData("touch")

    data class ComposeClickGestureData(
        val timestamp: Long,
        val node: CompositionNode?,
        val motionEvent: MotionEvent
    ) : GestureData("click")

    data class ComposeInputGestureData(
        val timestamp: Long,
        val node: CompositionNode?
    ) : GestureData("input")
}
