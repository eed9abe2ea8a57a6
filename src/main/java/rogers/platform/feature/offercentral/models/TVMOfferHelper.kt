/*
 * Picks at most one price-plan offer card for the service's tvmOffers list. loadTVMOffer builds
 * candidate cards from the PRICE_PLAN and MULTILINE_PPC feature banners, then, for non-Fido brands
 * whose account is not single-line, tries the multiline offer via isMlTvmOffer. If that path
 * doesn't add a card, it falls back to the single-line offer via isSingleLineTVMOffer. Both checks
 * read one value from a cache stream and turn a missing cache, a null result or any exception into
 * false. Each path that adds a card clears the list first; when neither succeeds, tvmOffers is
 * left as it was.
 */
package rogers.platform.feature.offercentral.models

import rogers.platform.common.utils.awaitFirstOrNull
import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferCopyKey
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerType
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.isEmpty
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.multiline.response.OfferStatus

object TVMOfferHelper {
    /**
     * Eligible when the first cached response is a forced migration whose overall status is
     * SHOW_READY, or, failing that, when at least one per-line entry in statusByCtn is SHOW_READY.
     */
    suspend fun isMlTvmOffer(service: OfferService): Boolean {
        val cache = service.multilinePpcEligibilityCache
            ?: return false
        return try {
            with(BankBannerHelper) {
                // take(1) means only the first emitted value is read, so awaitFirstOrNull
                // completes after one emission; a null result falls through to the elvis and
                // becomes false.
                cache.valueNotification
                    .take(1)
                    .dematerialize<MultilinePpcEligibility>()
                    .map { response ->
                        val isForcedShowReady =
                            response.isForcedMigration == true &&
                                response.status == OfferStatus.SHOW_READY.name
                        if (isForcedShowReady) {
                            true
                        } else {
                            response.statusByCtn.count { it.status == OfferStatus.SHOW_READY.name } > 0
                        }
                    }
                    .awaitFirstOrNull()
            } ?: false
        } catch (e: Exception) {
            // Any failure while reading or mapping the cache counts as not eligible instead of
            // propagating to the caller.
            false
        }
    }

    /**
     * Eligible only when the first cached plan is non-empty and has a link whose rel equals
     * "retrieve/plans:eligible", compared ignoring case; a null links list counts as not eligible.
     */
    suspend fun isSingleLineTVMOffer(service: OfferService): Boolean {
        val cache = service.planCache
            ?: return false
        return try {
            with(BankBannerHelper) {
                cache.valueNotification
                    .take(1)
                    .dematerialize<PlanDetails>()
                    .map { plan ->
                        !plan.isEmpty() &&
                            plan.links?.any { it.rel.equals("retrieve/plans:eligible", ignoreCase = true) } == true
                    }
                    .awaitFirstOrNull()
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    suspend fun loadTVMOffer(service: OfferService) {
        // Null when offerBanners is null or has no PRICE_PLAN banner; otherwise text comes from
        // the French or English fields by language, with missing text becoming an empty string.
        val bannerBasedOffer = service.featuresManager.offerBanners
            ?.find { it.type == OfferBannerType.PRICE_PLAN }
            ?.let { banner ->
                val isFr = service.languageFacade.isFrench()
                val title = if (isFr) banner.titleFr.orEmpty() else banner.titleEn.orEmpty()
                val description =
                    if (isFr) banner.messageFr.orEmpty() else banner.messageEn.orEmpty()
                OfferData(
                    title = title,
                    description = description,
                    buttonTitle = service.stringProvider.getString(
                        OfferCopyKey.OFFERS_CARD_BUTTON_TITLE.id
                    ),
                    redirectionUrl = "",
                    type = OffersType.PPC
                )
            }

        // Built the same way from the MULTILINE_PPC banner, and also typed PPC, so only the banner
        // source differs from the single-line card.
        val multilineFlagBasedOffer = service.featuresManager.offerBanners
            ?.find { it.type == OfferBannerType.MULTILINE_PPC }
            ?.let { banner ->
                val isFr = service.languageFacade.isFrench()
                val title = if (isFr) banner.titleFr.orEmpty() else banner.titleEn.orEmpty()
                val description =
                    if (isFr) banner.messageFr.orEmpty() else banner.messageEn.orEmpty()
                OfferData(
                    title = title,
                    description = description,
                    buttonTitle = service.stringProvider.getString(
                        OfferCopyKey.OFFERS_CARD_BUTTON_TITLE.id
                    ),
                    redirectionUrl = "",
                    type = OffersType.PPC
                )
            }

        // Fido brands skip the multiline path entirely and only reach the single-line check.
        if (!service.isFidoBrand()) {
            val isMultilineBasedOnShareEvery =
                service.appSession?.currentSubscriptionList?.count {
                    it.subscriptionType == Subscription.SubscriptionType.CTN &&
                        it.subscriptionStatus == Subscription.SubscriptionStatus.ACTIVE
                } ?: 0
            val isMultilineBasedOnShareEvery2 =
                service.appSession
                    ?.curentAccountDataMvvm
                    ?.subscriptionList
                    ?.orEmpty()
                    ?.any { it.isShareEverything == true } == true

            // A single active line, or at most one line without share-everything, only gets the single-line offer
            val isSingleLineTVM = isMultilineBasedOnShareEvery == 1 ||
                (isMultilineBasedOnShareEvery <= 1 && !isMultilineBasedOnShareEvery2)

            // Examples: one active line is single-line; zero lines without share-everything is
            // single-line; zero lines with share-everything, or two or more lines, goes on to the
            // multiline check.
            if (!isSingleLineTVM) {
                // isMlTvmOffer is evaluated before the banner null check, so the cache is read
                // even when no multiline banner exists.
                if (isMlTvmOffer(service) && multilineFlagBasedOffer != null) {
                    service.tvmOffers.clear()
                    service.tvmOffers.add(multilineFlagBasedOffer)
                    // Returning here keeps the single-line check below from replacing the
                    // multiline card.
                    return
                }
            }
        }

        // Reached for Fido, for single-line accounts, and for multiline accounts that are not
        // eligible or have no multiline banner.
        if (isSingleLineTVMOffer(service) && bannerBasedOffer != null) {
            service.tvmOffers.clear()
            service.tvmOffers.add(bannerBasedOffer)
        }
    }
}
