/*
 * Fetches connected-home offers by passing the request's URL, headers and body straight to
 * InternetBPOOffersApi. It then runs the response through the same
 * checkApiErrorsMvvmWithStatusForBpoOffers step as the offers repository. Here the Retrofit
 * instance is injected directly rather than read from a delegate.
 */
package rogers.platform.feature.bpo.models.data.repository

import javax.inject.Inject
import retrofit2.Response
import retrofit2.Retrofit
import rogers.platform.feature.bpo.models.data.requests.InternetBPOOffersRequest
import rogers.platform.feature.bpo.models.data.requests.api.InternetBPOOffersApi
import rogers.platform.feature.bpo.models.data.responses.ConnectedHomeOffersResponse
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatusForBpoOffers

internal class InternetBPOOffersRepositoryImpl @Inject constructor(
    private val connectedHomesOfferApi: InternetBPOOffersApi, private val retrofit: Retrofit
) : InternetBPOOffersRepository {

    override suspend fun getConnectedHomeOffers(
        request: InternetBPOOffersRequest
    ): Response<ConnectedHomeOffersResponse> {
        // Nothing is added to the request here, so the caller must fill in apiUrl, headers and
        // requestBody. Exceptions from the call are not caught.
        val response = connectedHomesOfferApi.getConnectedHomesOffersList(
            url = request.apiUrl,
            apiHeader = request.headers,
            request = request.requestBody
        )
        return response.checkApiErrorsMvvmWithStatusForBpoOffers(
            retrofit = retrofit,
            responseClass = ConnectedHomeOffersResponse::class.java
        )

    }
}
