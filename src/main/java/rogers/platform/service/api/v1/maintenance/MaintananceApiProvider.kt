/*
 * Supplies MaintenanceApi with Retrofit, endpoints and the three header values for the maintenance
 * settings request.
 */
package rogers.platform.service.api.v1.maintenance

import retrofit2.Retrofit
import rogers.platform.service.api.v1.ApiEndpoints

class MaintananceApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: ApiEndpoints
) : MaintenanceApi.Provider {

    override val category = "self serve"

    /**
     * Takes the PROD entry of MaintenanceApiKeyEnum as the key header.
     */
    override val maintenanceApiKey = MaintenanceApiKeyEnum.PROD.value

    override val clientId = "CLIENT_ID_PLACEHOLDER"

}
