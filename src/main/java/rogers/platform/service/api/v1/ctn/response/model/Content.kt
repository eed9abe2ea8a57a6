/*
 * Holds an account summary and three token strings from a response. A secondary constructor copies
 * another Content while replacing its account classification.
 */
package rogers.platform.service.api.v1.ctn.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.account.response.model.Account

@JsonClass(generateAdapter = true)
data class Content(
    val accountSummary: CtnAccount?,
    val xInfoToken: String?,
    val authToken: String?,
    val authorizationToken: String?
) {
    /**
     * Copies each summary field from content but takes accountType, accountSubType and
     * eligibleApplicationGroup from the .type and .group of the given Account values. If
     * accountSummary is null, a CtnAccount is still built: the copied fields become null,
     * cbpidDetails falls back to an empty list, and the three given classifications stay set.
     * Tokens are copied unchanged.
     */
    constructor(content: Content, accountType: Account.AccountType, accountSubType: Account.AccountSubType, applicationGroup: Account.ApplicationGroup) : this(
        CtnAccount(
            accountAlias = content.accountSummary?.accountAlias,
            accountNumber = content.accountSummary?.accountNumber,
            accountStatus = content.accountSummary?.accountStatus,
            accountSubType = accountSubType.type,
            accountType = accountType.type,
            autoPayPromoEligInd = content.accountSummary?.autoPayPromoEligInd,
            rewardEligibilityInd = content.accountSummary?.rewardEligibilityInd,
            bankPaymentId = content.accountSummary?.bankPaymentId,
            ecId = content.accountSummary?.ecId,
            province = content.accountSummary?.province,
            eligibleApplicationGroup = applicationGroup.group,
            subscriptionsList = content.accountSummary?.subscriptionsList,
            links = content.accountSummary?.links,
            cbpidDetails = content.accountSummary?.cbpidDetails ?: emptyList(),
            status = content.accountSummary?.status
        ),
        xInfoToken = content.xInfoToken,
        authToken = content.authToken,
        authorizationToken = content.authorizationToken
    )
}
