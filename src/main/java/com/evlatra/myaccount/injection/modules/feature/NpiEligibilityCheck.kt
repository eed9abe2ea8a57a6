/*
 * Predicate on the current account's entity: it passes only if the account is active and is a
 * consumer account, and is also either consolidated or wireless postpaid.
 */
package com.evlatra.myaccount.injection.modules.feature

import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.extensions.isActive
import rogers.platform.service.extensions.isConsumerAccount

internal object NpiEligibilityCheck : (AccountData) -> Boolean {
  override fun invoke(currentAccount: AccountData): Boolean = (
      currentAccount.accountEntity.isActive &&
          currentAccount.accountEntity.isConsumerAccount &&
          (
          (currentAccount.accountEntity).consolidated == true ||
              (currentAccount.accountEntity).lineOfBusiness ==
              Account.LineOfBusiness.WIRELESS_POSTPAID
          )
      )
}
