/*
 * Three coarse outcomes of a beacon send: network failure, stop, or success.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon.model

internal enum class BeaconResult {
    NETWORK_ERROR,
    STOP_ERROR,
    SUCCESS,
}
