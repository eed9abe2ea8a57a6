/*
 * Gives LoginApi the injected Retrofit and v3 endpoints, and a category that is always "login".
 */
package rogers.platform.service.api.v3.login

import retrofit2.Retrofit
import rogers.platform.service.api.v3.ApiEndpoints
import rogers.platform.service.data.SessionFacade

class LoginApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: ApiEndpoints,
    sessionFacade: SessionFacade
) : LoginApi.Provider {

    override val category: String
        get() = "login"
}
