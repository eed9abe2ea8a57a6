/*
 * Sealed outcome of validating an OTP: Loading, Success, or Error holding the Throwable.
 */
package rogers.platform.feature.esim.presentation.fragment

import androidx.compose.runtime.internal.StabilityInferred

import rogers.platform.service.api.base.response.model.Status

sealed class ValidateOtpUSeCaseResponse {
    /**
     * Success carries only the service Status, with no dedicated response model.
     */
    data class Success(val validateOtpResponse: Status) : ValidateOtpUSeCaseResponse()

    data class Error(val exception: Throwable) : ValidateOtpUSeCaseResponse()

    data class Loading(val loading: Any) : ValidateOtpUSeCaseResponse()

}
