/*
 * Gives the same logout contract as the v2 API, but with v3 endpoints and request type. The
 * Provider exposes its Retrofit, category and endpoints as properties rather than getters. The
 * LoginService proxy is created once from that Retrofit.
 */
package rogers.platform.service.api.v3.login

import io.reactivex.Completable
import retrofit2.Retrofit
import retrofit2.http.Header
import retrofit2.http.POST
import rogers.platform.service.api.v3.ApiEndpoints
import rogers.platform.service.api.v3.login.request.LogoutRequest
import retrofit2.http.Url
import retrofit2.http.Body

class LoginApi(val provider: Provider) {

    val loginService: LoginService = provider.retrofit.create(LoginService::class.java)

    interface Provider {

        val retrofit: Retrofit

        val category: String

        val apiEndpoints: ApiEndpoints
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
