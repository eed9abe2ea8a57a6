package com.dynatrace.android.internal.api.compose14.handler

/**
 * Holds the last seen text per field and is shared across value-change actions.
 */
internal class InputTextHandler {
    // TextField values keyed by the semanticsId of their LayoutInfo.
    internal val textInputValuesMap = mutableMapOf<Int, String>()
}
