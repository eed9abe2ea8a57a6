/*
 * Works out which bank-card promo banner, if any, the billing screen should show, and forwards the
 * bank redirect and disposition calls. getBillingContentfulBannerType drives the decision. It
 * takes the eligibility pair from alreadyHasRogersMasterCardAndBankBannerApiResponse and first
 * checks whether the current account may see bank banners at all. For the "A" pre-approval it then
 * reads billing payment info; for other pre-approvals it maps the banner code. The helpers read
 * the current account from AppSession and the first cached billing and account-details values,
 * blocking the thread inside the map until those caches emit.
 */
package rogers.platform.feature.billing.ui.billing.billing

import com.prilano.platform.nonsim.AccessoriesFacade
import com.prilano.platform.qualtrics.QualtricsFacade
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.account.response.model.AutoPayPromoEligibilityStatus
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.service.RogersBankApi
import rogers.platform.service.api.microservices.service.request.BankDispositionRequest
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.CardType
import rogers.platform.service.api.microservices.service.response.MethodOfPayment
import rogers.platform.service.api.microservices.service.response.RogerBankDispositionResponse
import rogers.platform.service.api.microservices.service.response.RogerBankEligibility
import rogers.platform.service.api.microservices.service.response.RogerBankRedirectResponse
import rogers.platform.service.contentful.data.BannerWrapper
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.extensions.isActive
import rogers.platform.service.extensions.isEligibleForBankBannerFido
import rogers.platform.service.extensions.isEligibleForBankBannerRogers
import rogers.platform.service.rating.AppRatingFacade

/**
 * Dependencies are nullable, and each use falls back to a default (false or an empty response)
 * when one is absent; rogersBankApi is the only dependency that must be present.
 */
