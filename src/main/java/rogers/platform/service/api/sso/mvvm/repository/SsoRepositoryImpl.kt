/*
 * Implements SsoRepository by filling the Retrofit calls with endpoint paths and header values
 * from the injected SsoApi.Provider, and by wrapping ban and ctn in the request bodies. The
 * service is referenced by its fully qualified name because the imported SsoApi names the
 * provider's enclosing type, which is a different interface.
 */
package rogers.platform.service.api.sso.mvvm.repository

import javax.inject.Inject

import retrofit2.Response

import rogers.platform.service.api.sso.SsoApi
import rogers.platform.service.api.sso.request.EasSsoTokenRequest
import rogers.platform.service.api.sso.request.SsoTokenRequest
import rogers.platform.service.api.sso.response.EasSsoTokenResponse
import rogers.platform.service.api.sso.response.SsoTokenResponse

class SsoRepositoryImpl @Inject constructor(
        private val provider: SsoApi.Provider,
        private val service: rogers.platform.service.api.sso.mvvm.domain.SsoApi
): SsoRepository {

    override suspend fun getEasSsoToken(ban: String, ctn: String): Response<EasSsoTokenResponse> =
        provider.run {
            // valuesMvvm is read once per call and reused for every header.
            val values = valuesMvvm
            // The body is passed by name because requestId sits between the headers and the body;
            // skipping requestId lets its default generate a new UUID.
            service.getEasSsoTokenMvvm(
                apiEndpoints.easSsoTokenPath,
                values.clientId,
                values.appName,
                values.realm,
                values.tokenSet,
                values.authN,
                values.authorization,
                values.loggedIn,
                easSsoTokenRequest = EasSsoTokenRequest(
                    ban = ban,
                    ctn = ctn
                )
            )
        }

    override suspend fun getSsoToken(ban: String, ctn: String): Response<SsoTokenResponse> =
        provider.run {
            val values = valuesMvvm
            // A null xSessionToken is sent as an empty header value, and brand and authorization
            // also go into the body.
            service.getSsoTokenMvvm(
                apiEndpoints.ssoTokenPath,
                values.xSessionToken.orEmpty(),
                values.appId,
                values.brand,
                category,
                ssoTokenRequest = SsoTokenRequest(
                    ban = ban,
                    ctn = ctn,
                    brand = values.brand,
                    xInfoToken = values.xInfoToken,
                    authorization = values.authorization
                )
            )
        }

}
