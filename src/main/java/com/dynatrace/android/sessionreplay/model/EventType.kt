/*
 * The kinds of recorded event; each Event subclass reports one of these as its type, and toString
 * gives the bare constant name, such as DISPLAY_VIEW.
 */
package com.dynatrace.android.sessionreplay.model

enum class EventType {
    CUSTOM,
    GESTURE,
    INPUT_START,
    INPUT_END,
    INPUT_KEYSTROKE,
    LIFECYCLE,
    NAVIGATION,
    DISPLAY_VIEW,
    RESOLUTION,
    FRAGMENT,
    ALERTVIEW,
    SCROLL,
    TABLE_RELOAD,
    TOUCH,
    WEBVIEW_LOAD,
    GENERIC_START_SESSION,
    KEYBOARD_SHOWN,
    KEYBOARD_HIDDEN,
    COMPOUND_BUTTON,
    NAVIGATION_DRAWER;

    override fun toString(): String = name
}
