/*
 * Handler that accepts an account and subscription pair and deliberately does nothing with it.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal val EmptyPairHandler : (Pair<AccountData , SubscriptionEntity>) -> Unit = {
}
