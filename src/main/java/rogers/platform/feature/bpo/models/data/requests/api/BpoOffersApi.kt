/*
 * Declares two Retrofit calls for BPO offers: a GET that fetches offers and a POST that submits a
 * chosen offer. Both take the full URL at call time through @Url and the same eight headers, so a
 * caller must supply every header value. Both return the raw ResponseBody inside a Response, which
 * leaves status checks and parsing to the caller.
 */
package rogers.platform.feature.bpo.models.data.requests.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import rogers.platform.feature.bpo.models.data.requests.SubmitBpoOfferRequest

interface BpoOffersApi {
    @GET
    suspend fun getBpoOffers(
        @Url url: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("x-transaction-id") xTransactionId: String,
        @Header("realm") realm: String,
        @Header("x-app-name") xAppName: String,
        @Header("x-app-id") xAppId: String,
        @Header("language") language: String,
        @Header("api-category") apiCategory: String
    ): Response<ResponseBody>

    /**
     * Takes the same header set as getBpoOffers, plus a SubmitBpoOfferRequest body that the
     * Retrofit instance's converter serializes.
     */
    @POST
    suspend fun submitBpoOffers(
        @Url url: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("x-transaction-id") xTransactionId: String,
        @Header("realm") realm: String,
        @Header("x-app-name") xAppName: String,
        @Header("x-app-id") xAppId: String,
        @Header("language") language: String,
        @Header("api-category") apiCategory: String,
        @Body request: SubmitBpoOfferRequest
    ): Response<ResponseBody>
}
