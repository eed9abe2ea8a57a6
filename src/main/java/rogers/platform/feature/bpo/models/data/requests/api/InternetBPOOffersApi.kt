/*
 * Declares one Retrofit POST call for connected-home offers, where the URL is given per call, the
 * headers come as a caller-built map, and the raw response body is returned unparsed.
 */
package rogers.platform.feature.bpo.models.data.requests.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import rogers.platform.feature.bpo.models.data.requests.InternetBPOOffersRequestBody

interface InternetBPOOffersApi {

    @POST
    suspend fun getConnectedHomesOffersList(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @Body request: InternetBPOOffersRequestBody

    ): Response<ResponseBody>

}
