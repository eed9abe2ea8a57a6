/*
 * Lists the three system navigation actions, each mapped to a fixed integer value from 0 to 2.
 */
package com.dynatrace.android.sessionreplay.model

public enum class NavigationType(val value: Int) {
    BACK(0),
    HOME(1),
    RECENTS(2),
}
