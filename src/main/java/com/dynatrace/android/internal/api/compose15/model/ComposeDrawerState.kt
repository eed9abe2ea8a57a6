/*
 * Names the two states, open and closed, a drawer can report.
 */
package com.dynatrace.android.internal.api.compose15.model

enum class ComposeDrawerState {
    OPEN,
    CLOSED
}
