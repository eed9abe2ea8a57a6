/*
 * Returns CONSUMER for every account entity, whatever its contents.
 */
package rogers.platform.feature.billing

import rogers.platform.service.db.account.AccountEntity

fun getBillingAccountType(accountEntity: AccountEntity): BillingSession.BillingAccountType {
    return BillingSession.BillingAccountType.CONSUMER
}
