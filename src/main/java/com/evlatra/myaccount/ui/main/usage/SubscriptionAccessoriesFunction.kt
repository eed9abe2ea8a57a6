/*
 * Turns a subscription into a stream of (account, subscription, accessories flag) triples, so it
 * can be used as a flatMap step over subscriptions. It first fetches the current account, then
 * asks the accessories facade. The flag comes from the selected-accessories stream only when the
 * feature is enabled and accessories exist; otherwise it is false.
 */
package com.evlatra.myaccount.ui.main.usage

import com.prilano.platform.nonsim.AccessoriesFacade
import io.reactivex.Observable
import io.reactivex.ObservableSource
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

@Suppress("NAME_SHADOWING")
class SubscriptionAccessoriesFunction(private val interactor: UsageContract.Interactor,
                                     private val accessoriesFacade: AccessoriesFacade)
    : (SubscriptionEntity) -> ObservableSource<out Triple<AccountData, SubscriptionEntity, Boolean>> {
    override fun invoke(subscription: SubscriptionEntity): ObservableSource<out Triple<AccountData, SubscriptionEntity, Boolean>> {
        @Suppress("RedundantLambdaArrow")
        return interactor.getCurrentAccount()
                .flatMap { account ->
                    when (accessoriesFacade.isFeatureEnabled()) {
                        // Every account emission starts a fresh feature check and a fresh query to
                        // the facade.
                        true -> accessoriesFacade.hasAccessories()
                                .flatMap {
                                    when (it) {
                                        // Each value from accessoriesSelected yields one triple,
                                        // so later selection changes emit further triples for the
                                        // same account.
                                        true -> accessoriesFacade.accessoriesSelected
                                                .flatMap {
                                                    Observable.just(Triple(account, subscription, it))
                                                }
                                        else -> Observable.just(Triple(account, subscription, false))
                                    }
                                }
                        else -> Observable.just(Triple(account, subscription, false))
                    }
                }
    }
}
