/*
 * Common view of compound modifiers: node id, value and animation duration.
 */
package com.dynatrace.android.internal.api.compose17.model

internal interface DTCompoundBaseModifier {
    fun getId(): Long

    fun getValue(): Boolean

    val animationDuration: Int
}
