/*
 * Declares the converged internet network operations as suspending calls, each taking one request
 * object and returning a Retrofit Response that wraps a typed body. Callers must invoke them from
 * a coroutine and check the response's success flag and body themselves, because a Response
 * reports HTTP error codes rather than throwing for them. The interface keeps no state and fixes
 * no order of calls.
 */
package com.prilano.platform.feature.convergedinternet.models.data.repository

import com.prilano.platform.feature.convergedinternet.models.data.request.api.AddToCartApiRequest
import com.prilano.platform.feature.convergedinternet.models.data.request.api.AddressServiceableRequest
import com.prilano.platform.feature.convergedinternet.models.data.request.api.AlgoliaSamKeyRequest
import com.prilano.platform.feature.convergedinternet.models.data.request.api.OfferValidationRequest
import com.prilano.platform.feature.convergedinternet.models.data.request.api.OrderSummaryRequest
import com.prilano.platform.feature.convergedinternet.models.data.request.api.SaiOfferRequest
import com.prilano.platform.feature.convergedinternet.models.data.request.api.SubmitSaiOrderRequest
import com.prilano.platform.feature.convergedinternet.models.data.response.AddToCartApiResponse
import com.prilano.platform.feature.convergedinternet.models.data.response.AddressServiceabilityResponse
import com.prilano.platform.feature.convergedinternet.models.data.response.AlgoliaAddressSearchResponse
import com.prilano.platform.feature.convergedinternet.models.data.response.OfferValidationResponse
import com.prilano.platform.feature.convergedinternet.models.data.response.OrderSummaryResponse
import com.prilano.platform.feature.convergedinternet.models.data.response.SaiOfferResponse
import com.prilano.platform.feature.convergedinternet.models.data.response.SubmitSaiOrderResponse
import retrofit2.Response

interface ConvergedInternetRepository {
    /**
     * Both the status code and the parsed body come back to the caller, so a non-2xx answer still
     * returns normally with a null body.
     */
    suspend fun getAlgoliaSamKey(request: AlgoliaSamKeyRequest): Response<AlgoliaAddressSearchResponse>
    suspend fun getAddressServiceAbility(request: AddressServiceableRequest): Response<AddressServiceabilityResponse>
    suspend fun postSaiOffer(request: SaiOfferRequest): Response<SaiOfferResponse>
    suspend fun addToCart(request: AddToCartApiRequest): Response<AddToCartApiResponse>
    suspend fun postOfferValidation(request: OfferValidationRequest): Response<OfferValidationResponse>
    suspend fun postOrderSummary(request: OrderSummaryRequest): Response<OrderSummaryResponse>
    /**
     * As with the other calls, read the payload from body() only after isSuccessful; otherwise the
     * server's reply sits in errorBody().
     */
    suspend fun postSubmitSaiOrder(request: SubmitSaiOrderRequest): Response<SubmitSaiOrderResponse>
}
