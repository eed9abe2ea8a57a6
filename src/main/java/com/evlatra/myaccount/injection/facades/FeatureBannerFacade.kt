/*
 * Builds offer-banner carousel states from the feature manager's banner list and decides which
 * accounts qualify for the autopay, NPI and Shaw banners. Both banner entry points start from
 * appSession.currentAccountAndSubscription: getFeatureBanner hands each value to a
 * FeatureBannerLoader built with this facade, while getGenericFeatureBanner builds GENERIC banners
 * itself through generateCarouselItemList. The eligibility checks combine account entity flags,
 * subscription types and the authentication type. Several of them call isJanrainAuthentication,
 * which blocks the calling thread until the session emits an authentication type.
 */
package com.evlatra.myaccount.injection.facades

import androidx.fragment.app.Fragment

import com.evlatra.myaccount.R

import io.reactivex.Observable

import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.Tuple8
import rogers.platform.feature.billing.ui.billing.billing.HideAutoPayOnUsageForFido
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.akamai.manager.features.response.model.ConsumerType
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerFeature
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerType
import rogers.platform.service.akamai.manager.features.response.model.ProvinceBannerShaw
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.extensions.isActive
import rogers.platform.service.extensions.isConsumerAccount
import rogers.platform.service.extensions.isFidoConsumerAccount
import rogers.platform.service.extensions.isSoHoAccount
import rogers.platform.view.R as ViewR
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.carousel.CarouselViewState
import rogers.platform.view.adapter.common.carousel.CarouselViewStyle
import com.prilano.stylu.Stylu
import rogers.platform.feature.usage.R as UsageR
import rogers.platform.view.model.ImageUri

/**
 * When accountDetailsCache is null, isEligibleForAutoPayOffer always emits false.
 */
