/*
 * Declares the suspend calls that fetch the available offers and submit a chosen one. Each call
 * returns the checked Retrofit response.
 */
package rogers.platform.feature.bpo.models.data.repository

import retrofit2.Response
import rogers.platform.feature.bpo.models.data.responses.GetBpoOfferResponse
import rogers.platform.feature.bpo.models.data.responses.SubmitBpoOfferResponse

interface BpoOffersRepository {

    suspend fun getBpoOffers() : Response<GetBpoOfferResponse>

    suspend fun submitBpoOffers(socCode: String, skuId: String, ctnNumber: String?) : Response<SubmitBpoOfferResponse>
}
