package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.model.APIError

internal interface SessionErrorHandler {
    fun handleBeaconError(sendDescriptor: String, apiError: APIError): BeaconResult
}
