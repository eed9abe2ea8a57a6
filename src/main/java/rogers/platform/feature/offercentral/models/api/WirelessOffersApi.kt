/*
 * Declares a single Retrofit POST endpoint. Each call supplies its own URL, headers, query map and
 * request body, and gets back the raw, unparsed response.
 */
package rogers.platform.feature.offercentral.models.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.QueryMap
import rogers.platform.feature.offercentral.models.request.WirelessOfferRequestBody
import retrofit2.http.HeaderMap
import retrofit2.http.Body
import retrofit2.http.Url

interface WirelessOffersApi {

    @POST
    suspend fun getWirelessOffers(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @QueryMap apiQuery: Map<String, String>,
        @Body request: WirelessOfferRequestBody
    ): Response<ResponseBody>
}
