/*
 * Holds the Moshi-parsed login payload: an account list plus session, info and auth tokens and
 * profile fields. A no-argument constructor gives an empty value, and a copying constructor
 * rebuilds the content with new tokens and login state.
 */
package rogers.platform.service.api.v4.login.response.model

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.account.response.model.Account

/**
 * Only accounts is non-null, so the generated adapter throws a JsonDataException when accounts is
 * missing or null in the JSON.
 */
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
    val authToken: String?,
    val authorizationToken: String?,
    val profileId: String?,
    val loggedIn: String?,
) {
    /** An empty content: no accounts, every token null. */
    constructor() : this(emptyList(), null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Copies accounts, xSessionToken, ttl, expiresOn, profileType and username from content and
     * takes the other six fields from the arguments; xInfoToken and authToken must be non-null
     * here.
     */
    constructor(
        content: Content,
        xInfoToken: String,
        authToken: String,
        authorizationToken: String?,
        authenticationType: String?,
        profileId: String?,
        loggedIn: String?
    ) : this(
        content.accounts,
        content.xSessionToken,
        xInfoToken,
        content.ttl,
        content.expiresOn,
        authenticationType,
        content.profileType,
        content.username,
        authToken,
        authorizationToken,
        profileId,
        loggedIn
    )
}
