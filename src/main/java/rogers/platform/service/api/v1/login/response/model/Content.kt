/*
 * Carries the login payload: a required account list plus nullable session, token, expiry and
 * profile strings, with Moshi generating its adapter.
 */
package rogers.platform.service.api.v1.login.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.account.response.model.Account

@JsonClass(generateAdapter = true)
data class Content(
    val accounts: List<Account>,
    val xSessionToken: String?,
    val xInfoToken: String?,
    val ttl: String?,
    val expiresOn: String?,
    val authenticationType: String?,
    val profileType: String?,
    val username: String?,
    val authToken: String?
) {
    /**
     * Copies every field from content except xInfoToken and authToken, which take the given
     * non-null values.
     */
    constructor(content: Content, xInfoToken: String, authToken: String) : this(
        accounts = content.accounts,
        xSessionToken = content.xSessionToken,
        xInfoToken = xInfoToken,
        ttl = content.ttl,
        expiresOn = content.expiresOn,
        authenticationType = content.authenticationType,
        profileType = content.profileType,
        username = content.username,
        authToken = authToken
    )
}
