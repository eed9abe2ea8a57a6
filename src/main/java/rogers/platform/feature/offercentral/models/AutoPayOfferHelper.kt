/*
 * Decides whether the current account should see an AutoPay promotional offer and, if it should,
 * builds that offer from a remote offer banner. The only public entry point is loadAutoPayOffer.
 * It runs the eligibility chain, picks the AUTO_PAY banner, localizes the banner text and replaces
 * the contents of service.autoPayOffers with a single OfferData. To be eligible, the "Auto Pay"
 * flag must be on, the account must exist, the details cache must be present, billing must be by
 * invoice, the bank offer must be ineligible where checked, and the promo indicator must be UWP.
 * All state read here lives on OfferService.
 */
package rogers.platform.feature.offercentral.models

import rogers.platform.common.utils.awaitFirstOrNull
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferCopyKey
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType
import rogers.platform.service.api.microservices.account.response.model.AutoPayPromoEligibilityStatus
import rogers.platform.service.api.microservices.service.response.MethodOfPayment
import rogers.platform.service.extensions.isSMBAccount
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerType

object AutoPayOfferHelper {

    // Reads the AutoPay promo eligibility indicator from the cached account details; any failure counts as not eligible
    private suspend fun checkEligInd(
        service: OfferService
    ): Boolean {

        val subject =
            service.accountDetailsCache

        // When the cache is missing, this returns false without subscribing to anything.
        if (subject == null) return false

        return try {
            val data = (
                subject
                    .valueNotification
                    .dematerialize<rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse>()
                    .take(1)
                    .map {
                        // Only UWP counts as eligible; a null promo block or indicator compares
                        // unequal and gives false.
                        it.autoPayPromoEligibility
                            ?.autoPayPromoEligInd ==
                                AutoPayPromoEligibilityStatus.UWP
                    }
                    .onErrorReturn { false }
            ).awaitFirstOrNull()

            data ?: false

        } catch (e: Exception) {
            false
        }
    }

    // AutoPay feature enabled check
    private fun isAutoPayEnabled(service: OfferService): Boolean {
        // A null configManager is treated as a disabled feature.
        return service.configManager?.featureEnabled(
            "Auto Pay"
        ) ?: false
    }

    // Full eligibility logic: feature enabled, invoice payer, not eligible for the bank AutoPay offer
    private suspend fun isEligibleForAutoPayOffer(
        service: OfferService
    ): Boolean {

        val session = service.appSession
        val accountEntity = session?.curentAccountDataMvvm
            ?.accountEntity

        // Billing details are read before any early return, so this call runs even when the
        // feature flag is off.
        val billingDetails = BankBannerHelper.getAccountBillingDetails(service)

        val isInvoice =
            billingDetails.paymentInfo?.methodOfPayment == MethodOfPayment.INVOICE

        // The checks run in this order, and the first one that fails returns false.
        if (!isAutoPayEnabled(service))
            return false

        if (accountEntity == null)
            return false

        if (service.accountDetailsCache == null)
            return false

        if (!isInvoice)
            return false

        // Non-Fido brands consult the bank offer only for SMB accounts; other non-Fido accounts go
        // straight to the indicator check, while Fido consults it for every account.
        if (!service.isFidoBrand()) {

            if (accountEntity.isSMBAccount) {

                val bankOfferEligible =
                    BankBannerHelper.isAutoPayBankOfferEligible(service)

                if (bankOfferEligible)
                    return false

                return checkEligInd(service)
            }

        } else {

            val bankOfferEligible =
                BankBannerHelper.isAutoPayBankOfferEligible(service)

            if (bankOfferEligible)
                return false
        }

        // Final check of the promo eligibility indicator
        return checkEligInd(service)
    }

    // Load AutoPay offer from the AUTO_PAY offer banner when eligible
    suspend fun OfferService.loadAutoPayOffer() {

        val service = this

        val eligible =
            isEligibleForAutoPayOffer(service)

        if (!eligible)
            return

        val autoPayBanner =
            service.featuresManager?.offerBanners
                ?.firstOrNull {
                    it.type == OfferBannerType.AUTO_PAY
                }

        if (autoPayBanner == null)
            return

        val isFrench =
            service.languageFacade.isFrench

        // A missing localized title or message becomes an empty string instead of cancelling the
        // offer.
        val title =
            if (isFrench)
                autoPayBanner.titleFr ?: ""
            else
                autoPayBanner.titleEn ?: ""

        val subtitle =
            if (isFrench)
                autoPayBanner.messageFr ?: ""
            else
                autoPayBanner.messageEn ?: ""

        val offer = OfferData(
            title = title,
            description = subtitle,
            buttonTitle = service.stringProvider.getString(
                OfferCopyKey.OFFERS_CARD_BUTTON_TITLE.id
            ),
            redirectionUrl = "",
            type = OffersType.AUTO_PAY
        )

        // Clearing before adding keeps at most one AutoPay offer; the early returns above leave
        // any existing list untouched.
        service.autoPayOffers.clear()
        service.autoPayOffers.add(offer)
    }
}
