/*
 * The two states a compose drawer can be in: open or closed.
 */
package com.dynatrace.android.internal.api.compose14.model

enum class ComposeDrawerState {
    OPEN, CLOSED
}
