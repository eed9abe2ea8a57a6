/*
 * Toggle state of a compound button, with UNDEFINED as code 0.
 */
package com.dynatrace.android.sessionreplay.model

internal enum class CompoundButtonAction(val value: Int) {
    UNDEFINED(0),
    OFF(1),
    ON(2);

    override fun toString() = name
}
