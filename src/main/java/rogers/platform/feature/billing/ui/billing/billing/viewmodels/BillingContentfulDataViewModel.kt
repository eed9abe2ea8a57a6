/*
 * Builds the billing screen's promotional bank banner from Contentful data and tags the analytics
 * and dismissal records tied to it. showBankBanner looks up the banner for the billing page in the
 * current language, appends at most one BillingBannerViewState and remembers the requested banner
 * type. That remembered type is the only state the other three public methods read. They map it to
 * notification, apply-now and close-button event names from BillingAnalytics.Provider. Call
 * showBankBanner first, because while bannerType is null every mapping falls to its else branch
 * and nothing is tagged or recorded.
 */
package rogers.platform.feature.billing.ui.billing.billing.viewmodels

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingInteractionEvent
import rogers.platform.feature.billing.analytics.events.BillingNotificationEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.billing.billing.BillingFragmentStyle
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewState
import rogers.platform.service.AppSession
import rogers.platform.service.contentful.ContentfulDataManager
import rogers.platform.service.contentful.data.BannerWrapper
import rogers.platform.service.extensions.isActive
import rogers.platform.view.adapter.AdapterViewState

class BillingContentfulDataViewModel @Inject constructor(
        private val contentfulDataManager: ContentfulDataManager,
        internal val analytics: Analytics?,
        private val languageFacade: LanguageFacade,
        private val billingAnalyticsProvider: BillingAnalytics.Provider?,
        private val appSession: AppSession,
        private val preferenceFacade: PreferenceFacade
) : ViewModel() {

    /**
     * Holds the last type passed to showBankBanner, kept even when no matching banner was found.
     */
    internal var bannerType: BannerWrapper.BannerType? = null

    /**
     * Returns false when there is no current account data, no account entity, or the entity is not
     * active.
     */
    private fun hasActiveAccount(): Boolean {
        return appSession.curentAccountDataMvvm?.accountEntity?.isActive ?: false
    }

    /**
     * Tags an event only when both analytics and the provider are non-null; otherwise it silently
     * does nothing. The id, message and position fields all take the provider's notificationTypeNA
     * value.
     */
    private fun trackNotificationEvent(eventValue: String) {
        analytics?.run {
            billingAnalyticsProvider?.let {
                it.run {
                    tagEvent(BillingNotificationEvent(
                            provider = it,
                            pageName = billingPageName,
                            notificationName = eventValue,
                            notificationType = rogersBankNotificationType,
                            notificationId = notificationTypeNA,
                            notificationMessage = notificationTypeNA,
                            notificationPosition = notificationTypeNA
                    ))
                }
            }
        }
    }

    private fun trackInteractionEvent(eventValue: String) {
        analytics?.run {
            billingAnalyticsProvider?.let {
                it.run {
                    // eventValue is passed positionally, so it fills the constructor's third
                    // parameter.
                    tagEvent(BillingInteractionEvent(
                            provider = it,
                            viewName = billingPageName,
                            eventValue,
                            interactionType = "Tap"
                    ))
                }
            }
        }
    }

    /**
     * Maps bannerType to a provider notification name, and a null provider or null name skips
     * tracking. The VISA_BANK and VISA_AUTO_PAY_PROMO types share one name. AUTO_PAY_PROMO_BANNER
     * and AUTO_PAY_NON_PROMO_BANNER fall to else and are never tracked here.
     */
    fun notificationAnalyticsForRogersBankBanner() {
        val provider = billingAnalyticsProvider
        when (bannerType) {
            BannerWrapper.BannerType.STUDENT_PROMO_BANNER -> {
                provider?.newComerStudentdRogersBankNotificationName?.let { trackNotificationEvent(it) }
            }
            BannerWrapper.BannerType.PR_HOLDER_PROMO_BANNER -> {
                provider?.newComerPrRogersBankNotificationName?.let { trackNotificationEvent(it) }
            }
            BannerWrapper.BannerType.NON_PREAPPROVED_BANK_BANNER -> {
                provider?.nonPreApprovedRogersBankNotificationName?.let { trackNotificationEvent(it) }
            }
            BannerWrapper.BannerType.VISA_BANK_BANNER,
            BannerWrapper.BannerType.VISA_AUTO_PAY_PROMO_BANNER -> {
                provider?.autoPayAutomaticPaymentsAmexVisaRogersBankNotificationName?.let { trackNotificationEvent(it) }
            }
            BannerWrapper.BannerType.MASTER_BANK_BANNER -> {
                // For example, a MASTER_BANK_BANNER with an active account tags the MasterCard
                // automatic-payments name, while an inactive or missing account tags the
                // manual-payments name.
                if (hasActiveAccount()) {
                    provider?.autoPayAutomaticPaymentsMasterCardRogersBankNotificationName?.let {
                        trackNotificationEvent(it)
                    }
                } else {
                    provider?.autoPayManualPaymentsRogersBankNotificationName?.let {
                        trackNotificationEvent(it)
                    }
                }
            }
            BannerWrapper.BannerType.BANK_BANNER -> {
                provider?.rogersBankNotificationName?.let { trackNotificationEvent(it) }
            }
            else -> {
                Unit
            }
        }
    }

    /**
     * Follows the same type-to-name mapping as notificationAnalyticsForRogersBankBanner, including
     * the active-account split. A new banner type needs a branch in both methods, and in the
     * close-button method too.
     */
    fun onApplyNowButtonClickAnalytics() {
        val provider = billingAnalyticsProvider
        when (bannerType) {
            BannerWrapper.BannerType.STUDENT_PROMO_BANNER -> {
                provider?.rogersStudentBannerApplyNowEvent?.let { trackInteractionEvent(it) }
            }
            BannerWrapper.BannerType.PR_HOLDER_PROMO_BANNER -> {
                provider?.rogersNewComerPrApplyNowEvent?.let { trackInteractionEvent(it) }
            }
            BannerWrapper.BannerType.NON_PREAPPROVED_BANK_BANNER -> {
                provider?.rogersNonApprovedBannerApplyNowEvent?.let { trackInteractionEvent(it) }
            }
            BannerWrapper.BannerType.VISA_BANK_BANNER,
            BannerWrapper.BannerType.VISA_AUTO_PAY_PROMO_BANNER -> {
                provider?.rogersVisaDebitApplyNowEvent?.let { trackInteractionEvent(it) }
            }
            BannerWrapper.BannerType.MASTER_BANK_BANNER -> {
                if (hasActiveAccount()) {
                    provider?.rogersMasterCardBannerApplyNowEvent?.let { trackInteractionEvent(it) }
                } else {
                    provider?.rogersManualPaymentBannerApplyNowEvent?.let { trackInteractionEvent(it) }
                }
            }
            BannerWrapper.BannerType.BANK_BANNER -> {
                provider?.rogersBannerApplyNowEvent?.let { trackInteractionEvent(it) }
            }
            else -> {
                Unit
            }
        }
    }

    /**
     * Runs two independent steps, recording a dismissal timestamp and then tagging a close event.
     * Both sit inside analytics?.run and provider?.let, so when either is null no dismissal
     * timestamp is recorded either.
     */
    fun onBannerCrossButtonClickAnalytics() {
        analytics?.run {
            billingAnalyticsProvider?.let {
                when (bannerType) {
                    BannerWrapper.BannerType.AUTO_PAY_PROMO_BANNER -> {
                        preferenceFacade.markLastAutoPayPromoBannerDismissedTimestamp()
                    }
                    BannerWrapper.BannerType.AUTO_PAY_NON_PROMO_BANNER -> {
                        preferenceFacade.markLastAutoPayNonPromoBannerDismissedTimestamp()
                    }
                    BannerWrapper.BannerType.VISA_BANK_BANNER -> {
                        preferenceFacade.markLastVisaBankBannerDismissedTimestamp()
                    }
                    BannerWrapper.BannerType.MASTER_BANK_BANNER -> {
                        preferenceFacade.markLastMasterBankBannerDismissedTimestamp()
                    }
                    // VISA_AUTO_PAY_PROMO_BANNER keeps its own dismissal timestamp, yet it shares
                    // the VISA_BANK close event below.
                    BannerWrapper.BannerType.VISA_AUTO_PAY_PROMO_BANNER -> {
                        preferenceFacade.markLastVisaAutoPayPromoBannerDismissedTimestamp()
                    }
                    else -> {
                        Unit
                    }
                }
                // AUTO_PAY_PROMO_BANNER and AUTO_PAY_NON_PROMO_BANNER record a timestamp above but
                // reach else here, so they tag no close event.
                when (bannerType) {
                    BannerWrapper.BannerType.STUDENT_PROMO_BANNER -> {
                        // this is the Analytics receiver from run, and it is the non-null
                        // provider.
                        trackTapEvent(this, it, it.rogersNewComerStudentBannerCloseBtnEvent)
                    }
                    BannerWrapper.BannerType.PR_HOLDER_PROMO_BANNER -> {
                        trackTapEvent(this, it, it.rogersNewComerPrBannerCloseBtnEvent)
                    }
                    BannerWrapper.BannerType.NON_PREAPPROVED_BANK_BANNER -> {
                        trackTapEvent(this, it, it.rogersNonApprovedBannerCloseButtonEvent)
                    }
                    BannerWrapper.BannerType.VISA_BANK_BANNER,
                    BannerWrapper.BannerType.VISA_AUTO_PAY_PROMO_BANNER -> {
                        trackTapEvent(this, it, it.rogersVisaDebitBannerCloseButtonEvent)
                    }
                    BannerWrapper.BannerType.MASTER_BANK_BANNER -> {
                        if (hasActiveAccount()) {
                            trackTapEvent(this, it, it.rogersMasterCardBannerCloseButtonEvent)
                        } else {
                            trackTapEvent(this, it, it.rogersManualPaymentBannerCloseButtonEvent)
                        }
                    }
                    BannerWrapper.BannerType.BANK_BANNER -> {
                        trackTapEvent(this, it, it.rogersBannerCloseButtonEvent)
                    }
                    else -> {
                        Unit
                    }
                }
            }
        }
    }

    /**
     * Appends nothing when the Contentful response is null or no entry matches, but bannerType is
     * updated either way.
     */
    fun showBankBanner(
            viewStates: MutableList<AdapterViewState>,
            viewStyle: BillingFragmentStyle,
            bannerType: BannerWrapper.BannerType
    ) {
        val contentfulData =
                contentfulDataManager.getContentfulResponse(BannerWrapper.BannerPage.BILLING, languageFacade.isEnglish())

        // This is set before the lookup, so later analytics calls use the requested type even when
        // no banner view state is added.
        this.bannerType = bannerType

        // The first entry whose type matches wins, and any later duplicates of that type are
        // ignored.
        val banner = contentfulData?.firstOrNull { listBanner ->
            listBanner?.type == bannerType.type
        }

        // Four types point at the apply-now icon id and five at the auto-pay card id, and any
        // other type gets -1. For example, VISA_BANK_BANNER resolves to
        // view_billing_banner_auto_pay_card.
        val applyNowComponentId = when (bannerType) {
            BannerWrapper.BannerType.STUDENT_PROMO_BANNER,
            BannerWrapper.BannerType.BANK_BANNER,
            BannerWrapper.BannerType.NON_PREAPPROVED_BANK_BANNER,
            BannerWrapper.BannerType.PR_HOLDER_PROMO_BANNER -> {
                R.id.view_billing_banner_apply_now_icon
            }
            BannerWrapper.BannerType.MASTER_BANK_BANNER,
            BannerWrapper.BannerType.AUTO_PAY_PROMO_BANNER,
            BannerWrapper.BannerType.AUTO_PAY_NON_PROMO_BANNER,
            BannerWrapper.BannerType.VISA_AUTO_PAY_PROMO_BANNER,
            BannerWrapper.BannerType.VISA_BANK_BANNER -> {
                R.id.view_billing_banner_auto_pay_card
            }
            else -> -1
        }

        // The cross icon id and the view id are the same for every banner type.
        banner?.let {
            val crossComponentId = R.id.view_billing_banner_cross_icon
            val viewId = R.id.view_billing_banner_id

            viewStates.add(
                    BillingBannerViewState(
                            url = it.imageUrl,
                            textTitle = it.title,
                            textDescription = it.description,
                            linkText = it.linkText,
                            style = viewStyle.billingBannerViewStyle,
                            crossIconId = crossComponentId,
                            applyNowId = applyNowComponentId,
                            id = viewId
                    )
            )
        }
    }

    companion object {
        /**
         * Does the same as trackInteractionEvent but takes analytics and provider explicitly, for
         * callers that already hold both as non-null.
         */
        private fun trackTapEvent(
                analytics: Analytics,
                provider: BillingAnalytics.Provider,
                eventValue: String
        ) {
            // Inside run, this and billingPageName both refer to the provider.
            provider.run {
                analytics.tagEvent(
                        BillingInteractionEvent(
                                provider = this,
                                viewName = billingPageName,
                                interactionName = eventValue,
                                interactionType = "Tap"
                        )
                )
            }
        }
    }
}
