/*
 * Builds a Retrofit logout endpoint from whatever a Provider supplies. The provider's Retrofit
 * creates the LoginService proxy once, when the object is built. Callers then read the path and
 * category from the same provider on each request.
 */
package rogers.platform.service.api.v2.login

import io.reactivex.Completable
import retrofit2.Retrofit
import retrofit2.http.Header
import retrofit2.http.POST
import rogers.platform.service.api.v2.ApiEndpoints
import rogers.platform.service.api.v2.login.request.LogoutRequest
import retrofit2.http.Url
import retrofit2.http.Body

class LoginApi(val provider: Provider) {

    /**
     * Created eagerly, so the provider's Retrofit must be ready when LoginApi is constructed.
     */
    val loginService: LoginService = provider.getRetrofit().create(LoginService::class.java)

    interface Provider {
        fun getRetrofit(): Retrofit
        fun getCategory(): String
        fun getApiEndpoints(): ApiEndpoints
    }

    interface LoginService {

        @POST
        fun logout(
            @Url path: String,
            @Header("x-app-id") appId: String,
            @Header("x-session-token") sessionToken: String,
            @Header("api-category") apiCategory: String,
            @Body request: LogoutRequest
        ): Completable
    }
}
