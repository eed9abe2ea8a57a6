package com.evlatra.myaccount.ui.main.billing

import androidx.annotation.IdRes
import com.evlatra.myaccount.R
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.feature.billing.ui.billing.billing.BillingFragment
import rogers.platform.feature.billing.ui.billing.billing.BillingRouter

/**
 * Deeplink step of the billing page: when the link is at the bill page it goes on to the bill
 * overview, the billing history, the payment page, the payment-method page or the internet
 * one-time payment the next step names; the billing page is the last step for any other link,
 * which is then cleared.
 */
class BillingDeeplinkStep(
    override val deeplinkHandler: DeeplinkHandler,
    private val fragment: BillingFragment,
    private val router: BillingRouter,
    private val schedulerFacade: SchedulerFacade,
    private val logger: Logger
) : DeeplinkStep {

    @get:IdRes
    val stepId: Int
        get() = R.id.deeplink_step_bill_page

    override fun performStep() {
        if (!deeplinkHandler.isDeepLinkActive(stepId)) return
        deeplinkHandler.markNavigationStep(stepId)
        when (val nextStep = deeplinkHandler.getNextNavigationStep()) {
            R.id.deeplink_step_bill_current_page -> {
                deeplinkHandler.markNavigationStep(nextStep)
                router.goToViewBillingOverviewPage()
            }
            R.id.deeplink_step_bill_past_page -> {
                deeplinkHandler.markNavigationStep(nextStep)
                router.goToViewBillingHistoryPage()
            }
            R.id.deeplink_step_bill_payment_page -> {
                deeplinkHandler.markNavigationStep(nextStep)
                router.goToMakePaymentPage()
            }
            R.id.deeplink_step_bill_payment_method_page, R.id.deeplink_step_edit_billing_payment_method -> {
                deeplinkHandler.markNavigationStep(nextStep)
                fragment.handlePaymentMethodSelected()
            }
            R.id.deeplink_step_bill_internet_onetime_payment -> {
                deeplinkHandler.markNavigationStep(nextStep)
                fragment.handleMakeOneTimePaymentInternet()
            }
            else -> logger.d { "Billing deeplink ends at the billing page" }
        }
        deeplinkHandler.clearDeepLink()
    }
}
