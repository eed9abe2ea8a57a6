/*
 * Defines serialization failures, and DisabledEvent, a singleton with a fixed name, is its only
 * case.
 */
package com.dynatrace.android.sessionreplay.model

public sealed class SerializationError {
    public object DisabledEvent: SerializationError() {
        override fun toString(): String = "SerializationError.DisabledEvent"
    }
}
