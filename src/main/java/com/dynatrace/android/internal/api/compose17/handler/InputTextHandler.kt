/*
 * Holds the last input text seen per field, keyed by semantics id.
 */
package com.dynatrace.android.internal.api.compose17.handler

internal class InputTextHandler {
    val textInputValuesMap = mutableMapOf<Int, String>()
}
