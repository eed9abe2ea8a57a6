/*
 * Appear and disappear actions for alert views, each with an integer code.
 */
package com.dynatrace.android.sessionreplay.model

internal enum class AlertViewAction(val value: Int) {
    APPEAR(0),
    DISAPPEAR(1);

    override fun toString() = name
}
