/*
 * Error result with a single case, a failed beacon serialization.
 */
package com.dynatrace.android.sessionreplay.model

sealed class BeaconSerializationError {

    object BeaconSerialization : BeaconSerializationError() {
        override fun toString() = "BeaconSerializationError.BeaconSerialization"
    }
}
