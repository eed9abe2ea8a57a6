/*
 * Builds the offer-banner carousel from two inputs: the eligibility triple (PPC, auto-pay, NPI)
 * and the Shaw triple (eligible, province name, account). Items are gathered in a fixed order:
 * PPC, auto-pay, NPI, Shaw, then generic. Each source needs its own config flag, and every source
 * except generic also needs an eligibility check. The list is then sorted by sequence number and
 * wrapped in one CarouselViewState. When no item qualifies, the result is an empty list rather
 * than an empty carousel.
 */
package com.evlatra.myaccount.injection.facades

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.prilano.stylu.Stylu
import rogers.platform.feature.usage.R as UsageR
import rogers.platform.service.akamai.manager.features.response.model.ConsumerType
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerType
import rogers.platform.service.akamai.manager.features.response.model.ProvinceBannerShaw
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.helper.PPCHelper
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.carousel.CarouselViewState
import rogers.platform.view.adapter.common.carousel.CarouselViewStyle
import rogers.platform.view.model.ImageUri

internal class CarouselItemMapper(private val fragment: Fragment, private val facade: FeatureBannerFacade) : (Pair<Triple<Boolean, Boolean, Boolean>, Triple<Boolean, String, AccountData?>>) -> List<AdapterViewState> {

        override fun invoke(pair: Pair<Triple<Boolean, Boolean, Boolean>, Triple<Boolean, String, AccountData?>>): List<AdapterViewState> {
            val (_, isEligibleForAutoPayOffer, isEligibleForNpiOffer) = pair.first

            return mutableListOf<AdapterViewState>().apply {
                // The style is resolved from the fragment's activity on every invoke, so the
                // fragment must still be attached when this runs.
                val carouselStyle = Stylu.newInstance(fragment.activity).adapter(CarouselViewStyle::class.java).fromStyle(R.style.CarouselViewHolder) as CarouselViewStyle
                // Each lookup takes only the first banner of its type. It gives null when
                // offerBanners is null or has no match, and that skips the matching block below.
                val autoPayOfferBanner = facade.featuresManager.offerBanners?.find { it.type == OfferBannerType.AUTO_PAY }
                val npiOfferBanner = facade.featuresManager.offerBanners?.find { it.type == OfferBannerType.NPI }
                val genericOfferBanner = facade.featuresManager.offerBanners?.find { it.type == OfferBannerType.GENERIC }

                // The mapper returns title, message, image, action and accessibility text, in
                // English or French depending on the current language.
                val mapValue = OfferBannerValuesMapper(facade)

                val carouselItemList = mutableListOf<CarouselViewState.Item>()

                //PPC banner is conditionally displayed
                if(PPCHelper.isEnabledForPPC(facade.appSession)) {
                    // The facade can return null entries, which filterNotNull drops. Gating here
                    // depends on PPCHelper and the session, not on the first value of the
                    // eligibility triple.
                    carouselItemList.addAll(facade.generateCarouselItemList(position = UsageR.id.view_offer_banner_ppc, offerBannerType = OfferBannerType.PPC, featureName = null).filterNotNull())
                }

                // Auto payment offer banner
                if(autoPayOfferBanner != null && isEligibleForAutoPayOffer) {
                    // An auto-pay item needs three things: a configured banner, account
                    // eligibility and the "Auto Pay" flag. If any is missing, no item is added.
                    if (facade.configManager.featureEnabled("Auto Pay")) {
                        // The destructured order follows the Tuple5 positions: title, message,
                        // image URL, action, accessibility text.
                        val (titleValue: String, messageValue: String, imageValue: String, actionValue: String, tagValue: String) = mapValue.invoke(autoPayOfferBanner)
                        carouselItemList.add(CarouselViewState.Item(
                            id = UsageR.id.view_offer_banner_setup_automatic_payment,
                            viewType = rogers.platform.view.R.id.carousel_item_type_offer_banner,
                            imageUri = ImageUri(imageValue, fallbackRes = R.drawable.ic_placeholder_image),
                            title = titleValue,
                            description = messageValue,
                            action = actionValue,
                            contentDescription = tagValue,
                            sequenceNumber = autoPayOfferBanner.sequenceNumber?.toInt() ?: Int.MAX_VALUE,
                            province = listOf(ProvinceBannerShaw.NA),
                            consumerType = ConsumerType.NA,
                            actionUrl = ""))
                    }
                }

                // NPI banner
                if(npiOfferBanner != null && isEligibleForNpiOffer) {
                    // As with auto-pay, an NPI item needs the banner, eligibility and its own
                    // feature flag.
                    if (facade.configManager.featureEnabled("Show Apple NPI Feature")) {
                        val (titleValue: String, messageValue: String, imageValue: String, actionValue: String, tagValue: String) = mapValue.invoke(npiOfferBanner)
                        carouselItemList.add(CarouselViewState.Item(
                            id = UsageR.id.view_offer_banner_npi,
                            viewType = rogers.platform.view.R.id.carousel_item_type_offer_banner,
                            imageUri = ImageUri(imageValue, fallbackRes = R.drawable.ic_placeholder_image),
                            title = titleValue,
                            description = messageValue,
                            action = actionValue,
                            contentDescription = tagValue,
                            sequenceNumber = npiOfferBanner.sequenceNumber?.toInt() ?: Int.MAX_VALUE,
                            province = listOf(ProvinceBannerShaw.NA),
                            consumerType = ConsumerType.NA,
                            actionUrl = ""))
                    }
                }

                // The Shaw block runs only when the Shaw eligibility check from the second triple
                // passed.
                if(pair.second.first) {
                    carouselItemList.addAll(facade.generateCarouselItemList(position = UsageR.id.view_offer_banner_shaw, offerBannerType = OfferBannerType.SHAW, featureName = "Show Shaw Banner").filterNotNull().filter { offerBannerFeature ->
                        var provinceMatched: ProvinceBannerShaw? = null

                        // The loop stops at the first province equal to the consumer's province or
                        // to ALL. For example, a banner listing [ON, ALL] for a consumer in ON
                        // matches on ON.
                        for(province in offerBannerFeature.province) {
                            // An empty province name is treated as "NA". Enum valueOf throws
                            // IllegalArgumentException for any name that is not a
                            // ProvinceBannerShaw constant.
                            if(province == ProvinceBannerShaw.valueOf(pair.second.second.ifEmpty { "NA" })
                                || province == ProvinceBannerShaw.ALL
                            ) {
                                provinceMatched = province
                                break
                            }
                        }

                        // The banner's consumer type chooses which account check applies. Any
                        // other type hides the banner, even if the province matched.
                        val shouldShow = when(offerBannerFeature.consumerType) {
                            ConsumerType.CONSOLIDATED -> facade.isEligibleForConsolidatedShawBanner(pair.second.third)
                            ConsumerType.WIRELESS -> facade.isWirelessForShawBanner(pair.second.third)
                            ConsumerType.INTERNET -> facade.isInternetForShawBanner(pair.second.third)
                            else -> false
                        }

                        (provinceMatched != null && shouldShow)
                    })
                }

                // The generic banner has no eligibility check, only the config entry and the "Show
                // Generic Banner" flag.
                if (genericOfferBanner != null) {
                    if (facade.configManager.featureEnabled("Show Generic Banner")) {
                        val (titleValue: String, messageValue: String, imageValue: String, actionValue: String, tagValue: String) = mapValue.invoke(genericOfferBanner)
                        carouselItemList.add(CarouselViewState.Item(
                            id = UsageR.id.view_offer_banner_generic,
                            viewType = rogers.platform.view.R.id.carousel_item_type_offer_banner,
                            imageUri = ImageUri(imageValue, fallbackRes = R.drawable.ic_placeholder_image),
                            title = titleValue,
                            description = messageValue,
                            action = actionValue,
                            contentDescription = tagValue,
                            sequenceNumber = genericOfferBanner.sequenceNumber?.toInt() ?: Int.MAX_VALUE,
                            province = listOf(ProvinceBannerShaw.NA),
                            consumerType = ConsumerType.NA,
                            actionUrl = ""))
                    }
                }

                // The sort is stable, so items with equal sequence numbers keep the order they
                // were added in. Items without a sequence number carry Int.MAX_VALUE and sort
                // last: for example, 3, 1 and missing become 1, 3, missing.
                if (carouselItemList.isNotEmpty()) {
                    add(CarouselViewState(
                        items = carouselItemList.sortedWith(SequenceNumberComparator()),
                        style = carouselStyle,
                        id = UsageR.id.view_carousel_offer_banner
                    ))
                }
            }
        }
    }
