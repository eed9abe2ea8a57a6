package rogers.platform.feature.esim.presentation.fragment

import androidx.compose.runtime.internal.StabilityInferred

import rogers.platform.feature.esim.domain.model.response.SendOtpResponse

/**
 * Only these three subtypes exist, so a when over them is exhaustive.
 */
@StabilityInferred(parameters = 1)
sealed class SendOtpUSeCaseResponse {

    @StabilityInferred(parameters = 0)
    data class Success(val sendOtpResponse: SendOtpResponse) : SendOtpUSeCaseResponse()

    @StabilityInferred(parameters = 0)
    data class Error(val exception: Throwable) : SendOtpUSeCaseResponse()

    /**
     * Any value fits here; two Loading states are equal only when their payloads are.
     */
    @StabilityInferred(parameters = 0)
    data class Loading(val loading:Any) : SendOtpUSeCaseResponse()

}
