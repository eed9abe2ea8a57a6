/*
 * Carries the login payload. The account list is the only non-null field; the session, info and
 * auth tokens and the timing and profile values are kept as raw strings.
 */
package rogers.platform.service.api.v2.login.response.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.account.response.model.Account

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "accounts") val accounts: List<Account>,
    @Json(name = "xSessionToken") val xSessionToken: String?,
    @Json(name = "xInfoToken") val xInfoToken: String?,
    @Json(name = "ttl") val ttl: String?,
    @Json(name = "expiresOn") val expiresOn: String?,
    @Json(name = "authenticationType") val authenticationType: String?,
    @Json(name = "profileType") val profileType: String?,
    @Json(name = "username") val username: String?,
    @Json(name = "authToken") val authToken: String?,
) {
    /**
     * Copies every field of content except xInfoToken and authToken, which take the given values
     * instead. It acts like copy() with those two fields changed, but it accepts only non-null
     * tokens.
     */
    constructor(content: Content, xInfoToken: String, authToken: String) : this(
        ttl = content.ttl,
        accounts = content.accounts,
        xSessionToken = content.xSessionToken,
        xInfoToken = xInfoToken,
        authToken = authToken,
        authenticationType = content.authenticationType,
        profileType = content.profileType,
        expiresOn = content.expiresOn,
        username = content.username,
    )
}
