package com.evlatra.myaccount.injection.facades

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.view.adapter.AdapterViewState

internal class FeatureBannerLoader(private val facade: FeatureBannerFacade, private val fragment: Fragment) : (Pair<AccountData, SubscriptionEntity>) -> ObservableSource<out List<AdapterViewState>> {

        override fun invoke(accountSubscriptionPair: Pair<AccountData, SubscriptionEntity>): ObservableSource<out List<AdapterViewState>> {
            // Zip pairs the Nth eligibility triple with the Nth Shaw result, so nothing is emitted
            // until both sources have produced a value. Usage errors are replaced by
            // false before the auto-pay and NPI checks run, so a usage failure alone
            // does not end the stream.
            return Observable.zip(
                facade.usageDetailsCache.valueNotification
                    .dematerialize<UsagePayload>()
                    .map { it.hasOfferBanner() }
                    .onErrorReturn { false }
                    .flatMap { AutoPayFlatMapper(facade, accountSubscriptionPair).invoke(it) },
                facade.isEligibleForShawBannerAndGetConsumerProvince(accountSubscriptionPair.first),
                BiFunction<Triple<Boolean, Boolean, Boolean>, Triple<Boolean, String, AccountData?>, Pair<Triple<Boolean, Boolean, Boolean>, Triple<Boolean, String, AccountData?>>>{ eligibilityTriple, shawBanner -> Pair(eligibilityTriple, shawBanner) }
            ).map { CarouselItemMapper(fragment, facade).invoke(it) }
        }
    }
