/*
 * Builds the fields shared by every event: the numeric time value of its start time, an optional
 * screenshot id and a wire name for its type. SerializeEventUseCase passes the returned object to
 * RichEventSerializer, which adds type-specific fields to that same instance.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.EventType
import org.json.JSONObject

class BaseEventSerializer {

    operator fun invoke(event: Event): JSONObject {
        val json = JSONObject()
        json.put("startTime", event.startTime.time)
        // When there is no screenshot the key is left out, rather than written as null.
        if (event.screenshotId != null) json.put("screenshotId", event.screenshotId)
        // This is a when expression over the enum with no else branch, so a new EventType value
        // stops compilation until it gets a name here. Several names differ from the enum
        // constant, for example TABLE_RELOAD becomes "loadTable", INPUT_KEYSTROKE becomes
        // "inputChange" and COMPOUND_BUTTON becomes "switchView".
        val type = when (event.type) {
            EventType.TOUCH -> "touch"
            EventType.GESTURE -> "gesture"
            EventType.LIFECYCLE -> "lifecycle"
            EventType.DISPLAY_VIEW -> "displayView"
            EventType.SCROLL -> "scroll"
            EventType.TABLE_RELOAD -> "loadTable"
            EventType.INPUT_START -> "inputStart"
            EventType.INPUT_END -> "inputEnd"
            EventType.INPUT_KEYSTROKE -> "inputChange"
            EventType.NAVIGATION -> "navigation"
            EventType.FRAGMENT -> "fragment"
            EventType.ALERTVIEW -> "alertView"
            EventType.KEYBOARD_SHOWN -> "keyboardShown"
            EventType.KEYBOARD_HIDDEN -> "keyboardHidden"
            EventType.RESOLUTION -> "resolution"
            EventType.WEBVIEW_LOAD -> "webLoadFinished"
            EventType.CUSTOM -> "custom"
            EventType.GENERIC_START_SESSION -> "startSession"
            EventType.COMPOUND_BUTTON -> "switchView"
            EventType.NAVIGATION_DRAWER -> "navigationDrawer"
        }
        json.put("type", type)
        return json
    }
}
