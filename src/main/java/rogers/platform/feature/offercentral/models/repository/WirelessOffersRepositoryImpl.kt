/*
 * Implements the offers repository. It unpacks a WirelessOfferRequest into the raw API call, then
 * passes the raw response to checkApiErrorsMvvmWithStatusForBpoOffers, along with the injected
 * Retrofit instance and the target class, which yields the typed WirelessOfferResponse.
 */
package rogers.platform.feature.offercentral.models.repository

import javax.inject.Inject
import retrofit2.Response
import retrofit2.Retrofit
import rogers.platform.feature.offercentral.models.api.WirelessOffersApi
import rogers.platform.feature.offercentral.models.request.WirelessOfferRequest
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatusForBpoOffers

class WirelessOffersRepositoryImpl @Inject constructor(
    private val wirelessOffersApi: WirelessOffersApi,
    private val retrofit: Retrofit
) : WirelessOffersRepository {

    override suspend fun getWirelessOffers(wirelessOfferRequest: WirelessOfferRequest): Response<WirelessOfferResponse> {
        // Arguments follow the API's declared order: URL, headers, queries, body. The request's
        // computed properties are evaluated at this point, so ApiConfig values are read per call.
        return wirelessOffersApi.getWirelessOffers(
                wirelessOfferRequest.apiUrl,
                wirelessOfferRequest.headers,
                wirelessOfferRequest.queries,
                wirelessOfferRequest.requestBody
            ).checkApiErrorsMvvmWithStatusForBpoOffers(retrofit, WirelessOfferResponse::class.java)
    }

}
