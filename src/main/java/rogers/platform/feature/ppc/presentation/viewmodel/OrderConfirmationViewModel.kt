/*
 * Builds the order confirmation screen state once, when the view model is created, and tags
 * analytics events on request. The state draws on string resources, the account's contact email,
 * the brand flag and the auto-pay discount of the plan held in PPCSessionData. getDiscountValue
 * feeds both the auto-pay banner decision and the page-view notification, so both read the same
 * discount. onTriggerEvent reads uiState back to reuse the rendered banner title as the
 * notification message. That title reflects the values captured at construction, not any later
 * change.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.components.componentstate.TextWithHighlightUIState
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.analytics.enums.PPCInteractionEnum
import rogers.platform.feature.ppc.analytics.enums.PPCNotificationEnum
import rogers.platform.feature.ppc.analytics.events.PPCInteractionEvent
import rogers.platform.feature.ppc.analytics.events.PPCNotificationEvent
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics.Provider
import rogers.platform.feature.ppc.data.model.helper.ProductInfo
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.delegates.PPCDelegates
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderConfirmationUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderTrackingUIState
import rogers.platform.service.AppSession

/**
 * stringProvider and appSession are plain constructor parameters, not properties, so they can be
 * used only inside the uiState initializer.
 */
class OrderConfirmationViewModel @Inject constructor(
    stringProvider: StringProvider,
    appSession: AppSession,
    private val ppcDelegates: PPCDelegates,
    private val analytics: Analytics,
    private val provider: Provider,
) : ViewModel() {

    /**
     * run evaluates once during initialization, so a later change to session data, the selected
     * plan or the auto-pay status never rebuilds this state.
     */
    val uiState = run {

        val successIcon = ImageUIState(
            image = R.drawable.ic_green_check,
            accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CONFIRMATION_SUCCESS_ICON
        )

        val greetTextTitle = stringProvider.getString(R.string.ppc_confirmation_page_greet_title)
        val greetText = TextUIState(greetTextTitle, accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CONFIRMATION_GREET_TITLE)

        val greetTextSubtitle =
            stringProvider.getString(R.string.ppc_confirmation_page_greet_subtitle)
        val greetSubText = TextUIState(greetTextSubtitle, accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CONFIRMATION_GREET_SUBTITLE)

        // A missing account, contact or email gives null here, and orEmpty below turns it into an
        // empty string so the format argument is never null.
        val appSessionEmail =
            appSession.curentAccountDataMvvm?.contactEntity?.emailAddress

        val textDescription = TextWithHighlightUIState(
            text = stringProvider.getString(
                R.string.ppc_confirmation_page_description_1,
                appSessionEmail.orEmpty()
            ),
            highlightText = appSession.curentAccountDataMvvm?.contactEntity?.emailAddress.orEmpty(),
            accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CONFIRMATION_DESCRIPTION_1
        )

        val textDescription2 = TextWithHighlightUIState(
            text = stringProvider.getString(R.string.ppc_confirmation_page_description_2),
            highlightText = "",
            accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CONFIRMATION_DESCRIPTION_2
        )

        // The auto-pay banner is shown only for a real discount when auto-pay is not yet enabled
        val autoPayValueAppSessionSource = getDiscountValue().takeIf {
            // Example: a discount rendered as "5.0" with auto-pay off keeps "5.0". A missing
            // discount, "0.0", or auto-pay already on gives null instead.
            it.isNotEmpty() && it != "0.0" && !ppcDelegates.isAutoPayEnabled()
        }

        // When the filtered value is null, the whole banner is null and the screen receives no
        // orderTrackingUIState.
        val orderTrackingData = autoPayValueAppSessionSource?.let {
            // The comparison with true treats a null brand flag as false, which selects the second
            // banner image.
            val autoPayBannerImage = if (appSession.isRogersBrandName == true) {
                ImageUIState(
                    image = R.drawable.ic_auto_pay_banner_image,
                    accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CONFIRMATION_AUTOPAY_BANNER_IMAGE
                )
            } else {
                ImageUIState(
                    image = R.drawable.ic_auto_pay_banner_image_fido,
                    accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CONFIRMATION_AUTOPAY_BANNER_IMAGE
                )
            }
            // The discount string goes into the title exactly as toString produced it, for example
            // "5.0", with no currency or rounding applied here.
            val autoPayTitle = stringProvider.getString(
                R.string.ppc_confirmation_page_autopay_banner_title,
                autoPayValueAppSessionSource
            ).run {
                TextUIState(this, accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CONFIRMATION_AUTOPAY_BANNER_TITLE)
            }
            val autoPayDescription = stringProvider.getString(
                R.string.ppc_confirmation_page_autopay_banner_description
            ).run {
                TextUIState(this, accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CONFIRMATION_AUTOPAY_BANNER_DESCRIPTION)
            }

            val autoPayBannerCtaText = stringProvider.getString(
                R.string.ppc_confirmation_page_autopay_banner_cta
            ).run {
                ButtonUIState(this, accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CONFIRMATION_AUTOPAY_BANNER_CTA)
            }

            // The auto-pay banner reuses the order-tracking state: the image, title, description
            // and CTA button map onto its tracking fields.
            OrderTrackingUIState(
                trackingImage = autoPayBannerImage,
                trackingTitle = autoPayTitle,
                trackingDescription = autoPayDescription,
                trackOrderButtonState = autoPayBannerCtaText
            )
        }

        val goToHomePageText = stringProvider.getString(
            R.string.ppc_confirmation_page_cta
        ).run {
            ButtonUIState(this, accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CONFIRMATION_GO_TO_HOME_CTA)
        }

        // isRogersBrand uses the same null-as-false rule as the banner image choice, so the two
        // always agree.
        OrderConfirmationUIState(
            placeholderImage = successIcon,
            greetMessage = greetText,
            orderNumberMessage = greetSubText,
            description = textDescription,
            description2 = textDescription2,
            autoPayUIState = null,
            orderTrackingUIState = orderTrackingData,
            goToHomeUIState = goToHomePageText,
            isRogersBrand = appSession.isRogersBrandName == true
        )
    }

    /**
     * Takes the first discount of the selected plan whose socTypeName is exactly "AUTOPAY" and
     * returns its value as text. A missing plan, discounts list, match or value each give an empty
     * string. The method is called both while uiState is built and when analytics are tagged.
     */
    fun getDiscountValue(): String {
        val selectedMarketPlan = PPCSessionData.selectedMarketPlan
        val discountModel = selectedMarketPlan?.discounts?.find {
            it.socTypeName == "AUTOPAY"
        }

        return discountModel?.discountValue?.toString().orEmpty()
    }

    /**
     * Each branch tags exactly one analytics event through the injected Analytics with the
     * injected provider.
     */
    fun onTriggerEvent(events: OrderConfirmationEvents) {
        when (events) {
            is OrderConfirmationEvents.AutoPayClickAnalyticsEvent -> {
                val planModel = PPCSessionData.selectedMarketPlan
                // When PPCSessionData has no app source, the event is tagged with an empty app
                // source.
                analytics.tagEvent(
                    PPCInteractionEvent(
                        provider = provider,
                        appSource = PPCSessionData.appSource?.value.orEmpty(),
                        ppcInteractionEnum = PPCInteractionEnum.ORDER_CONFIRMATION_SETUP_AUTO_PAY_CTA
                    )
                )
            }

            is OrderConfirmationEvents.OpenOrderConfirmationScreenAnalytics -> {
                val planModel = PPCSessionData.selectedMarketPlan
                val mobilePlanCard = planModel?.mobilePlanCard
                val product = mobilePlanCard?.priceSection?.discountedPrice

                // This checks only that a discount exists, unlike the banner rule, which also
                // drops "0.0" and plans where auto-pay is already enabled.
                val autoPayValueAppSessionSource = getDiscountValue().isNotEmpty()
                val notificationEnum = if (autoPayValueAppSessionSource) {
                    PPCNotificationEnum.PPC_ORDER_CONFIRMATION_PAGE_WITHOUT_AUTO_PAY
                } else {
                    PPCNotificationEnum.PPC_ORDER_CONFIRMATION_PAGE_WITH_AUTO_PAY
                }

                // Example: with a discount of "0.0" the flag is true, but no banner was built, so
                // detailsTitle is null and the notification message is sent empty.
                val detailsTitle = if (autoPayValueAppSessionSource) {
                    uiState.orderTrackingUIState?.trackingTitle?.text
                } else null

                analytics.tagEvent(
                    PPCNotificationEvent(
                        provider = provider,
                        pageLevel1 = "ppc",
                        pageLevel2 = "plan-builder",
                        ppcNotificationEnum = notificationEnum,
                        notificationMessage = detailsTitle.orEmpty(),
                        appSource = PPCSessionData.appSource?.value.orEmpty(),
                        productInfoList = listOf(
                            ProductInfo(
                                category = "",
                                socCode = planModel?.planCode.orEmpty(),
                                planName = planModel?.planName?.text.orEmpty(),
                                price = product?.text.orEmpty()
                            )
                        )
                    )
                )

            }

        }
    }
}
