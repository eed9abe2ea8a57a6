/*
 * Turns the row a database cursor is currently on into one of the session replay Event subclasses.
 * map reads the "type" column, converts it to an EventType, and a when over that type decides
 * which columns to read and which event class to build. Every branch reads the row id and start
 * time through the private Cursor extensions at the bottom, and most also read a screenshot id and
 * size. Once an event is built, five view columns are checked for NULL and, when all are present,
 * combined into UIMetadata that is set on the event. The caller must position the cursor on a row
 * before calling map; nothing here moves it.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.model.AlertViewAction
import com.dynatrace.android.sessionreplay.model.AlertViewEvent
import com.dynatrace.android.sessionreplay.model.CompoundButtonAction
import com.dynatrace.android.sessionreplay.model.CompoundButtonEvent
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.DisplayViewEvent
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.EventType
import com.dynatrace.android.sessionreplay.model.FragmentEvent
import com.dynatrace.android.sessionreplay.model.GenericEvent
import com.dynatrace.android.sessionreplay.model.GestureEvent
import com.dynatrace.android.sessionreplay.model.InputEndEvent
import com.dynatrace.android.sessionreplay.model.InputKeystrokeEvent
import com.dynatrace.android.sessionreplay.model.InputStartEvent
import com.dynatrace.android.sessionreplay.model.KeyboardHiddenEvent
import com.dynatrace.android.sessionreplay.model.KeyboardPosition
import com.dynatrace.android.sessionreplay.model.KeyboardShownEvent
import com.dynatrace.android.sessionreplay.model.LifecycleAction
import com.dynatrace.android.sessionreplay.model.LifecycleEvent
import com.dynatrace.android.sessionreplay.model.NavigationDrawerAction
import com.dynatrace.android.sessionreplay.model.NavigationDrawerEvent
import com.dynatrace.android.sessionreplay.model.NavigationEvent
import com.dynatrace.android.sessionreplay.model.NavigationType
import com.dynatrace.android.sessionreplay.model.ResolutionEvent
import com.dynatrace.android.sessionreplay.model.ScrollEvent
import com.dynatrace.android.sessionreplay.model.TableReloadEvent
import com.dynatrace.android.sessionreplay.model.TouchEvent
import com.dynatrace.android.sessionreplay.model.UIMetadata
import com.dynatrace.android.sessionreplay.model.WebViewLoadEvent
import java.util.Date

/**
 * Has no fields, so one instance keeps no per-row state and can be reused for any number of rows
 * or cursors.
 */
class ToEventMapper : Mapper<Cursor, Event> {

