/*
 * Turns each API error from a beacon send into a BeaconResult, logging it and deciding whether the
 * session must stop. Emergency stops wipe all sync data and stop the session at once. Server
 * errors, malformed responses and error-status responses go through the retry manager with two
 * callbacks that may change the result. Network and invalid-parameter errors are only logged. The
 * mutable beaconStatus field is shared by handleBeaconError and both callbacks, so a callback
 * changes the returned value only if manageRetry runs it before it returns.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.core.usecases.sync.DeleteAllSyncDataUseCase
import com.dynatrace.android.sessionreplay.model.APIError

internal class SessionErrorHandlerImpl(
    private val deleteAllSyncDataUseCase: DeleteAllSyncDataUseCase,
    private val sessionStopper: SessionStopper,
    private val retryManager: RetryManager
) : SessionErrorHandler {

    /**
     * Passed to the retry manager for when retries run out; it does the same teardown as an
     * emergency stop: sync data deleted, session stopped with true, result STOP_ERROR. The
     * trailing Unit fixes the lambda's result type as Unit.
     */
    private val onMaxRetries = {
        deleteAllSyncDataUseCase.start()
        sessionStopper.run(true)
        beaconStatus = BeaconResult.STOP_ERROR
        Unit
    }

    /**
     * Passed to the retry manager as the retry callback; it only marks the result STOP_ERROR and
     * neither deletes data nor stops the session.
     */
    private val onRetry = {
        beaconStatus = BeaconResult.STOP_ERROR
        Unit
    }

    /**
     * Result for the call in progress, written by handleBeaconError and by both callbacks.
     */
    private var beaconStatus = BeaconResult.NETWORK_ERROR

    override fun handleBeaconError(sendDescriptor: String, apiError: APIError): BeaconResult {
        // Reset on every call so a status from an earlier error cannot carry over; paths where
        // nothing else writes it report NETWORK_ERROR.
        beaconStatus = BeaconResult.NETWORK_ERROR
        when (apiError) {
            is APIError.EmergencyStop -> {
                DTLogger.error("Emergency stop $sendDescriptor")
                deleteAllSyncDataUseCase.start()
                sessionStopper.run(true)
                beaconStatus = BeaconResult.STOP_ERROR
            }
            is APIError.GenericServerError -> {
                DTLogger.error("Server error $sendDescriptor: ${apiError.statusCode}")
                // The result here depends on the retry manager: if it calls onMaxRetries before
                // returning, data is deleted, the session is stopped and STOP_ERROR is returned;
                // if it calls neither callback, NETWORK_ERROR is returned.
                retryManager.manageRetry(
                    onMaxRetries, onRetry
                )
            }
            is APIError.NetworkError -> {
                // No retry is counted for network errors, so the result stays NETWORK_ERROR.
                DTLogger.error("Network error $sendDescriptor")
            }
            is APIError.InvalidResponseFormat -> {
                DTLogger.error("Invalid response format $sendDescriptor")
                retryManager.manageRetry(
                    onMaxRetries, onRetry
                )
            }
            is APIError.InvalidParameter -> {
                // Invalid parameters are only logged and also report NETWORK_ERROR.
                DTLogger.error("Invalid parameter $sendDescriptor: ${apiError.message}")
            }
            is APIError.ResponseStatusError -> {
                DTLogger.error("Response 200 with status ERROR $sendDescriptor")
                retryManager.manageRetry(
                    onMaxRetries, onRetry
                )
            }

        }
        return beaconStatus
    }
}
