/*
 * Converts a CtnAccount into the shared Account model, leaving the fields it lacks null or blank.
 */
package rogers.platform.service.api.v1.ctn.response.model

import java.util.Locale

import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.Address

/**
 * Text for status, subtype, type and application group is upper-cased with Locale.ROOT, so neither
 * letter case nor device locale changes the match, but text naming no constant makes valueOf
 * throw. Service type and line of business are always WIRELESS_POSTPAID, the address carries only
 * province, and null lists become empty.
 */
fun CtnAccount.toAccount(): Account {
    return Account(
        null,
        null,
        accountAlias,
        accountNumber,
        ecId,
        accountStatus?.uppercase(Locale.ROOT)?.let { Account.AccountStatus.valueOf(it) },
        accountSubType?.uppercase(Locale.ROOT)?.let { Account.AccountSubType.valueOf(it) },
        accountType?.uppercase(Locale.ROOT)?.let { Account.AccountType.valueOf(it) },
        eligibleApplicationGroup?.uppercase(Locale.ROOT)?.let { Account.ApplicationGroup.valueOf(it)  },
        Address(
            "", "", "", "", "", province,
            "", "", "", "", "",
            "", ""
        ),
        null,
        null,
        null,
        Account.ServiceType.WIRELESS_POSTPAID,
        Account.LineOfBusiness.WIRELESS_POSTPAID,
        subscriptionsList?.map { it.toSubscription() } ?: emptyList(),
        null,
        null,
        null,
        null,
        rewardEligibilityInd,
        null,
        null,
        cbpidDetails ?: emptyList(),
        null,
        null,
        null
    )
}
