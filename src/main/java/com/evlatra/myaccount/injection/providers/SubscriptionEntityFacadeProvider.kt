/*
 * Adapts AppSession's current subscription into the SubscriptionEntity used by the usage cache,
 * copying five fields across.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Single
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.api.cache.SubscriptionEntityFacade
import rogers.platform.service.AppSession

class SubscriptionEntityFacadeProvider(
    private val appSession: AppSession
) : SubscriptionEntityFacade.Provider {

    override val subscriptionEntity: Single<SubscriptionEntity>
        get() = Single.defer {
            appSession.currentSubscription.firstOrError().map {
                SubscriptionEntity(
                    effectiveDate = it.effectiveDate,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    subscriptionNumber = it.subscriptionNumber,
                    subscriptionIdHash = it.subscriptionIdHash
                )
            }
        }

}