    /**
     * Reads only the current row. getColumnIndexOrThrow throws IllegalArgumentException if a named
     * column is absent from the cursor's projection. valueOf throws if the stored type text does
     * not exactly match an EventType constant, since the match is case-sensitive. A malformed row
     * therefore ends in an exception rather than a partial event.
     */
    override fun map(source: Cursor): Event {
        val typeName = source.getString(source.getColumnIndexOrThrow("type"))
        val eventType = EventType.valueOf(typeName)
        // The when is used as an expression over an enum and has no else branch, so it must stay
        // exhaustive: adding an EventType constant will not compile until a branch for it is added
        // here.
        val event = when (eventType) {
            EventType.CUSTOM -> {
                val name = source.readName()
                val id = source.readId()
                val startTime = source.readStartTime()
                // getString can return null for a NULL column, and the value is passed on
                // unchanged. Screenshot columns are read the same way in every branch that has
                // them.
                val screenshotId = source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize = source.getLong(source.getColumnIndexOrThrow("screenshot_size"))
                CustomEvent(
                    id = id,
                    name = name,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize
                )
            }
            EventType.GESTURE -> {
                GestureEvent(
                    id = source.readId(),
                    startTime = source.readStartTime()
                )
            }
            // Input start and end rows share the input_field, input_value, name and
            // input_modification columns. The input_modification column feeds modificationId.
            EventType.INPUT_START -> {
                val inputField = source.getString(source.getColumnIndexOrThrow("input_field"))
                val inputValue = source.getString(source.getColumnIndexOrThrow("input_value"))
                val name = source.readName()
                val inputModification = source.getString(source.getColumnIndexOrThrow("input_modification"))
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId = source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize = source.getLong(source.getColumnIndexOrThrow("screenshot_size"))

                InputStartEvent(
                    field = inputField,
                    value = inputValue,
                    name = name,
                    modificationId = inputModification,
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize
                )
            }
            EventType.INPUT_END -> {
                val inputField = source.getString(source.getColumnIndexOrThrow("input_field"))
                val inputValue = source.getString(source.getColumnIndexOrThrow("input_value"))
                // Of the two input branches, only INPUT_END reads duration; INPUT_START has no
                // duration column access at all.
                val duration = source.getLong(source.getColumnIndexOrThrow("duration"))
                val name = source.readName()
                val inputModification = source.getString(source.getColumnIndexOrThrow("input_modification"))
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId = source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize = source.getLong(source.getColumnIndexOrThrow("screenshot_size"))

                InputEndEvent(
                    field = inputField,
                    value = inputValue,
                    duration = duration,
                    name = name,
                    modificationId = inputModification,
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize
                )
            }
            // A keystroke reads neither input_field nor name; the input_value column becomes
            // keystrokeValue.
            EventType.INPUT_KEYSTROKE -> {
                val inputValue = source.getString(source.getColumnIndexOrThrow("input_value"))
                val inputModification = source.getString(source.getColumnIndexOrThrow("input_modification"))
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId = source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize = source.getLong(source.getColumnIndexOrThrow("screenshot_size"))

                InputKeystrokeEvent(
                    keystrokeValue = inputValue,
                    modificationId = inputModification,
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize
                )
            }
            EventType.LIFECYCLE -> {
                // The Lifecycle, Navigation, AlertView, CompoundButton and NavigationDrawer
                // branches all keep their specific action in the shared event_subtype column.
                val subtype = source.getString(source.getColumnIndexOrThrow("event_subtype"))

                // The !! makes a NULL event_subtype fail with a NullPointerException before
                // valueOf runs. A non-null name with no matching LifecycleAction fails inside
                // valueOf with IllegalArgumentException.
                val action = LifecycleAction.valueOf(subtype!!)
                val id = source.readId()
                val startTime = source.readStartTime()

                LifecycleEvent(
                    action = action,
                    id = id,
                    startTime = startTime,
                )
            }
            // Carries only the common id, start time and screenshot fields, with no type-specific
            // columns.
            EventType.DISPLAY_VIEW -> {
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId =
                    source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize =
                    source.getLong(source.getColumnIndexOrThrow("screenshot_size"))
                DisplayViewEvent(
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize
                )
            }
            EventType.RESOLUTION -> {
                // Orientation, height and width are read as raw ints and passed through without
                // conversion or range checks.
                val orientation = source.getInt(source.getColumnIndexOrThrow("orientation"))
                val height = source.getInt(source.getColumnIndexOrThrow("height"))
                val width = source.getInt(source.getColumnIndexOrThrow("width"))
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId = source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize = source.getLong(source.getColumnIndexOrThrow("screenshot_size"))

                ResolutionEvent(
                    orientation = orientation,
                    height = height,
                    width = width,
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize
                )
            }
            // Scroll and touch rows both use the x and y columns, but only touch reads duration,
            // system_time and rage_tap, and only scroll reads screenshot data.
            EventType.SCROLL -> {
                val x = source.getInt(source.getColumnIndexOrThrow("x"))
                val y = source.getInt(source.getColumnIndexOrThrow("y"))
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId = source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize = source.getLong(source.getColumnIndexOrThrow("screenshot_size"))

                ScrollEvent(
                    x = x,
                    y = y,
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize,
                )
            }
            EventType.TOUCH -> {
                val x = source.getInt(source.getColumnIndexOrThrow("x"))
                val y = source.getInt(source.getColumnIndexOrThrow("y"))
                val duration = source.getLong(source.getColumnIndexOrThrow("duration"))
                // system_time is kept apart from start_time: start_time becomes the Date built by
                // readStartTime, while system_time stays a plain long.
                val systemTime = source.getLong(source.getColumnIndexOrThrow("system_time"))
                // rage_tap is stored as an integer flag rather than a boolean column.
                val rageTap = source.getInt(source.getColumnIndexOrThrow("rage_tap"))

                TouchEvent(
                    x = x,
                    y = y,
                    duration = duration,
                    systemTime = systemTime,
                    id = source.readId(),
                    startTime = source.readStartTime()
                ).also {
                    // isRageTap is set after construction because it is not a constructor
                    // parameter. Only exactly 1 gives true, so a stored 0 or 2 both give false.
                    it.isRageTap = rageTap == 1
                }
            }
            EventType.WEBVIEW_LOAD -> {
                // The URL comes straight from the row, and getString can return null for a NULL
                // column.
                val url = source.getString(source.getColumnIndexOrThrow("url"))
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId =
                    source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize =
                    source.getLong(source.getColumnIndexOrThrow("screenshot_size"))
                WebViewLoadEvent(
                    url = url,
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize,
                )
            }
            EventType.TABLE_RELOAD -> {
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId =
                    source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize =
                    source.getLong(source.getColumnIndexOrThrow("screenshot_size"))

                TableReloadEvent(
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize,
                )
            }
            EventType.GENERIC_START_SESSION -> {
                // This re-reads the same "type" column that chose the branch, so genericType
                // always equals eventType here. For example, a row whose type is
                // GENERIC_START_SESSION yields GenericEvent(eventType = GENERIC_START_SESSION).
                val genericType =
                    EventType.valueOf(source.getString(source.getColumnIndexOrThrow("type")))
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId =
                    source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize =
                    source.getLong(source.getColumnIndexOrThrow("screenshot_size"))
                GenericEvent(
                    eventType = genericType,
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize
                )
            }
            EventType.NAVIGATION -> {
                val subtype = source.getString(source.getColumnIndexOrThrow("event_subtype"))

                // Unlike the lifecycle branch there is no !!, so the platform-typed string goes
                // straight to valueOf. Only a case-sensitive match on a NavigationType constant
                // name succeeds.
                val navigationType = NavigationType.valueOf(subtype)
                val id = source.readId()
                val startTime = source.readStartTime()

                NavigationEvent(
                    navType = navigationType,
                    id = id,
                    startTime = startTime
                )
            }
            EventType.FRAGMENT -> {
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId =
                    source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize =
                    source.getLong(source.getColumnIndexOrThrow("screenshot_size"))
                // The name column is read after the screenshot columns here and passed as
                // fragmentName. Order does not matter, because each read looks its column up by
                // name.
                val name = source.readName()

                FragmentEvent(
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize,
                    fragmentName = name
                )
            }
            EventType.ALERTVIEW -> {
                val subtype = source.getString(source.getColumnIndexOrThrow("event_subtype"))
                // Same subtype-to-enum pattern as the lifecycle branch, with AlertViewAction as
                // the target type.
                val action = AlertViewAction.valueOf(subtype)
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId = source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize = source.getLong(source.getColumnIndexOrThrow("screenshot_size"))

                AlertViewEvent(
                    action = action,
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize,
                )
            }
            EventType.KEYBOARD_SHOWN -> {
                // The four keyboard columns are grouped into a single KeyboardPosition value
                // instead of being stored as separate event fields.
                val xKeyboard = source.getInt(source.getColumnIndexOrThrow("keyboard_position_x"))
                val yKeyboard = source.getInt(source.getColumnIndexOrThrow("keyboard_position_y"))
                val widthKeyboard = source.getInt(source.getColumnIndexOrThrow("keyboard_width"))
                val heightKeyboard = source.getInt(source.getColumnIndexOrThrow("keyboard_height"))

                val keyboardPosition = KeyboardPosition(
                    x = xKeyboard,
                    y = yKeyboard,
                    width = widthKeyboard,
                    height = heightKeyboard
                )

                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId = source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize = source.getLong(source.getColumnIndexOrThrow("screenshot_size"))

                KeyboardShownEvent(
                    keyboardPosition = keyboardPosition,
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize,
                )
            }
            EventType.KEYBOARD_HIDDEN -> {
                // Keyboard-hidden rows carry no position, unlike KEYBOARD_SHOWN.
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId = source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize = source.getLong(source.getColumnIndexOrThrow("screenshot_size"))

                KeyboardHiddenEvent(
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize,
                )
            }
            EventType.COMPOUND_BUTTON -> {
                val subtype = source.getString(source.getColumnIndexOrThrow("event_subtype"))
                // The subtype must name a CompoundButtonAction constant, or valueOf throws.
                val action = CompoundButtonAction.valueOf(subtype)
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId = source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize = source.getLong(source.getColumnIndexOrThrow("screenshot_size"))

                CompoundButtonEvent(
                    action = action,
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize,
                )
            }
            EventType.NAVIGATION_DRAWER -> {
                val subtype = source.getString(source.getColumnIndexOrThrow("event_subtype"))
                // The subtype must name a NavigationDrawerAction constant, or valueOf throws.
                val action = NavigationDrawerAction.valueOf(subtype)
                val id = source.readId()
                val startTime = source.readStartTime()
                val screenshotId = source.getString(source.getColumnIndexOrThrow("screenshot_id"))
                val screenshotSize = source.getLong(source.getColumnIndexOrThrow("screenshot_size"))

                NavigationDrawerEvent(
                    action = action,
                    id = id,
                    startTime = startTime,
                    screenshotId = screenshotId,
                    screenshotSize = screenshotSize,
                )
            }
        }

        // These lookups run for every event type, so the cursor must include all five view columns
        // even for rows that never have a view, or getColumnIndexOrThrow throws.
        val viewHeightIndex = source.getColumnIndexOrThrow("view_height")
        val viewWidthIndex = source.getColumnIndexOrThrow("view_width")
        val viewXIndex = source.getColumnIndexOrThrow("view_position_x")
        val viewYIndex = source.getColumnIndexOrThrow("view_position_y")
        val viewIsMaskedIndex = source.getColumnIndexOrThrow("view_is_masked")

        // Metadata is built only when all five columns are non-NULL; a single NULL drops it
        // entirely. Example: height 100, width 50, x 10, y 20 and is_masked 1 gives
        // UIMetadata(100, 50, 10, 20, true). The same row with view_position_y NULL gives null.
        val metadata = if (
            source.isNull(viewHeightIndex).not() && source.isNull(viewWidthIndex).not() &&
            source.isNull(viewXIndex).not() && source.isNull(viewYIndex).not() && source.isNull(viewIsMaskedIndex).not()
        ) {
            val height = source.getInt(viewHeightIndex)
            val width = source.getInt(viewWidthIndex)
            val x = source.getInt(viewXIndex)
            val y = source.getInt(viewYIndex)
            // Masking is an integer flag: only 1 counts as masked, and 0 or any other value means
            // not masked.
            val isMasked = source.getInt(viewIsMaskedIndex) == 1

            UIMetadata(
                height = height,
                width = width,
                positionX = x,
                positionY = y,
                isMasked = isMasked
            )
        } else null

        // Metadata is set once here instead of in each branch, so every event type goes through
        // the same view-column handling and ends up with null when any view column is missing.
        event.uiMetadata = metadata
        return event
    }

    /**
     * Reads _id through getString, so the id reaches the event as text whatever type the column
     * holds.
     */
    private fun Cursor.readId(): String =
        this.getString(this.getColumnIndexOrThrow("_id"))

    /**
     * Used by the custom, input start, input end and fragment branches, all of which take their
     * name from the same name column.
     */
    private fun Cursor.readName(): String =
        this.getString(this.getColumnIndexOrThrow("name"))

    /**
     * start_time holds a long that Date(long) treats as milliseconds since the epoch; no time zone
     * or unit conversion is applied here.
     */
    private fun Cursor.readStartTime(): Date =
        Date(this.getLong(this.getColumnIndexOrThrow("start_time")))
}
