/*
 * Fetches and submits offers through BpoOffersApi. The URL and every header value are read from
 * the delegate at call time, so each request uses the delegate's current values. Both methods pass
 * the raw response through checkApiErrorsMvvmWithStatusForBpoOffers with the delegate's Retrofit
 * and the expected body class. They then return whatever that check returns.
 */
package rogers.platform.feature.bpo.models.data.repository

import javax.inject.Inject
import retrofit2.Response
import rogers.platform.feature.bpo.delegates.BpoOffersDelegate
import rogers.platform.feature.bpo.models.data.requests.SubmitBpoOfferRequest
import rogers.platform.feature.bpo.models.data.requests.api.BpoOffersApi
import rogers.platform.feature.bpo.models.data.responses.GetBpoOfferResponse
import rogers.platform.feature.bpo.models.data.responses.SubmitBpoOfferResponse
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatusForBpoOffers

internal class BpoOffersRepositoryImpl @Inject constructor(
    private val bpoOrdersApi: BpoOffersApi, private val bpoOrdersDelegate: BpoOffersDelegate
) : BpoOffersRepository {

    override suspend fun getBpoOffers(): Response<GetBpoOfferResponse> {
        val response = bpoOrdersApi.getBpoOffers(
            url = bpoOrdersDelegate.bpoOffersUrl,
            authN = bpoOrdersDelegate.authN,
            authZ = bpoOrdersDelegate.authZ,
            xTransactionId = bpoOrdersDelegate.xTransactionId,
            realm = bpoOrdersDelegate.realm,
            xAppId = bpoOrdersDelegate.xAppId,
            xAppName = bpoOrdersDelegate.xAppName,
            language = bpoOrdersDelegate.language,
            apiCategory = bpoOrdersDelegate.apiCategory,
        )
        // Nothing here catches a failure of the API call itself, so such an exception reaches the
        // caller.
        return response.checkApiErrorsMvvmWithStatusForBpoOffers(
            retrofit = bpoOrdersDelegate.retroFit,
            responseClass = GetBpoOfferResponse::class.java
        )
    }

    override suspend fun submitBpoOffers(
        socCode: String, skuId: String, ctnNumber: String?
    ): Response<SubmitBpoOfferResponse> {
        // Only the submit URL depends on input: ctnNumber goes to the delegate's submitOfferUrl,
        // and a null is passed on unchanged. The socCode and skuId form the request body in that
        // order.
        val response = bpoOrdersApi.submitBpoOffers(
            url = bpoOrdersDelegate.submitOfferUrl(ctnNumber),
            authN = bpoOrdersDelegate.authN,
            authZ = bpoOrdersDelegate.authZ,
            xTransactionId = bpoOrdersDelegate.xTransactionId,
            realm = bpoOrdersDelegate.realm,
            xAppId = bpoOrdersDelegate.xAppId,
            xAppName = bpoOrdersDelegate.xAppName,
            language = bpoOrdersDelegate.language,
            apiCategory = bpoOrdersDelegate.apiCategory,
            request = SubmitBpoOfferRequest(socCode,skuId)
        )
        // This is the same check as in getBpoOffers, typed for the submit response.
        return response.checkApiErrorsMvvmWithStatusForBpoOffers(
            retrofit = bpoOrdersDelegate.retroFit,
            responseClass = SubmitBpoOfferResponse::class.java
        )
    }

}
