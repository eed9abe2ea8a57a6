/*
 * Fetches wireless offers in a suspend call that takes a prepared request and returns a Retrofit
 * response wrapping the parsed offer model.
 */
package rogers.platform.feature.offercentral.models.repository

import retrofit2.Response
import rogers.platform.feature.offercentral.models.request.WirelessOfferRequest
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse

interface WirelessOffersRepository {

    suspend fun getWirelessOffers(wirelessOfferRequest: WirelessOfferRequest): Response<WirelessOfferResponse>

}
