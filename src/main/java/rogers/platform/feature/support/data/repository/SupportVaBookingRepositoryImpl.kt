/*
 * Fetches VA booking details using the URL and headers the request carries, then hands the raw
 * response, the Retrofit instance and the target response class to checkApiErrorsMvvmWithStatus
 * and returns its result as the typed response.
 */
package rogers.platform.feature.support.data.repository

import javax.inject.Inject

import retrofit2.Response
import retrofit2.Retrofit

import rogers.platform.feature.support.data.remote.SupportVABookingApi
import rogers.platform.feature.support.domain.model.SupportGetBookingDetailsResponse
import rogers.platform.feature.support.domain.model.request.SupportGetBookingDetailsRequest
import rogers.platform.feature.support.domain.repository.SupportVaBookingRepository
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatus

internal class SupportVaBookingRepositoryImpl @Inject constructor(
    private val supportVABookingApi: SupportVABookingApi,
    private val retrofit: Retrofit
) : SupportVaBookingRepository {
    override suspend fun getBookingDetails(request: SupportGetBookingDetailsRequest): Response<SupportGetBookingDetailsResponse> {
        // pastData stays at its default, so every request here asks with pastData=false.
        val response = supportVABookingApi.getBookingDetails(
            url = request.apiUrl, apiHeader = request.headers,
        )
        return response.checkApiErrorsMvvmWithStatus(
            retrofit,
            SupportGetBookingDetailsResponse::class.java
        )
    }

}
