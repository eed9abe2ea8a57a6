/*
 * Sends each converged-internet request through the injected API and passes the response to a
 * shared error check, which is given the Retrofit instance and the expected body class. Offer
 * validation and SAI offer responses also have their session cookies copied into the global
 * ApiConfig. Before sending, posting an SAI offer cancels and then restarts the session service,
 * and submitting an SAI order cancels it. The other calls only forward the request's URL, headers
 * and either its body or its query map.
 */
package com.prilano.platform.feature.convergedinternet.models.data.repository

import com.prilano.platform.feature.convergedinternet.models.data.api.ConvergedInternetApi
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
import com.prilano.platform.feature.convergedinternet.models.service.SessionService

import javax.inject.Inject

import okhttp3.Headers

import retrofit2.Response
import retrofit2.Retrofit

import rogers.platform.service.common.ApiConfig
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatusForBpoOffers

/**
 * The Retrofit instance is never used for sending requests here; it is only handed to the error
 * check, along with each call's response class.
 */
class ConvergedInternetRepositoryImpl @Inject constructor(
    private val convergedInternetApi: ConvergedInternetApi,
    private val retrofit: Retrofit,
    private val sessionService: SessionService
) : ConvergedInternetRepository {
    override suspend fun getAlgoliaSamKey(request: AlgoliaSamKeyRequest): Response<AlgoliaAddressSearchResponse> =
        convergedInternetApi.getAlgoliaSamKey(request.apiUrl, request.headers, request.requestBody)
            .checkApiErrorsMvvmWithStatusForBpoOffers(retrofit, AlgoliaAddressSearchResponse::class.java)

    /**
     * Unlike the other calls, serviceability sends its request data as a query map built by the
     * request, not as a body.
     */
    override suspend fun getAddressServiceAbility(request: AddressServiceableRequest): Response<AddressServiceabilityResponse> =
        convergedInternetApi.getAddressServiceAbility(request.apiUrl, request.headers, request.queryParameterMap())
            .checkApiErrorsMvvmWithStatusForBpoOffers(retrofit, AddressServiceabilityResponse::class.java)

    override suspend fun postOfferValidation(request: OfferValidationRequest): Response<OfferValidationResponse> =
        convergedInternetApi.postOfferValidation(request.apiUrl, request.headers, request.requestBody).apply {
            // The cookies are stored before the error check runs, so they are taken from the raw
            // response whatever status it carries.
            storeCookies(this.headers())
        }.checkApiErrorsMvvmWithStatusForBpoOffers(retrofit, OfferValidationResponse::class.java)

    override suspend fun postOrderSummary(request: OrderSummaryRequest): Response<OrderSummaryResponse> =
        convergedInternetApi.postOrderSummary(request.apiUrl, request.headers, request.requestBody)
            .checkApiErrorsMvvmWithStatusForBpoOffers(retrofit, OrderSummaryResponse::class.java)

    override suspend fun postSaiOffer(request: SaiOfferRequest): Response<SaiOfferResponse> =
        sessionService.run {
            // Cancel must come before start so that any running session is stopped before a new
            // one begins for this offer.
            cancel()
            start()
        }.run {
            convergedInternetApi.postSaiOffer(request.apiUrl, request.headers, request.requestBody).apply {
                // As in offer validation, the cookies are saved before the error check.
                storeCookies(this.headers())
            }.checkApiErrorsMvvmWithStatusForBpoOffers(retrofit, SaiOfferResponse::class.java)
        }

    override suspend fun addToCart(request: AddToCartApiRequest): Response<AddToCartApiResponse> =
        convergedInternetApi.postAddToCart(request.apiUrl, request.headers, request.requestBody)
            .checkApiErrorsMvvmWithStatusForBpoOffers(retrofit, AddToCartApiResponse::class.java)

    override suspend fun postSubmitSaiOrder(request: SubmitSaiOrderRequest): Response<SubmitSaiOrderResponse> =
        sessionService.cancel().run {
            convergedInternetApi.postSubmitSaiOrder(request.apiUrl, request.headers, request.requestBody)
                .checkApiErrorsMvvmWithStatusForBpoOffers(retrofit, SubmitSaiOrderResponse::class.java)
        }

    companion object {
        // Copies the session cookies from the response headers into ApiConfig; the play session only when present.
        @JvmStatic
        fun storeCookies(headers: Headers) {
            ApiConfig.apply {
                // A missing handshake or browse header is stored as an empty string, which
                // replaces any earlier value.
                handShakeCookie = headers["handshake_cookie"].orEmpty()
                browseSession = headers["browse_session"].orEmpty()

                // Play session is treated differently: when the header is absent or empty, the
                // earlier stored value is kept rather than cleared.
                if (headers["play_session"].isNullOrEmpty().not()) {
                    playSession = headers["play_session"].orEmpty()
                }
            }
        }
    }
}
