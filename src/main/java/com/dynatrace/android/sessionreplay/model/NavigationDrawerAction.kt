/*
 * Lists the open and close actions of a navigation drawer, each with an integer code.
 */
package com.dynatrace.android.sessionreplay.model

internal enum class NavigationDrawerAction(val value: Int) {
    OPEN(0), CLOSE(1);

    override fun toString() = this.name
}
