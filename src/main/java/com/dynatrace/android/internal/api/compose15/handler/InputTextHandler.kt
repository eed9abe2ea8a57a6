/*
 * Holds the most recent input text recorded for each semantics id.
 */
package com.dynatrace.android.internal.api.compose15.handler

class InputTextHandler {
    val textInputValuesMap = mutableMapOf<Int, String>()
}
