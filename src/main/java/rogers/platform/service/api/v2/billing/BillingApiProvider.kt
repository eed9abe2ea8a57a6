/*
 * Supplies BillingApi with its Retrofit instance, its endpoints and a fixed category string, which
 * is sent as the api-category header.
 */
package rogers.platform.service.api.v2.billing

import retrofit2.Retrofit

import rogers.platform.service.api.v2.ApiEndpoints
import rogers.platform.service.data.SessionFacade

class BillingApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: ApiEndpoints,
    sessionFacade: SessionFacade
) : BillingApi.Provider {

    override val category: String
        get() = "self serve"
}
