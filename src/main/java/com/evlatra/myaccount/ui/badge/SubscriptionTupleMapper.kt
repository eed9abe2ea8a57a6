/*
 * Appends a subscription to five values gathered earlier, producing a Tuple6 with the subscription
 * first and the rest in constructor order.
 */
package com.evlatra.myaccount.ui.badge

import rogers.platform.common.utils.Tuple6
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class SubscriptionTupleMapper(
    private val accountData: AccountData,
    private val hasAccessoriesResult: Boolean,
    private val isAccessoriesSelectedResult: Boolean,
    private val digitalAccountDetailsService: List<DigitalAccountDetailsService>,
    private val accountList: List<AccountListData>
) : Function1<SubscriptionEntity, Tuple6<SubscriptionEntity, AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>, List<AccountListData>>> {
    /**
     * The fields go in unchanged alongside each subscription, so every subscription mapped by one
     * instance is paired with the same account, flags and lists.
     */
    override fun invoke(currentSubscription: SubscriptionEntity) = Tuple6<SubscriptionEntity, AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>, List<AccountListData>>(
        currentSubscription,
        accountData, hasAccessoriesResult,
        isAccessoriesSelectedResult, digitalAccountDetailsService, accountList
    )
}
