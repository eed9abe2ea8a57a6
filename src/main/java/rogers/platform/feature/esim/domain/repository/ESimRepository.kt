/*
 * Declares the suspending calls behind the eSIM flow. Each returns a Retrofit Response, so callers
 * can check the HTTP outcome before reading the body. The validate, OTP send and OTP validate
 * calls take request objects; the update and reservation calls take none.
 */
package rogers.platform.feature.esim.domain.repository

import retrofit2.Response
import rogers.platform.feature.esim.domain.model.request.SendOtpRequest
import rogers.platform.feature.esim.domain.model.request.ValidateOtpRequest
import rogers.platform.feature.esim.domain.model.request.ValidateSimRequest
import rogers.platform.feature.esim.domain.model.response.ReservationSimResponse
import rogers.platform.feature.esim.domain.model.response.SendOtpResponse
import rogers.platform.feature.esim.domain.model.response.UpdateSimResponse
import rogers.platform.feature.esim.domain.model.response.ValidateSimResponse
import rogers.platform.service.api.base.response.model.Status

interface ESimRepository {
    suspend fun validateSimApi(request: ValidateSimRequest): Response<ValidateSimResponse>
    suspend fun sendOtpApi(request: SendOtpRequest): Response<SendOtpResponse>
    /**
     * Here the body type is a bare Status rather than a wrapper that also has content.
     */
    suspend fun validateOtpApi(request: ValidateOtpRequest): Response<Status>
    suspend fun updateSimApi(): Response<UpdateSimResponse>
    suspend fun reservationSimApi(): Response<ReservationSimResponse>
}
