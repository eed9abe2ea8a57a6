/*
 * Works out which billing bank banner, if any, fits the current account and turns it into the
 * single bank offer. checkBankEligibility fetches the bank eligibility on the IO dispatcher.
 * getBillingContentfulBannerType combines the eligibility banner code, the account's brand
 * eligibility, the cached billing payment method and the autopay promo indicator into a
 * BannerType. loadBankOffer looks that type up among the billing Contentful banners and rewrites
 * the shared service.bankOffers list, and for some types it also clears service.autoPayOffers.
 * Each public entry point calls checkBankEligibility again, so each makes its own eligibility
 * request.
 */
package rogers.platform.feature.offercentral.models

import android.annotation.SuppressLint

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.utils.await
import rogers.platform.common.utils.awaitFirstOrNull
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferCopyKey
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.account.response.model.AutoPayPromoEligibilityStatus
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.CardType
import rogers.platform.service.api.microservices.service.response.MethodOfPayment
import rogers.platform.service.api.microservices.service.response.RogerBankEligibility
import rogers.platform.service.contentful.data.BannerWrapper
import rogers.platform.service.contentful.data.BannerWrapper.BannerType
import rogers.platform.service.extensions.isEligibleForBankBannerFido
import rogers.platform.service.extensions.isEligibleForBankBannerRogers

internal object BankBannerHelper {
    /**
     * Compared against PreApproved.bannerType. A match sends getBillingContentfulBannerType down
     * its billing-details path instead of the letter-to-banner mapping.
     */
    private const val AUTOPAY_BANNER = "A"

    /**
     * Returns the banners for the billing page in the current language. A null list, or null
     * entries in it, leave loadBankOffer with no match.
     */
    private fun bannerList(service: OfferService): List<BannerWrapper.Banner?>? =
        service.contentfulDataManager.getContentfulResponse(
            BannerWrapper.BannerPage.BILLING,
            service.languageFacade.isEnglish
        )

    /**
     * Returns ErrorResponse when the session has no usable contact alias, or when the API call
     * throws. The async is awaited at once, so the call effectively runs inline on the IO
     * dispatcher, and blockingGet holds that thread until the single result arrives.
     */
    internal suspend fun checkBankEligibility(service: OfferService): RogerBankEligibility {
        return try {
            if (!service.appSession?.currentContactEntity?.contactIdAlias.isNotBlankOrNull()) {
                return RogerBankEligibility.ErrorResponse()
            }

            withContext(Dispatchers.IO) {
                val bankOffersDeferred = async { service.rogersBankApi.getRogersBankEligibility() }
                bankOffersDeferred.await().blockingGet()
            }
        } catch (e: Exception) {
            RogerBankEligibility.ErrorResponse()
        }
    }

    /**
     * Returns false when there is no current account entity. Otherwise the brand decides which
     * eligibility extension is read.
     */
    private fun isAccountEligibleForBankBanner(service: OfferService): Boolean {
        val accountEntity =
            service.appSession?.curentAccountDataMvvm?.accountEntity ?: return false
        return if (service.isFidoBrand()) {
            accountEntity.isEligibleForBankBannerFido
        } else {
            accountEntity.isEligibleForBankBannerRogers
        }
    }

    /**
     * Only a PreApproved result can qualify. ErrorResponse and any other subtype give false.
     */
    internal fun isAutoPayBannerType(eligibility: RogerBankEligibility): Boolean =
        (eligibility as? RogerBankEligibility.PreApproved)?.bannerType == AUTOPAY_BANNER