class FeatureBannerFacade(
    internal val usageDetailsCache: UsageDetailsCache,
    internal val configManager: ConfigManager,
    internal val featuresManager: FeaturesManager,
    internal val languageFacade: LanguageFacade,
    demoModeFacade: DemoModeFacade,
    internal val appSession: AppSession,
    accountBillingCache: AccountBillingCache,
    internal val schedulerFacade: SchedulerFacade,
    private val accountDetailsCache: AccountDetailsCache?,
    private val ssoProvider: SsoProvider
) {

    /**
     * blockingFirst waits on the calling thread for the first emitted authentication type, and
     * throws if the stream completes without one. The match ignores case, so "janrain" also
     * counts.
     */
    fun isJanrainAuthentication(): Boolean {
        return "JANRAIN".equals(
            appSession.authenticationType.blockingFirst(),
            ignoreCase = true)
    }

    /**
     * A new loader is made for each account emission and receives this facade, so it reads the
     * internal fields. Its results are moved to the UI scheduler.
     */
    fun getFeatureBanner(fragment: Fragment): Observable<List<AdapterViewState>> {
        return appSession.currentAccountAndSubscription
            .flatMapObservable { FeatureBannerLoader(this, fragment).invoke(it) }
            .observeOn(schedulerFacade.ui())
    }

    fun getGenericFeatureBanner(fragment: Fragment): Observable<List<AdapterViewState>> {
        // No observeOn is applied here, so items arrive on whatever scheduler the session stream
        // uses.
        return appSession.currentAccountAndSubscription
            .flatMapObservable {
                val carouselItems = arrayListOf<CarouselViewState.Item>()
                // Only the generic banners, all at position 0.
                carouselItems.addAll(generateCarouselItemList(0, OfferBannerType.GENERIC, null))
                // The carousel style is resolved from the fragment's activity, so this must run
                // while the fragment is attached.
                val carouselStyle = Stylu.newInstance(fragment.activity).adapter(CarouselViewStyle::class.java)
                    .fromStyle(R.style.CarouselViewHolder)
                // With no generic banners, an empty list is emitted instead of an empty carousel.
                Observable.just<List<AdapterViewState>>(
                    if (carouselItems.isEmpty()) emptyList()
                    else listOf(CarouselViewState(items = carouselItems, style = carouselStyle, id = UsageR.id.view_carousel_offer_banner))
                )
            }
    }

    /**
     * Every item gets position as its id. A null featureName skips the config flag check. For a
     * named feature that configManager reports as disabled, the result is an empty list even when
     * banners of that type exist.
     */
    internal fun generateCarouselItemList(
        position: Int,
        offerBannerType: OfferBannerType,
        featureName: String?
    ): ArrayList<CarouselViewState.Item> {
        // Picks the French or English texts of a banner, with empty defaults for missing values
        val getOfferBannerValues: (OfferBannerFeature) -> Tuple8<String, String, String, String, String, List<ProvinceBannerShaw>, ConsumerType, String> = { offer ->
            if (languageFacade.isFrench())
                Tuple8(offer.titleFr.orEmpty(), offer.messageFr.orEmpty(), offer.imageUrlFr.orEmpty(), offer.actionFr.orEmpty(), offer.accessibilityFr.orEmpty(), offer.province.orEmpty(), offer.consumerType ?: ConsumerType.NA, offer.actionUrlFr.orEmpty())
            else
                Tuple8(offer.titleEn.orEmpty(), offer.messageEn.orEmpty(), offer.imageUrlEn.orEmpty(), offer.actionEn.orEmpty(), offer.accessibilityEn.orEmpty(), offer.province.orEmpty(), offer.consumerType ?: ConsumerType.NA, offer.actionUrlEn.orEmpty())
        }

        // A null banner list, like an empty one, ends in an empty result.
        val list = featuresManager.offerBanners

        val filteredList = list?.filter { it.type == offerBannerType }
        // The feature flag gates the whole filtered list, not single banners.
        val offerFeatures = if (featureName == null || configManager.featureEnabled(featureName)) filteredList else null

        // Null entries are dropped. The remaining banners keep the order in which offerBanners
        // lists them.
        return ArrayList((offerFeatures ?: emptyList()).filterNotNull().map { offer ->
            val (title, message, imageUrl, action, accessibility, provinceBannerShaw, consumerType, actionUrl) = getOfferBannerValues(offer)
            // A banner without a sequence number gets the largest Int, so it compares after any
            // banner that has one.
            val sequenceNumber = offer.sequenceNumber ?: Int.MAX_VALUE
            // The literal "NA" marks a banner with no action URL. For example, "NA" gives empty
            // metadata and an actionUrl of "". A missing URL becomes "" through orEmpty, which is
            // not "NA", so its metadata still holds the key with an empty value.
            val dataMap = if(actionUrl == "NA") emptyMap() else mapOf(Pair("KEY_SHAW_BANNER_ACTION_URL", actionUrl))
            CarouselViewState.Item(
                id = position,
                viewType = ViewR.id.carousel_item_type_offer_banner,
                imageUri = ImageUri(imageUrl, R.drawable.ic_placeholder_image),
                title = title,
                description = message,
                action = action,
                contentDescription = accessibility,
                metadata = dataMap,
                sequenceNumber = sequenceNumber,
                province = provinceBannerShaw,
                consumerType = consumerType,
                actionUrl = if(actionUrl == "NA") "" else actionUrl
            )
        })
    }

    internal fun isEligibleForAutoPayOffer(): Observable<Boolean> {
        // Only when both the flag constant and the "Show Autopay Bank Banner" config feature are
        // on is the offer hidden.
        if (HideAutoPayOnUsageForFido.HIDE_USAGE_AUTOPAY_BANNER && configManager.featureEnabled("Show Autopay Bank Banner")) {
            return Observable.just(false)
        }
        return if (accountDetailsCache != null) {
            // dematerialize turns the cached notifications back into values or errors. take(1)
            // waits for the first value, so an error notification reaches the subscriber as an
            // error. The cached value is ignored, and only the authentication type decides the
            // result.
            accountDetailsCache.valueNotification
                .dematerialize<Any>()
                .take(1)
                .map { isJanrainAuthentication() }
        } else {
            Observable.just(false)
        }
    }

    internal fun isEligibleForNpiOffer(accountEntity: AccountEntity?): Observable<Boolean> {
        // All conditions must hold, checked in order with short-circuiting. A null consolidated
        // flag counts as false, and a missing line of business compares as "", which never equals
        // "WIRELESS_POSTPAID".
        val isEligible = ssoProvider.npiTargetUrl.isNotBlankOrNull() &&
            accountEntity != null &&
            accountEntity.isActive &&
            accountEntity.isConsumerAccount &&
            (accountEntity.consolidated == true || (accountEntity.lineOfBusiness?.name ?: "") == "WIRELESS_POSTPAID")
        return Observable.just(isEligible)
    }

    internal fun isEligibleForShawBannerAndGetConsumerProvince(accountData: AccountData?): Observable<Triple<Boolean, String, AccountData?>> {
        // A null account entity makes both flag checks fail, because the safe calls yield null and
        // null is not equal to true.
        val isEligible = accountData != null &&
            accountData.accountEntity?.isActive == true &&
            (accountData.accountEntity?.isFidoConsumerAccount == true ||
                accountData.accountEntity?.isConsumerAccount == true)
        // The province falls back to "" when either the account data or its address is missing.
        // The input data is passed through unchanged as the third value.
        val province = accountData?.addressEntity?.province ?: ""
        return Observable.just(Triple(isEligible, province, accountData))
    }

    // Account with both an internet and a wireless subscription
    internal fun isEligibleForConsolidatedShawBanner(accountData: AccountData?): Boolean {
        if (accountData == null) return false
        val subscriptionList = accountData.subscriptionList ?: return false
        // Four subscription types count as internet, and CTN and CTN_INACTIVE count as wireless.
        // The same two groups are repeated in the next two methods, so a change to either group
        // has to be made in all three.
        val internetSubscription = subscriptionList.firstOrNull {
            it.subscriptionType == Subscription.SubscriptionType.HSI ||
                it.subscriptionType == Subscription.SubscriptionType.HI_SPEED_INTERNET ||
                it.subscriptionType == Subscription.SubscriptionType.DIAL_UP_INTERNET ||
                it.subscriptionType == Subscription.SubscriptionType.PORTABLE_INTERNET
        }
        if (internetSubscription == null) return false
        val wirelessSubscription = subscriptionList.firstOrNull {
            it.subscriptionType == Subscription.SubscriptionType.CTN ||
                it.subscriptionType == Subscription.SubscriptionType.CTN_INACTIVE
        }
        // The blocking authentication check runs only after both subscription checks pass, because
        // the conditions are short-circuited.
        return wirelessSubscription != null &&
            isJanrainAuthentication() &&
            accountData.accountEntity.isActive &&
            (accountData.accountEntity.isFidoConsumerAccount || accountData.accountEntity.isConsumerAccount)
    }

    // Account with an internet subscription but no wireless one
    internal fun isInternetForShawBanner(accountData: AccountData?): Boolean {
        if (accountData == null) return false
        val subscriptionList = accountData.subscriptionList ?: return false
        val internetSubscription = subscriptionList.firstOrNull {
            it.subscriptionType == Subscription.SubscriptionType.HSI ||
                it.subscriptionType == Subscription.SubscriptionType.HI_SPEED_INTERNET ||
                it.subscriptionType == Subscription.SubscriptionType.DIAL_UP_INTERNET ||
                it.subscriptionType == Subscription.SubscriptionType.PORTABLE_INTERNET
        }
        if (internetSubscription == null) return false
        val wirelessSubscription = subscriptionList.firstOrNull {
            it.subscriptionType == Subscription.SubscriptionType.CTN ||
                it.subscriptionType == Subscription.SubscriptionType.CTN_INACTIVE
        }
        // This check matches the consolidated one except that it requires no wireless
        // subscription, so at most one of the two can be true for the same data.
        return wirelessSubscription == null &&
            isJanrainAuthentication() &&
            accountData.accountEntity.isActive &&
            (accountData.accountEntity.isFidoConsumerAccount || accountData.accountEntity.isConsumerAccount)
    }

    // Account with a wireless subscription but no internet one
    internal fun isWirelessForShawBanner(accountData: AccountData?): Boolean {
        if (accountData == null) return false
        val subscriptionList = accountData.subscriptionList ?: return false
        val wirelessSubscription = subscriptionList.firstOrNull {
            it.subscriptionType == Subscription.SubscriptionType.CTN ||
                it.subscriptionType == Subscription.SubscriptionType.CTN_INACTIVE
        }
        if (wirelessSubscription == null) return false
        val internetSubscription = subscriptionList.firstOrNull {
            it.subscriptionType == Subscription.SubscriptionType.HSI ||
                it.subscriptionType == Subscription.SubscriptionType.HI_SPEED_INTERNET ||
                it.subscriptionType == Subscription.SubscriptionType.DIAL_UP_INTERNET ||
                it.subscriptionType == Subscription.SubscriptionType.PORTABLE_INTERNET
        }
        // Here SoHo accounts also qualify, and the active flag is not part of the check. The
        // authentication check comes last, so it is skipped whenever the account type fails.
        return internetSubscription == null &&
            (accountData.accountEntity.isFidoConsumerAccount ||
                accountData.accountEntity.isConsumerAccount ||
                accountData.accountEntity.isSoHoAccount) &&
            isJanrainAuthentication()
    }
}
