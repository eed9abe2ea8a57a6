/*
 * Common read-only view of compound modifiers: animation duration, node id and boolean value.
 */
package com.dynatrace.android.internal.api.compose14.model

internal sealed interface DTCompoundBaseModifier {
    val animationDuration: Int
    val id: Long
    val value: Boolean
}
