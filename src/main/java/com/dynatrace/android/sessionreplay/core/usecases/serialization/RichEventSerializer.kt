/*
 * Adds the fields that belong to one concrete event subclass to a JSON object already filled with
 * the base fields. The object is changed in place and then returned, so the base and rich fields
 * end up in one object. Each subclass writes its own keys, and some keys are shared: "action"
 * carries the action value of lifecycle, alert view, compound button and navigation drawer events,
 * and "value" carries the text of all three input events.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.sessionreplay.model.AlertViewEvent
import com.dynatrace.android.sessionreplay.model.CompoundButtonEvent
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.FragmentEvent
import com.dynatrace.android.sessionreplay.model.GestureEvent
import com.dynatrace.android.sessionreplay.model.InputEndEvent
import com.dynatrace.android.sessionreplay.model.InputKeystrokeEvent
import com.dynatrace.android.sessionreplay.model.InputStartEvent
import com.dynatrace.android.sessionreplay.model.KeyboardShownEvent
import com.dynatrace.android.sessionreplay.model.LifecycleEvent
import com.dynatrace.android.sessionreplay.model.NavigationDrawerEvent
import com.dynatrace.android.sessionreplay.model.NavigationEvent
import com.dynatrace.android.sessionreplay.model.ResolutionEvent
import com.dynatrace.android.sessionreplay.model.ScrollEvent
import com.dynatrace.android.sessionreplay.model.TouchEvent
import com.dynatrace.android.sessionreplay.model.WebViewLoadEvent
import org.json.JSONArray
import org.json.JSONObject

class RichEventSerializer {
    /**
     * apply returns baseJson itself, so the caller's object is mutated and no copy is made.
     */
    operator fun invoke(event: Event, baseJson: JSONObject): JSONObject =
        baseJson.apply {
            // This is a when statement, not an expression, so an event matching none of the
            // branches leaves baseJson unchanged.
            when (event) {
                is TouchEvent -> {
                    put("duration", event.duration)
                    put("x", event.x)
                    put("y", event.y)
                    // The flag is written only when true, so an ordinary tap has no
                    // "belongsToRageTap" key at all.
                    if (event.isRageTap) put("belongsToRageTap", event.isRageTap)
                }
                is WebViewLoadEvent -> {
                    put("loadedUrl", event.url)
                }
                is ScrollEvent -> {
                    put("x", event.x)
                    put("y", event.y)
                }
                is LifecycleEvent -> {
                    put("action", event.action.value)
                }
                is InputStartEvent -> {
                    put("value", event.value)
                }
                is InputEndEvent -> {
                    put("value", event.value)
                }
                is InputKeystrokeEvent -> {
                    // The keystroke text is written under "value", the same key that the start and
                    // end input events use.
                    put("value", event.keystrokeValue)
                }
                is NavigationEvent -> {
                    put("navType", event.navType.value)
                }
                is FragmentEvent -> {
                    put("name", event.fragmentName)
                }
                is AlertViewEvent -> {
                    put("action", event.action.value)
                }
                is KeyboardShownEvent -> {
                    // The frame is a flat array in the fixed order x, y, width, height, for
                    // example [0, 1200, 1080, 720].
                    put(
                        "keyboardFrame",
                        JSONArray().apply {
                            put(event.keyboardPosition.x)
                            put(event.keyboardPosition.y)
                            put(event.keyboardPosition.width)
                            put(event.keyboardPosition.height)
                        },
                    )
                }
                is GestureEvent -> {
                    // Each checkpoint becomes a three-element array of x, y and elapsed time, so
                    // two checkpoints give [[10, 20, 0], [15, 40, 16]], in the same order as the
                    // list.
                    val checkpoints =
                        event.checkpoints.map {
                            JSONArray(listOf(it.x, it.y, it.elapsedTime))
                        }
                    put(
                        "checkpoints",
                        JSONArray(checkpoints),
                    )
                }
                is ResolutionEvent -> {
                    // Orientation, height and width are written as top-level keys, not nested like
                    // the keyboard frame.
                    put("orientation", event.orientation)
                    put("height", event.height)
                    put("width", event.width)
                }
                is CustomEvent -> {
                    put("name", event.name)
                }
                is CompoundButtonEvent -> {
                    put("action", event.action.value)
                }
                is NavigationDrawerEvent -> {
                    put("action", event.action.value)
                }
            }
        }
}
