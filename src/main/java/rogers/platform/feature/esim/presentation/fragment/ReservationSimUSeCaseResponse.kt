/*
 * Sealed result of a SIM reservation for the UI: Loading, Success wrapping the
 * ReservationSimResponse, or Error wrapping the Throwable.
 */
package rogers.platform.feature.esim.presentation.fragment

import androidx.compose.runtime.internal.StabilityInferred

import rogers.platform.feature.esim.domain.model.response.ReservationSimResponse

sealed class ReservationSimUSeCaseResponse {
    data class Success(val reservationSimResponse: ReservationSimResponse) : ReservationSimUSeCaseResponse()

    data class Error(val exception: Throwable) : ReservationSimUSeCaseResponse()

    /**
     * Loading's Any payload takes part in data-class equality.
     */
    data class Loading(val loading:Any) : ReservationSimUSeCaseResponse()

}
