/*
 * Declares one suspend call that sends a booking-details request and returns the raw Retrofit
 * Response, leaving status and body checks to the caller.
 */
package rogers.platform.feature.support.domain.repository

import retrofit2.Response
import rogers.platform.feature.support.domain.model.SupportGetBookingDetailsResponse
import rogers.platform.feature.support.domain.model.request.SupportGetBookingDetailsRequest

interface SupportVaBookingRepository {

    suspend fun getBookingDetails(
        request: SupportGetBookingDetailsRequest
    ): Response<SupportGetBookingDetailsResponse>

}