class BankBannerService @Inject constructor(
    private val appSession: AppSession?,
    sessionFacade: SessionFacade?,
    private val accountBillingCache: AccountBillingCache?,
    val logger: Logger?,
    qualtricsFacade: QualtricsFacade?,
    ratingFacade: AppRatingFacade?,
    omnitureFacade: OmnitureFacade?,
    accessoriesFacade: AccessoriesFacade?,
    private val accountDetailsCache: AccountDetailsCache?,
    private val rogersBankApi: RogersBankApi,
    private val preferenceFacade: PreferenceFacade?
) {
    /**
     * The pair's first value is true only when the API returns PreApproved with banner type "A";
     * in that case the second value becomes AutoPay rather than the PreApproved. When the user is
     * CTN-authenticated, the API is not called at all and the result is (false, ErrorResponse). A
     * null preferenceFacade counts as not CTN-authenticated.
     */
    fun alreadyHasRogersMasterCardAndBankBannerApiResponse(): Observable<Pair<Boolean, RogerBankEligibility>> {
        val isCTNAuth = preferenceFacade?.getIsCtnAuth() ?: false
        if (isCTNAuth) {
            return Observable.just(Pair(false, RogerBankEligibility.ErrorResponse()))
        } else
            return rogersBankApi.getRogersBankEligibility()
                .flatMapObservable {
                    // Example: PreApproved with "Y" yields (false, that PreApproved), which
                    // getBillingContentfulBannerType later maps to BANK_BANNER; any
                    // non-PreApproved response passes through unchanged with false.
                    if (it is RogerBankEligibility.PreApproved &&
                        it.bannerType == "A"
                    ) {
                        return@flatMapObservable Observable.just(
                            Pair(
                                true,
                                RogerBankEligibility.AutoPay()
                            )
                        )
                    } else {
                        return@flatMapObservable Observable.just(Pair(false, it))
                    }
                }

    }


    /**
     * Error notifications are logged and replaced by one empty response, which also ends the
     * stream. A session-expiry error is rethrown so it still reaches subscribers. A null cache
     * gives a single empty response.
     */
    fun getAccountBillingDetails(): Observable<AccountBillingDetailsResponse> {
        return accountBillingCache
            ?.valueNotification
            ?.dematerialize<AccountBillingDetailsResponse>()
            ?.onErrorReturn {
                logger?.e(it) { "Failed to retrieve account billing content" }
                when {
                    it.isSessionExpiredApiException() -> throw it
                    else -> AccountBillingDetailsResponse()
                }
            } ?: Observable.just(AccountBillingDetailsResponse())
    }
    /**
     * The triple holds whether the "A" path was taken, the banner type to show (null means none),
     * and the PreApproved eligibility kept only for promo banners, so callers can pass it on to
     * getRogersBankRedirectUrl. The eligibility API is called before the account check runs.
     */
    fun getBillingContentfulBannerType(): Observable<Triple<Boolean, BannerWrapper.BannerType?, RogerBankEligibility?>> {
        return alreadyHasRogersMasterCardAndBankBannerApiResponse().map {
            // Missing requirements for Mastercard banners
            if (!isAccountEligibleForBankBanner())
                Triple(false, null, null)
            else {
                // True means the "A" path, decided from payment info. Otherwise the PreApproved
                // banner code Y, S, X or N picks a promo banner; any other code, or a response
                // that is not PreApproved, gives (false, null, null).
                if (it.first) {
                    // blockingFirst waits for the first billing value, which may be the empty
                    // fallback response from getAccountBillingDetails.
                    getAccountBillingDetails().map { accountBillingDetails ->
                        val paymentInfo = accountBillingDetails.paymentInfo

                        // Branch order matters: an invoice payer is checked before activity.
                        // Invoice and active gives an auto-pay banner, promo or not. Invoice and
                        // inactive gives MASTER_BANK_BANNER. A non-invoice active account is
                        // judged by card type. A non-invoice inactive account gets (true, null,
                        // null).
                        when {
                            // Mastercard On account, with invoice MOP
                            paymentInfo?.methodOfPayment == MethodOfPayment.INVOICE -> {
                                when {
                                    isActiveAccount() ->
                                        if (isEligibleForAutoPayPromo())
                                            Triple(true, BannerWrapper.BannerType.AUTO_PAY_PROMO_BANNER, null)
                                        else
                                            Triple(true, BannerWrapper.BannerType.AUTO_PAY_NON_PROMO_BANNER, null)
                                    else -> Triple(true, BannerWrapper.BannerType.MASTER_BANK_BANNER, null)
                                }
                            }
                            // 3rd Party On account
                            isActiveAccount() -> {
                                // A null payment info or card type falls into the else branch. For
                                // example, an active account paying by a non-Mastercard card that
                                // is not promo-eligible gets VISA_BANK_BANNER.
                                when (paymentInfo?.cardInfo?.type) {
                                    CardType.MASTERCARD ->
                                        Triple(true, BannerWrapper.BannerType.MASTER_BANK_BANNER, null)
                                    else -> Triple(
                                        true,
                                        if (isEligibleForAutoPayPromo()) BannerWrapper.BannerType.VISA_AUTO_PAY_PROMO_BANNER
                                        else BannerWrapper.BannerType.VISA_BANK_BANNER,
                                        null
                                    )
                                }
                            }
                            // Non-Mastercard and off account
                            else -> Triple(true, null, null)
                        }
                    }.blockingFirst()
                } else {
                    // Handle promotional offers, for this scenario there will be no API to call but to see the
                    // mapping
                    when ((it.second as? RogerBankEligibility.PreApproved)?.bannerType) {
                        "Y" -> Triple(false, BannerWrapper.BannerType.BANK_BANNER, it.second)
                        "S" -> Triple(
                            false,
                            BannerWrapper.BannerType.STUDENT_PROMO_BANNER,
                            it.second
                        )
                        "X" -> Triple(
                            false,
                            BannerWrapper.BannerType.PR_HOLDER_PROMO_BANNER,
                            it.second
                        )
                        "N" -> {
                            Triple(
                                false,
                                BannerWrapper.BannerType.NON_PREAPPROVED_BANK_BANNER,
                                it.second
                            )
                        }
                        else -> Triple(false, null, null)

                    }
                }
            }
        }
    }

    /**
     * A missing session, account data or account entity counts as inactive.
     */
    private fun isActiveAccount(): Boolean =
        appSession?.curentAccountDataMvvm?.accountEntity?.isActive ?: false

    // Eligible when the auto-pay promo indicator is UWP or EWP; errors count as not eligible
    private fun isEligibleForAutoPayPromo(): Boolean =
        accountDetailsCache?.valueNotification?.take(1)
            ?.dematerialize<DigitalAccountDetailsResponse>()
            ?.map { response ->
                response.autoPayPromoEligibility?.autoPayPromoEligInd == AutoPayPromoEligibilityStatus.UWP ||
                        response.autoPayPromoEligibility?.autoPayPromoEligInd == AutoPayPromoEligibilityStatus.EWP
            }
            ?.onErrorReturnItem(false)
            ?.blockingFirst() ?: false

    /**
     * A null product code or banner type is sent as an empty string rather than stopping the
     * request.
     */
    fun getRogersBankRedirectUrl(content: RogerBankEligibility.PreApproved): Single<RogerBankRedirectResponse> =
        rogersBankApi.getRogersBankRedirectUrl(
            content.productCode ?: "",
            content.bannerType ?: ""
        )

    fun isAccountEligibleForBankBanner(): Boolean {
        // Without a current account entity the answer is false, whatever the brand.
        val accountEntity = appSession?.curentAccountDataMvvm?.accountEntity ?: return false
        // A null brand flag, as well as false, applies the Fido eligibility rule.
        return when (appSession?.isRogersBrandName) {
            true -> accountEntity.isEligibleForBankBannerRogers
            else -> accountEntity.isEligibleForBankBannerFido
        }
    }

    /**
     * Turns the single response into a one-item Observable; API errors pass through unchanged.
     */
    fun setRogersBankDisposition(request: BankDispositionRequest): Observable<RogerBankDispositionResponse> =
        rogersBankApi.getRogersBankDisposition(request)
            .flatMapObservable {
                Observable.just(it)
            }

}
