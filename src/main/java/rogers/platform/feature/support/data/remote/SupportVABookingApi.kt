/*
 * Fetches booking details from a URL and headers the caller supplies and returns the raw body
 * unparsed; pastData is sent as false unless overridden.
 */
package rogers.platform.feature.support.data.remote

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Url

internal interface SupportVABookingApi {
    @GET
    suspend fun getBookingDetails(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @Query("pastData") pastData: Boolean = false
    ): Response<ResponseBody>
}
