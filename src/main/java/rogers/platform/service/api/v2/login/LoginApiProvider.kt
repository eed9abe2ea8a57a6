/*
 * Gives LoginApi an injected Retrofit and endpoint table, and a category that is always "login".
 */
package rogers.platform.service.api.v2.login

import retrofit2.Retrofit
import rogers.platform.service.api.v2.ApiEndpoints
import rogers.platform.service.data.SessionFacade

class LoginApiProvider(
    private val retrofit: Retrofit,
    private val apiEndpoints: ApiEndpoints,
    sessionFacade: SessionFacade
) : LoginApi.Provider {

    override fun getRetrofit(): Retrofit = retrofit

    override fun getApiEndpoints(): ApiEndpoints = apiEndpoints

    /**
     * This value is sent as the api-category header on each logout call.
     */
    override fun getCategory(): String = "login"
}
