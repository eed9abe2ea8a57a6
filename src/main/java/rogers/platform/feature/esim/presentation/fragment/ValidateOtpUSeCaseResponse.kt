package rogers.platform.feature.esim.presentation.fragment

import androidx.compose.runtime.internal.StabilityInferred

import rogers.platform.service.api.base.response.model.Status

@StabilityInferred(parameters = 1)
sealed class ValidateOtpUSeCaseResponse {
    /**
     * Success wraps only the service Status, not a dedicated response model.
     */
    @StabilityInferred(parameters = 0)
    data class Success(val validateOtpResponse: Status) : ValidateOtpUSeCaseResponse()

    @StabilityInferred(parameters = 0)
    data class Error(val exception: Throwable) : ValidateOtpUSeCaseResponse()

    /**
     * Any value fits here; two Loading states are equal only when their payloads are.
     */
    @StabilityInferred(parameters = 0)
    data class Loading(val loading: Any) : ValidateOtpUSeCaseResponse()

}
