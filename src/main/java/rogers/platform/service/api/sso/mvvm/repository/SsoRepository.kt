/*
 * Abstracts fetching either SSO token for a given ban and ctn, returning the raw Retrofit Response
 * so callers check success themselves.
 */
package rogers.platform.service.api.sso.mvvm.repository

import retrofit2.Response

import rogers.platform.service.api.sso.response.EasSsoTokenResponse
import rogers.platform.service.api.sso.response.SsoTokenResponse

interface SsoRepository {
    suspend fun getEasSsoToken(ban: String, ctn: String): Response<EasSsoTokenResponse>
    suspend fun getSsoToken(ban: String, ctn: String): Response<SsoTokenResponse>
}
