/*
 * Records a compound button's resulting state: on, off or undefined.
 */
package com.dynatrace.android.sessionreplay.tracking.model

internal data class CompoundButtonMetadata(val action: Action) {
    enum class Action {
        UNDEFINED, OFF, ON
    }
}
