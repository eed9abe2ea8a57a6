package com.dynatrace.android.sessionreplay.data.mappers

import android.content.ContentValues
import com.dynatrace.android.sessionreplay.model.AlertViewEvent
import com.dynatrace.android.sessionreplay.model.CompoundButtonEvent
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.FragmentEvent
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

/**
 * Writes an event into the columns ToEventMapper reads back: the shared ones, the ones of its
 * type and the view metadata (all five view columns or none).
 */
internal class FromEventMapper : Mapper<Event, ContentValues> {

    override fun map(source: Event): ContentValues {
        val values = ContentValues()
        values.put("_id", source.id)
        values.put("type", source.type.name)
        values.put("start_time", source.startTime.time)
        values.put("screenshot_id", source.screenshotId)
        values.put("screenshot_size", source.screenshotSize)

        when (source) {
            is CustomEvent -> values.put("name", source.name)
            is InputStartEvent -> {
                values.put("input_field", source.field)
                values.put("input_value", source.value)
                values.put("name", source.name)
                values.put("input_modification", source.modificationId)
            }
            is InputEndEvent -> {
                values.put("input_field", source.field)
                values.put("input_value", source.value)
                values.put("duration", source.duration)
                values.put("name", source.name)
                values.put("input_modification", source.modificationId)
            }
            is InputKeystrokeEvent -> {
                values.put("input_value", source.keystrokeValue)
                values.put("input_modification", source.modificationId)
            }
            is LifecycleEvent -> values.put("event_subtype", source.action.name)
            is ResolutionEvent -> {
                values.put("orientation", source.orientation)
                values.put("height", source.height)
                values.put("width", source.width)
            }
            is ScrollEvent -> {
                values.put("x", source.x)
                values.put("y", source.y)
            }
            is TouchEvent -> {
                values.put("x", source.x)
                values.put("y", source.y)
                values.put("duration", source.duration)
                values.put("system_time", source.systemTime)
                values.put("rage_tap", if (source.isRageTap) 1 else 0)
            }
            is WebViewLoadEvent -> values.put("url", source.url)
            is NavigationEvent -> values.put("event_subtype", source.navType.name)
            is FragmentEvent -> values.put("name", source.fragmentName)
            is AlertViewEvent -> values.put("event_subtype", source.action.name)
            is KeyboardShownEvent -> {
                values.put("keyboard_position_x", source.keyboardPosition.x)
                values.put("keyboard_position_y", source.keyboardPosition.y)
                values.put("keyboard_width", source.keyboardPosition.width)
                values.put("keyboard_height", source.keyboardPosition.height)
            }
            is CompoundButtonEvent -> values.put("event_subtype", source.action.name)
            is NavigationDrawerEvent -> values.put("event_subtype", source.action.name)
            else -> Unit
        }

        val metadata = source.uiMetadata
        if (metadata != null) {
            values.put("view_height", metadata.height)
            values.put("view_width", metadata.width)
            values.put("view_position_x", metadata.positionX)
            values.put("view_position_y", metadata.positionY)
            values.put("view_is_masked", if (metadata.isMasked) 1 else 0)
        } else {
            for (column in listOf("view_height", "view_width", "view_position_x", "view_position_y", "view_is_masked")) {
                values.putNull(column)
            }
        }
        return values
    }
}
