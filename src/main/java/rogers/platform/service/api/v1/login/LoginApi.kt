package rogers.platform.service.api.v1.login

import io.reactivex.Completable
import retrofit2.Retrofit
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import rogers.platform.service.api.v1.ApiEndpoints

/**
 * API interface for session related endpoints.
 */
class LoginApi(internal val provider: Provider) {

    /**
     * Built once per LoginApi from the provider's Retrofit instance, so base URL, converters and
     * call adapters come from there. LogoutMapper reaches this service and the provider through
     * these internal properties.
     */
    internal val loginService = provider.retrofit.create(LoginService::class.java)

    /**
     * Provider of the Login Api dependencies.
     */
    interface Provider {

        /**
         * Retrofit instance.
         */
        val retrofit: Retrofit

        /**
         * Api Endpoints.
         */
        val apiEndpoints: ApiEndpoints

        /**
         * The api category.
         */
        val category: String

    }

    /**
     * Api Service interface for session.
     */
    interface LoginService {

        /**
         * Logout request to server
         * Contains the token used for authentication.
         */
        @POST
        fun logout(
                @Url path: String,
                @Header("x-app-id") appId: String,
                @Header("brand") brand: String,
                @Header("x-session-token") sessionToken: String,
                @Header("api-category") apiCategory: String): Completable

    }
}
