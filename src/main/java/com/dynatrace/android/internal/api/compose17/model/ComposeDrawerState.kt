/*
 * Two-value state a drawer is recorded in: open or closed.
 */
package com.dynatrace.android.internal.api.compose17.model

internal enum class ComposeDrawerState {
    OPEN,
    CLOSED
}
