/*
 * Fetches maintenance settings as a Rule. The constructor builds a MaintenanceService from the
 * provider's Retrofit instance. maintenanceSettings fills the request path and all three headers
 * from that same provider, so the provider is the only source of request data.
 */
package rogers.platform.service.api.v1.maintenance

import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.api.v1.maintenance.response.model.Rule

class MaintenanceApi @Inject constructor(
        private val provider: Provider,
        @Suppress("UNUSED_PARAMETER") stringProvider: StringProvider
) {
    interface MaintenanceService {
        @GET
        fun maintenanceSettings(@Url path: String,
                                @Header("api-category") apiCategory: String,
                                @Header("key") key: String,
                                @Header("client_id") clientId: String): Single<Rule>
    }

    interface Provider {
        val retrofit: Retrofit
        val apiEndpoints: ApiEndpoints
        val category: String
        val maintenanceApiKey: String
        val clientId: String
    }

    private val maintenanceService = provider.retrofit.create(MaintenanceService::class.java)

    /**
     * The request goes out when the Single is subscribed, not when this method is called.
     */
    fun maintenanceSettings(): Single<Rule> = maintenanceService.maintenanceSettings(
        provider.apiEndpoints.maintenancePath,
        provider.category,
        provider.maintenanceApiKey,
        provider.clientId
    )
}
