/*
 * Supplies the billing fragment module with its app-side parts: a deeplink step, a view-holder
 * adapter, a style resource and a presenter delegate. Most services injected through the
 * constructor are forwarded into the deeplink step and presenter delegate; only the data-bytes
 * facade is used here directly, by the usage banner holder. The presenter delegate is handed this
 * object so it can read the same style resource the module exposes.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.evlatra.myaccount.injection.facades.BannerFacade
import com.evlatra.myaccount.injection.facades.BillingFacade
import com.evlatra.myaccount.ui.main.billing.BillingDeeplinkStep
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.feature.billing.R.id
import rogers.platform.feature.billing.ui.billing.billing.BillingContract
import rogers.platform.feature.billing.ui.billing.billing.BillingFragment
import rogers.platform.feature.billing.ui.billing.billing.BillingRouter
import rogers.platform.feature.billing.ui.billing.billing.injection.modules.BillingFragmentModule
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Suppress("ReturnCount", "LongParameterList")
class FeatureBillingFragmentModuleDelegate(
    private val appSession: AppSession,
    private val schedulerFacade: SchedulerFacade,
    private val bannerFacade: BannerFacade,
    private val logger: Logger,
    private val dataBytesFacade: DataBytesFacade,
    private val accountSelectorFacade: AccountSelectorFacade,
    private val configManager: ConfigManager,
    private val billingFacade: BillingFacade
) : BillingFragmentModule.Delegate {

    override fun provideBillingDeeplinkStep(
        deeplinkHandler: DeeplinkHandler,
        fragment: BillingFragment,
        router: BillingRouter
    ): DeeplinkStep {
        // Only the scheduler facade and logger from this object's services reach the deeplink
        // step; the handler, fragment and router come from the caller.
        return BillingDeeplinkStep(
            deeplinkHandler,
            fragment,
            router,
            schedulerFacade,
            logger
        )
    }

    override fun provideBillingFragmentAdapter(
        fragment: BillingFragment
    ): ViewHolderAdapter {
        // Each call returns a fresh adapter, so every fragment gets its own registrations; common
        // holders are registered first, then the billing-specific view types, each keyed by a
        // resource id.
        return ViewHolderAdapter().apply {
            // Common
            this.registerCommonViewHolders(baseFragment = fragment)

            // Billing specific
            this.registerViewHolder(
                id.adapter_view_type_balance,
                BalanceViewHolderFactory
            )
            this.registerViewHolder(
                id.adapter_view_type_payment_method,
                PaymentMethodViewHolderFactory(fragment)
            )
            this.registerViewHolder(
                id.adapter_view_type_billing_banner,
                BillingBannerViewHolderFactory(fragment)
            )
            // This view type id comes from the usage feature's resources rather than the billing
            // ids imported as id.
            this.registerViewHolder(
                rogers.platform.feature.usage.R.id.adapter_view_type_banner,
                UsageBannerViewHolderFactory(dataBytesFacade, fragment)
            )
            this.registerViewHolder(
                id.adapter_view_type_ptp,
                PtpViewHolderFactory(fragment)
            )
            // Registered with an inline lambda instead of a factory class; each call builds a
            // button holder bound to the same fragment.
            this.registerViewHolder(
                rogers.platform.feature.billing.R.id.adapter_view_type_ptp_button
            ) { ButtonViewHolder(it, fragment) }
        }
    }

    /**
     * The presenter delegate also reads this to inflate its divider style, so changing it affects
     * both.
     */
    override fun provideBillingFragmentStyle() = R.style.BillingFragmentStyle

    override fun provideBillingPresenterDelegate(
        fragment: BillingFragment
    ): BillingContract.PresenterDelegate {
        // Passes this module delegate so the presenter delegate can call
        // provideBillingFragmentStyle; each call builds a new presenter delegate.
        return FeatureBillingPresenterDelegate(
            fragment,
            this,
            appSession,
            schedulerFacade,
            configManager,
            bannerFacade,
            accountSelectorFacade,
            billingFacade
        )
    }
}
