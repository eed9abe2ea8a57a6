/*
 * Declares the Retrofit calls this feature makes, each a suspend function that returns the raw
 * Response<ResponseBody>. Callers therefore check the status and parse the body themselves. No
 * base path is fixed here: every call takes its full URL through @Url and its headers through
 * @HeaderMap, so the caller builds both. Request bodies are serialized by whatever converter the
 * Retrofit instance was built with.
 */
package com.prilano.platform.feature.convergedinternet.models.data.api

import com.prilano.platform.feature.convergedinternet.models.data.request.AddressRequestBody
import com.prilano.platform.feature.convergedinternet.models.data.request.AddtoCartRequestBody
import com.prilano.platform.feature.convergedinternet.models.data.request.OrderSummaryRequestBody
import com.prilano.platform.feature.convergedinternet.models.data.request.SaiOfferRequestBody
import com.prilano.platform.feature.convergedinternet.models.data.request.SubmitSaiOrderRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ConvergedInternetApi {

    @POST
    suspend fun getAlgoliaSamKey(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @Body requestBody: AddressRequestBody
    ): Response<ResponseBody>

    /**
     * This is the only GET call, so its parameters go into the query string from queryMap instead
     * of a body.
     */
    @GET
    suspend fun getAddressServiceAbility(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @QueryMap queryMap: Map<String, String>
    ): Response<ResponseBody>

    @POST
    suspend fun postSubmitSaiOrder(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @Body requestBody: SubmitSaiOrderRequestBody
    ): Response<ResponseBody>

    @POST
    suspend fun postSaiOffer(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @Body requestBody: SaiOfferRequestBody
    ): Response<ResponseBody>

    @POST
    suspend fun postOrderSummary(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @Body requestBody: OrderSummaryRequestBody
    ): Response<ResponseBody>

    @POST
    suspend fun postAddToCart(
        @Url url: String,
        @HeaderMap apiHeader: Map<String, String>,
        @Body requestBody: AddtoCartRequestBody
    ): Response<ResponseBody>

    /**
     * Unlike the other calls, this one takes a body type that lives in this api package, next to
     * its Moshi adapter.
     */
    @POST
    suspend fun postOfferValidation(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: OfferValidationRequestBody
    ): Response<ResponseBody>
}
