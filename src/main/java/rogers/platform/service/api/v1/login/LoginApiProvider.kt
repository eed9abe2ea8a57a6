/*
 * Supplies LoginApi with the Retrofit instance and endpoint paths it uses to build its service and
 * the logout request.
 */
package rogers.platform.service.api.v1.login

import retrofit2.Retrofit
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.data.SessionFacade

class LoginApiProvider(
        override val retrofit: Retrofit,
        override val apiEndpoints: ApiEndpoints,
        @Suppress("UNUSED_PARAMETER") sessionFacade: SessionFacade
) : LoginApi.Provider {

    /**
     * Sent as the api-category header on logout.
     */
    override val category = "login"
}
