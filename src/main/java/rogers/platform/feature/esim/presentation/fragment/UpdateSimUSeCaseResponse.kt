/*
 * Sealed outcome of a SIM update: Loading, Success, or Error holding the Throwable.
 */
package rogers.platform.feature.esim.presentation.fragment

import androidx.compose.runtime.internal.StabilityInferred

import rogers.platform.feature.esim.domain.model.response.UpdateSimResponse

sealed class UpdateSimUSeCaseResponse {
    /**
     * Success's field is named validateOtpResponse yet holds an UpdateSimResponse.
     */
    data class Success(val validateOtpResponse:UpdateSimResponse) : UpdateSimUSeCaseResponse()

    data class Error(val exception: Throwable) : UpdateSimUSeCaseResponse()

    data class Loading(val loading: Any) : UpdateSimUSeCaseResponse()
}
