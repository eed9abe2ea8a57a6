/*
 * Declares one suspend call that fetches connected-home offers for a request built by the caller
 * and returns the checked Retrofit response.
 */
package rogers.platform.feature.bpo.models.data.repository

import retrofit2.Response
import rogers.platform.feature.bpo.models.data.requests.InternetBPOOffersRequest
import rogers.platform.feature.bpo.models.data.responses.ConnectedHomeOffersResponse

interface InternetBPOOffersRepository {

    suspend fun getConnectedHomeOffers(
        request: InternetBPOOffersRequest
    ) : Response<ConnectedHomeOffersResponse>
}
