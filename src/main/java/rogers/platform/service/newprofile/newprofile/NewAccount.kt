/*
 * Holds one account's details as an immutable value, with a required billing address and
 * cbpidDetails list alongside optional identifiers, flags and subscriptions.
 */
package rogers.platform.service.newprofile.newprofile

/**
 * Generated equals, hashCode, toString and copy cover every parameter; only billingAddress and
 * cbpidDetails reject null, and an empty subscriptions list is unequal to a null one.
 */
data class NewAccount(
        val IDVInd: String?,
        val accountAlias: String?,
        val accountId: String?,
        val accountStatus: String?,
        val serviceType: String?,
        val accountNumber: String?,
        val ecidAlias: String?,
        val accountSubType: String?,
        val accountTenureStartDate: String?,
        val accountType: String?,
        val activeFrom: String?,
        val billingAddress: NewAddress,
        val autoPayPromoEligInd: String?,
        val cbpidDetails: List<CbpidDetail>,
        val delinquencyFlag: Boolean?,
        val isConsolidated: Boolean?,
        val lineOfBusiness: String?,
        val msdCode: String?,
        val reasonCode: String?,
        val rewardEligInd: String?,
        val segmentID: Int?,
        val subscriptions: List<NewSubscription>?,
        val isRpp: Boolean?,
        val rppExpiryDate: String?,
        val sharingGroupState: String?
)
