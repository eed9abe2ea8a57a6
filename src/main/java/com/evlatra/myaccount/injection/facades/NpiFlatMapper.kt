/*
 * Emits one triple per NPI eligibility value for the account entity, in the order (PPC offer,
 * auto-pay, NPI). The first two values are fixed when the mapper is built or invoked. An error
 * from the NPI source passes through unchanged.
 */
package com.evlatra.myaccount.injection.facades

import io.reactivex.ObservableSource
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class NpiFlatMapper(private val facade: FeatureBannerFacade, private val accountSubscriptionPair: Pair<AccountData, SubscriptionEntity>, private val hasPpcOffer: Boolean) : (Boolean) -> ObservableSource<out Triple<Boolean, Boolean, Boolean>> {

        override fun invoke(isEligibleForAutoPayOffer: Boolean): ObservableSource<out Triple<Boolean, Boolean, Boolean>> {
            return facade.isEligibleForNpiOffer(accountSubscriptionPair.first.accountEntity).map { isEligibleForNpiOffer: Boolean ->
                Triple(hasPpcOffer, isEligibleForAutoPayOffer, isEligibleForNpiOffer)
            }
        }
    }
