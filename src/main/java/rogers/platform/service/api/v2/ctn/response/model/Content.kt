package rogers.platform.service.api.v2.ctn.response.model

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.ctn.response.model.CtnAuthenticationInfo
import rogers.platform.service.api.base.ctn.response.model.Profile
import rogers.platform.service.api.base.ctn.response.model.State

/**
 * data class for the content object of a CTN response, holding the account, state, profile and tokens
 */
@JsonClass(generateAdapter = true)
data class Content(
    val accountSummary: Account?,
    val state: State?,
    val ctnAuthenticationInfo: CtnAuthenticationInfo?,
    val profile: Profile?,
    val authToken: String?,
    val xInfoToken: String?
) {
    // copies the given content, replacing both tokens
    constructor(content: Content, xInfoToken: String?, authToken: String): this(
        accountSummary = content.accountSummary,
        state = content.state,
        ctnAuthenticationInfo = content.ctnAuthenticationInfo,
        profile = content.profile,
        authToken = authToken,
        xInfoToken = xInfoToken
    )
}
