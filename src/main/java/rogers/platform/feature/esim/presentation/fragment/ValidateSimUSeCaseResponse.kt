/*
 * Sealed result for SIM validation: each value is a loading marker, a successful
 * ValidateSimResponse, or an error carrying the thrown cause.
 */
package rogers.platform.feature.esim.presentation.fragment

import rogers.platform.feature.esim.domain.model.response.ValidateSimResponse

sealed class ValidateSimUSeCaseResponse {

    data class Loading(val loading: Any) : ValidateSimUSeCaseResponse()

    data class Success(
        val validateOtpResponse: ValidateSimResponse
    ) : ValidateSimUSeCaseResponse()

    data class Error(val exception: Throwable) : ValidateSimUSeCaseResponse()
}
