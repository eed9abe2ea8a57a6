/*
 * Defines the Retrofit endpoints that fetch a single sign-on token, one sending EAS headers and
 * one sending session-token headers, each POSTing a request body. Both take the full path as @Url,
 * so the caller supplies the endpoint on each call. Both return Response, so non-2xx replies
 * arrive as values rather than as exceptions.
 */
package rogers.platform.service.api.sso.mvvm.domain

import java.util.UUID

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

import rogers.platform.service.api.sso.request.EasSsoTokenRequest
import rogers.platform.service.api.sso.request.SsoTokenRequest
import rogers.platform.service.api.sso.response.EasSsoTokenResponse
import rogers.platform.service.api.sso.response.SsoTokenResponse

interface SsoApi {
    /**
     * Callers that omit requestId get a fresh random UUID in the x-request-id header on each call.
     */
    @POST
    suspend fun getEasSsoTokenMvvm(
        @Url path: String,
        @Header("clientId") xAppId: String,
        @Header("x-app-name") appName: String,
        @Header("realm") realm: String,
        @Header("tokenset") tokenSet: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authorization: String,
        @Header("loggedIn") loggedIn: String,
        @Header("x-request-id") requestId: String = UUID.randomUUID().toString(),
        @Body easSsoTokenRequest: EasSsoTokenRequest
    ): Response<EasSsoTokenResponse>

    @POST
    suspend fun getSsoTokenMvvm(
        @Url path: String,
        @Header("x-session-token") xSessionToken: String,
        @Header("x-app-id") appId: String,
        @Header("brand") brand: String,
        @Header("api-category") category: String,
        @Body ssoTokenRequest: SsoTokenRequest,
    ): Response<SsoTokenResponse>
}
