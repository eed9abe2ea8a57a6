/*
 * Fetches an SSO token for a ban and ctn pair by POSTing to one of two endpoints, picked on each
 * call from the Provider's EAS flags. The Provider supplies the Retrofit instance, endpoint URLs,
 * a header category and a Single of session Values. getSsoToken flatMaps that Single into the
 * chosen service call, so no request is sent until the values arrive. The EAS call returns a raw
 * response that is run through convertToType into EasSsoTokenResponse, and its content code
 * becomes the SsoToken; the other call yields a typed response whose content is returned as is.
 */
package rogers.platform.service.api.sso

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Header
import retrofit2.http.POST
import rogers.platform.service.api.sso.request.EasSsoTokenRequest
import rogers.platform.service.api.sso.request.SsoTokenRequest
import rogers.platform.service.api.sso.response.EasSsoTokenResponse
import rogers.platform.service.api.sso.response.SsoTokenResponse
import rogers.platform.service.api.sso.response.model.SsoToken
import rogers.platform.service.extensions.convertToType
import retrofit2.http.Body
import retrofit2.http.Url

class SsoApi constructor(private val provider: Provider) {

    /**
     * Built once from the provider's Retrofit at construction, while the EAS branch reads
     * provider.retrofit again for each response conversion.
     */
    private val service = provider.retrofit.create(SsoService::class.java)

    /**
     * Session and brand header values for one request; only xSessionToken may be null.
     */
    data class Values(
            val clientId: String,
            val appId: String,
            val brand: String,
            val xSessionToken: String?,
            val xInfoToken: String,
            val authorization: String,
            val authN: String,
            val appName: String,
            val realm: String,
            val tokenSet: String,
            val loggedIn: String)

    interface SsoService {
        // The annotation has no path, so the full URL comes in through @Url, built by
        // SsoApiEndpoints.
        @POST
        fun getSsoToken(
                @Url path: String,
                @Header("x-session-token") token: String,
                @Header("x-app-id") appId: String,
                @Header("brand") brand: String,
                @Header("api-category") apiCategory: String,
                @Body body: SsoTokenRequest): Single<SsoTokenResponse>

        // requestId defaults to a fresh random UUID on each call that omits it, as getSsoToken
        // does.
        @POST
        fun getEasSsoToken(
                @Url path: String,
                @Header("clientId") clientId: String,
                @Header("x-app-name") appName: String,
                @Header("realm") realm: String,
                @Header("tokenset") tokenSet: String,
                @Header("AuthN") authN: String,
                @Header("AuthZ") authZ: String,
                @Header("loggedIn") loggedIn: String,
                @Header("x-request-id") requestId: String = java.util.UUID.randomUUID().toString(),
                @Body body: EasSsoTokenRequest): Single<Response<ResponseBody>>
    }

    fun getSsoToken(ban: String, ctn: String): Single<SsoToken> =
            provider.run {
                // Both flags decide: EAS enabled but with empty tokens still takes the non-EAS
                // branch.
                if (isEasEnabled && !isEmptyTokens) {
                    this.values.flatMap {
                        service.getEasSsoToken(apiEndpoints.easSsoTokenPath,
                                clientId = it.clientId,
                                appName = it.appName,
                                realm = it.realm,
                                tokenSet = it.tokenSet,
                                authN = it.authN,
                                authZ = it.authorization,
                                loggedIn = it.loggedIn,
                                body = EasSsoTokenRequest(ban = ban,
                                        ctn = ctn))
                                .convertToType(retrofit, EasSsoTokenResponse::class.java)
                                .map { response ->
                                    SsoToken(response.content.code)
                                }
                    }
                } else {
                    this.values.flatMap {
                        // xSessionToken!! throws inside flatMap if null, which surfaces as an
                        // error of the returned Single; SsoApiProvider maps a null token to an
                        // empty string instead.
                        service.getSsoToken(apiEndpoints.ssoTokenPath,
                                token = it.xSessionToken!!,
                                appId = it.appId,
                                brand = it.brand,
                                apiCategory = category,
                                body = SsoTokenRequest(ban = ban,
                                        ctn = ctn,
                                        brand = it.brand,
                                        xInfoToken = it.xInfoToken,
                                        authorization = it.authorization))
                                .map { response ->
                                    response.content
                                }
                    }
                }
            }

    interface Provider {

        val retrofit: Retrofit

        val apiEndpoints: SsoApiEndpoints

        val category: String

        val valuesMvvm: Values

        val values: Single<Values>

        val isEasEnabled: Boolean

        val isEmptyTokens: Boolean
    }

}
