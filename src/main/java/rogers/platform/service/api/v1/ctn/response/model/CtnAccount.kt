/*
 * Holds one account as decoded from JSON: eleven nullable text fields, subscription, link and
 * CBPID detail lists, and the status that BaseResponse requires. CtnAccountJsonAdapter reads and
 * writes it, and toAccount maps it onto Account.
 */
package rogers.platform.service.api.v1.ctn.response.model

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.newprofile.newprofile.CbpidDetail

/**
 * Only cbpidDetails has a default, so an object built without that argument gets an empty list
 * instead of null.
 */
@JsonClass(generateAdapter = true)
data class CtnAccount(
    val accountAlias: String?,
    val accountNumber: String?,
    val accountStatus: String?,
    val accountSubType: String?,
    val accountType: String?,
    val autoPayPromoEligInd: String?,
    val rewardEligibilityInd: String?,
    val bankPaymentId: String?,
    val ecId: String?,
    val province: String?,
    val eligibleApplicationGroup: String?,
    val subscriptionsList: List<Subscription>?,
    val links: List<AccountsList.Links>?,
    val cbpidDetails: List<CbpidDetail>? = emptyList(),
    override val status: Status?
) : BaseResponse
