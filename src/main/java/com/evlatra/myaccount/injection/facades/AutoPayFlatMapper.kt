package com.evlatra.myaccount.injection.facades

import io.reactivex.ObservableSource
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class AutoPayFlatMapper(private val facade: FeatureBannerFacade, private val accountSubscriptionPair: Pair<AccountData, SubscriptionEntity>) : (Boolean) -> ObservableSource<out Triple<Boolean, Boolean, Boolean>> {

        override fun invoke(hasPpcOffer: Boolean): ObservableSource<out Triple<Boolean, Boolean, Boolean>> {
            // An auto-pay failure becomes false, so the NPI check still runs. Later
            // steps run on the io scheduler, and each auto-pay result starts its own NPI lookup.
            return facade.isEligibleForAutoPayOffer().observeOn(facade.schedulerFacade.io()).onErrorReturn { false }.flatMap { isEligibleForAutoPayOffer ->
                NpiFlatMapper(facade, accountSubscriptionPair, hasPpcOffer).invoke(isEligibleForAutoPayOffer)
            }
        }
    }
