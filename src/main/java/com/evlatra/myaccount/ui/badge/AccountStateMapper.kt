/*
 * Builds exactly one StateData once the single-account answer arrives and emits it as a one-item
 * Observable. Whether the account holds any ACTIVE subscription decides if the subscription is
 * kept and how the accessories flag is computed.
 */
package com.evlatra.myaccount.ui.badge

import io.reactivex.Observable
import io.reactivex.ObservableSource
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class AccountStateMapper(
    private val account: AccountData,
    private val sessionData: SessionData,
    private val subscription: SubscriptionEntity,
    private val hasAccessories: Boolean,
    private val isAccessoriesSelected: Boolean,
    private val digitalAccountDetailsService: List<DigitalAccountDetailsService>
) : Function1<Boolean, ObservableSource<out BadgePresenter.StateData>> {
    /**
     * isSingleAccount is inverted into StateData's third argument, so a single account yields
     * false there.
     */
    override fun invoke(isSingleAccount: Boolean): ObservableSource<out BadgePresenter.StateData> {
        // Any ACTIVE entry selects the first branch; an empty list, or one where no entry is
        // ACTIVE, selects the second.
        return when (account.subscriptionList.filter { it.subscriptionStatus == Subscription.SubscriptionStatus.ACTIVE }
            .isNotEmpty()) {
            // The flag becomes true with accessories or with more than one subscription of any
            // status. For example, two subscriptions and no accessories give true, while one
            // subscription gives just hasAccessories.
            true -> Observable.just(
                BadgePresenter.StateData(
                    sessionData,
                    account,
                    !isSingleAccount,
                    subscription,
                    hasAccessories || account.subscriptionList.size > 1,
                    isAccessoriesSelected,
                    digitalAccountDetailsService
                )
            )

            // No active subscription: no subscription is passed on
            false -> Observable.just(
                BadgePresenter.StateData(
                    sessionData,
                    account,
                    !isSingleAccount,
                    null,
                    hasAccessories,
                    isAccessoriesSelected,
                    digitalAccountDetailsService
                )
            )
        }
    }
}
