/*
 * Common read view of checkable modifiers: node id, checked value and animation duration.
 */
package com.dynatrace.android.internal.api.compose15.model

interface DTCompoundBaseModifier {
    val id: Long
    val value: Boolean
    val animationDuration: Int
}
