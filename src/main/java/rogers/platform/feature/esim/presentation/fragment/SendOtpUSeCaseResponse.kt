/*
 * Sealed outcome of sending an OTP: Loading, Success with the SendOtpResponse, or Error with the
 * Throwable; a when expression over it must handle all three.
 */
package rogers.platform.feature.esim.presentation.fragment

import androidx.compose.runtime.internal.StabilityInferred

import rogers.platform.feature.esim.domain.model.response.SendOtpResponse

sealed class SendOtpUSeCaseResponse {

    data class Success(val sendOtpResponse: SendOtpResponse) : SendOtpUSeCaseResponse()

    data class Error(val exception: Throwable) : SendOtpUSeCaseResponse()

    data class Loading(val loading:Any) : SendOtpUSeCaseResponse()

}