    /**
     * Reads the first cached account-details notification. It is true only when the indicator is
     * UWP or EWP. No cache, a null indicator, an error or an empty stream all give false.
     */
    private suspend fun isEligibleForAutoPayPromo(service: OfferService): Boolean {
        val accountDetailsCache = service.accountDetailsCache ?: return false

        return try {
            accountDetailsCache.valueNotification
                .dematerialize<DigitalAccountDetailsResponse>()
                .take(1)
                .map { response ->
                    response.autoPayPromoEligibility?.autoPayPromoEligInd
                        ?.let {
                            it == AutoPayPromoEligibilityStatus.UWP ||
                                it == AutoPayPromoEligibilityStatus.EWP
                        } ?: false
                }
                .onErrorReturn { false }
                .awaitFirstOrNull() ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A null banner type counts as allowed, so the flow may start when the account is ineligible
     * or the eligibility call fails. Only the four plain bank banner types block it.
     */
    suspend fun canAutoPayFlowStart(service: OfferService): Boolean {
        val boardDisplayOption = getBillingContentfulBannerType(service)

        return boardDisplayOption != BannerType.BANK_BANNER &&
            boardDisplayOption != BannerType.NON_PREAPPROVED_BANK_BANNER &&
            boardDisplayOption != BannerType.STUDENT_PROMO_BANNER &&
            boardDisplayOption != BannerType.PR_HOLDER_PROMO_BANNER
    }

    /**
     * With no cache, or a notification carrying no value, this returns an empty response. A
     * session-expired error is the only failure that reaches the caller.
     */
    @SuppressLint("CheckResult")
    suspend fun getAccountBillingDetails(service: OfferService): AccountBillingDetailsResponse =
        runCatching {
            // Completion notifications are filtered out so take(1) yields either a value or an
            // error. The continuation is then resumed exactly once.
            service.accountBillingCache?.let { cache ->
                suspendCoroutine<AccountBillingDetailsResponse> { continuation ->
                    cache.valueNotification.filter { rxNotification ->
                        !rxNotification.isOnComplete
                    }.take(1).subscribe({ rxNotification ->
                        continuation.resume(
                            rxNotification.value ?: AccountBillingDetailsResponse()
                        )
                    }, { throwable ->
                        if (throwable.isSessionExpiredApiException()) {
                            continuation.resumeWithException(throwable)
                        } else {
                            continuation.resume(
                                AccountBillingDetailsResponse()
                            )
                        }
                    })
                }
            } ?: AccountBillingDetailsResponse()
        }.getOrElse {
            // The exception passed to resumeWithException lands here as well, so session expiry is
            // rethrown and every other failure becomes an empty response.
            if (it.isSessionExpiredApiException()) {
                throw it
            } else {
                AccountBillingDetailsResponse()
            }
        }

    /**
     * Eligibility is fetched before the account check, so the request runs even when null is
     * returned. For example, code "A" with INVOICE payment on an inactive account gives
     * MASTER_BANK_BANNER, while "A" with a non-invoice payment on an inactive account falls
     * through to null.
     */
    suspend fun getBillingContentfulBannerType(service: OfferService): BannerType? {
        val bankEligibility = checkBankEligibility(service)
        val isAutoPayBannerType = isAutoPayBannerType(bankEligibility)

        if (!isAccountEligibleForBankBanner(service)) return null

        if (!isAutoPayBannerType) {
            // Anything other than PreApproved, and any letter not listed below, gives null.
            return (bankEligibility as? RogerBankEligibility.PreApproved)?.bannerType?.let {
                when (it) {
                    "Y" -> {
                        BannerType.BANK_BANNER
                    }
                    "N" -> {
                        BannerType.NON_PREAPPROVED_BANK_BANNER
                    }
                    "S" -> {
                        BannerType.STUDENT_PROMO_BANNER
                    }
                    "X" -> {
                        BannerType.PR_HOLDER_PROMO_BANNER
                    }
                    else -> {
                        null
                    }
                }
            }
        } else {
            // A session-expired exception from here propagates out of this method and its callers.
            val response = getAccountBillingDetails(service)

            if (response.paymentInfo?.methodOfPayment == MethodOfPayment.INVOICE) {
                if (service.isActiveAccount()) {
                    return if (isEligibleForAutoPayPromo(service)) {
                        BannerType.AUTO_PAY_PROMO_BANNER
                    } else {
                        BannerType.AUTO_PAY_NON_PROMO_BANNER
                    }
                }

                return BannerType.MASTER_BANK_BANNER
            }

            if (service.isActiveAccount()) {
                // A null card type or payment info also lands in the else branch, so it gets one
                // of the VISA banner types.
                return when (response.paymentInfo?.cardInfo?.type) {
                    CardType.MASTERCARD -> BannerType.MASTER_BANK_BANNER
                    else -> {
                        if (isEligibleForAutoPayPromo(service)) {
                            BannerType.VISA_AUTO_PAY_PROMO_BANNER
                        } else {
                            BannerType.VISA_BANK_BANNER
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * This also repeats the eligibility request and blocks an IO thread while it waits.
     */
    suspend fun isAutoPayBankOfferEligible(service: OfferService): Boolean =
        withContext(Dispatchers.IO) {
            checkBankEligibility(service).run {
                isAutoPayBannerType(this)
            }
        }

    /**
     * Without EAS authentication, neither offer list is touched.
     */
    suspend fun loadBankOffer(service: OfferService) {
        if (service.isEasAuthenticated()) {
            val bannerType = getBillingContentfulBannerType(service)
            // The first banner whose type string equals that of the computed BannerType wins.
            val bankBanner = bannerList(service)?.firstOrNull { banner ->
                banner?.type == bannerType?.type
            }

            if (bankBanner != null) {
                val offer = OfferData(
                    title = bankBanner.title ?: "",
                    description = bankBanner.description ?: "",
                    buttonTitle = service.stringProvider.getString(OfferCopyKey.OFFERS_CARD_BUTTON_TITLE.id),
                    redirectionUrl = "",
                    type = OffersType.BANK,
                    imageUrl = service.stringProvider.getString(OfferCopyKey.OFFERS_BANK_BANNER_IMAGE.id),
                    buttonBottomSheetTitle = bankBanner.linkText
                )

                // The list is cleared before adding, so it never holds more than one bank offer.
                service.bankOffers.run {
                    clear()
                    add(offer)
                }
                // Clear auto-pay offers unless the banner is one of the plain bank banner types
                if (bannerType != BannerType.BANK_BANNER &&
                    bannerType != BannerType.NON_PREAPPROVED_BANK_BANNER &&
                    bannerType != BannerType.STUDENT_PROMO_BANNER &&
                    bannerType != BannerType.PR_HOLDER_PROMO_BANNER
                ) {
                    // This uses the same four types that canAutoPayFlowStart treats as blocking.
                    service.autoPayOffers.clear()
                }
            } else {
                // With no matching banner, bank offers are emptied and autopay offers are left as
                // they are.
                service.bankOffers.clear()
            }
        }
    }

    /**
     * Returns the redirect location paired with the raw banner code, or (null, null) for a
     * non-PreApproved result or any failure of the redirect call.
     */
    suspend fun setRogersBankDisposition(service: OfferService): Pair<String?, String?> =
        (checkBankEligibility(service) as? RogerBankEligibility.PreApproved)?.run {
            withContext(Dispatchers.IO) {
                // A null banner code is sent to the API as an empty string, yet the returned pair
                // keeps the original possibly-null value.
                val bankBannerType = bannerType.orEmpty()

                try {
                    service.rogersBankApi.getRogersBankRedirectUrl(
                        productCode = productCode.orEmpty(),
                        bannerType = bankBannerType
                    ).await().content.location.run {
                        Pair(this, bannerType)
                    }
                } catch (e: Exception) {
                    Pair(null, null)
                }
            }
        } ?: Pair(null, null)
}
