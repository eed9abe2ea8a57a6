/*
 * Derives a profile label and prepaid or postpaid flags from an AccountItemEntity, and packs its
 * fields plus that derived label into an AccountListParcelable.
 */
package rogers.platform.service.extensions

import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.db.account.accountlist.AccountItemEntity
import rogers.platform.service.db.account.accountlist.AccountListParcelable

/**
 * Only isSubscriber equal to true gives SUBSCRIBER; false or any other value gives ACCOUNT_OWNER.
 */
val AccountItemEntity.profileType: String
    get() = if (isSubscriber == true) "SUBSCRIBER" else "ACCOUNT_OWNER"

/**
 * Compares the item's accountTypeNumber with the AccountsList constant rather than going through
 * the AccountEntity service type mapping.
 */
val AccountItemEntity.isPostPaidAccount: Boolean
    get() = accountTypeNumber == AccountsList.AccountTypeNumber.WIRELESS_POSTPAID

val AccountItemEntity.isPrepaidAccount: Boolean
    get() = accountTypeNumber == AccountsList.AccountTypeNumber.WIRELESS_PREPAID

/**
 * Arguments are positional, so their order must match the constructor's; profileType is computed
 * here rather than copied from a field.
 */
fun AccountItemEntity.toAccountListParcelable(): AccountListParcelable =
    AccountListParcelable(id,
                          accountNumber,
                          accountAlias,
                          accountStatus,
                          autoPayPromoEligInd,
                          accountTypeNumber,
                          accountHref,
                          profileType)
