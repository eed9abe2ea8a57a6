/*
 * Wires the billing feature into the Dagger graph: each @Provides method builds one binding from
 * arguments Dagger resolves from this module, the four included modules or the wider component.
 * Several bindings feed each other: the session provider yields BillingSession, which
 * BillingFacade needs, and BillingFacade plus AccountSelectorFacade go into the billing fragment
 * delegate, while the two cache-backed result providers are gathered into the transaction-result
 * delegate's map. No method carries a scope annotation, so Dagger calls it afresh for every
 * injection instead of sharing one instance.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.content.Context

import androidx.fragment.app.Fragment

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.evlatra.myaccount.injection.facades.BannerFacade
import com.evlatra.myaccount.injection.facades.BillingFacade
import com.evlatra.myaccount.injection.providers.analytic.BillingAnalyticsProvider
import com.evlatra.myaccount.injection.providers.billing.BillingSessionProvider
import com.evlatra.myaccount.ui.main.injection.modules.PromiseToPayFeatureModule
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import com.prilano.platform.nonsim.AccessoriesFacade

import dagger.Module
import dagger.Provides

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.BillingSession
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.injection.modules.ActivityToolbarModule
import rogers.platform.feature.billing.injection.modules.FeatureModule
import rogers.platform.feature.billing.injection.modules.MultiPtpViewDetailsFeatureModule
import rogers.platform.feature.billing.injection.modules.PtpFeatureModule
import rogers.platform.feature.billing.providers.AutopayTransactionResultProvider
import rogers.platform.feature.billing.providers.MultiptpTransactionResultProvider
import rogers.platform.feature.billing.providers.PtpTransactionResultProvider
import rogers.platform.feature.billing.ui.billing.billing.injection.modules.BillingFragmentModule
import rogers.platform.feature.billing.ui.billing.billinghistory.injection.modules.BillingHistoryFragmentModule
import rogers.platform.feature.billing.ui.billing.currentbill.injection.modules.CurrentBillFragmentModule
import rogers.platform.feature.billing.ui.billing.paymenthistory.injection.modules.PaymentHistoryFragmentModule
import rogers.platform.feature.billing.ui.billing.viewbill.injection.modules.ViewBillFragmentModule
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.injection.modules.PaymentConfirmationFragmentModule
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.injection.modules.PaymentDetailsFragmentModule
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.injection.modules.MultiPtpViewDetailsFragmentModule
import rogers.platform.feature.billing.ui.paymentmethod.paymentmethod.injection.modules.PaymentMethodFragmentModule
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.injection.modules.PreauthChequingFragmentModule
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.injection.modules.PreauthCreditFragmentModule
import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.OneInstalmentFragmentModule
import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.TwoInstalmentPtpFragmentModule
import rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules.ViewDetailsTransactionResultFragmentModule
import rogers.platform.feature.billing.ui.viewdetailstransaction.providers.ViewDetailsTransactionResult
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.addon.AddOnApiEndpoints
import rogers.platform.service.api.addon.AddOnApiMatcher
import rogers.platform.service.api.autopay.AutoPayApiEndpoints
import rogers.platform.service.api.autopay.AutoPayApiMatcher
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.bank.BankApiMatcher
import rogers.platform.service.data.SessionFacade

/**
 * Including these modules puts their bindings in any component that installs this one, so the
 * types they supply and the ones below resolve together.
 */
@Module(includes = [
    PromiseToPayFeatureModule::class,
    FeatureModule::class,
    MultiPtpViewDetailsFeatureModule::class,
    PtpFeatureModule::class])
internal class FeatureBillingModule {

    /**
     * BillingSession is built around whichever Provider the graph supplies, here the one from
     * provideBillingSessionProvider; changing that binding changes what every BillingSession is
     * built on.
     */
    @Provides
    fun provideBillingSession(provider: BillingSession.Provider) = BillingSession(provider)

    /**
     * Returns the app's BillingSessionProvider behind the library's Provider interface,
     * constructed with the Context, the app session, the session facade and the logger.
     */
    @Provides
    fun provideBillingSessionProvider(
            context: Context,
            appSession: AppSession,
            sessionFacade: SessionFacade,
            logger: Logger
    ): BillingSession.Provider {
        return BillingSessionProvider(context, appSession, sessionFacade, logger)
    }

    /**
     * Supplies an anonymous delegate whose provideToolbarFragment builds a new ToolbarFragment on
     * every call, so each caller gets its own instance rather than a shared one.
     */
    @Provides
    fun provideActivityToolbarModuleDelegate(): ActivityToolbarModule.Delegate {
        return object : ActivityToolbarModule.Delegate {
            override fun provideToolbarFragment(): Fragment {
                return ToolbarFragment()
            }

        }
    }

    /**
     * The three matchers below each wrap the endpoint object injected for them; the bank matcher
     * takes the general microservice endpoint rather than a bank-specific one.
     */
    @Provides
    fun provideRogersBankApiMatcher(apiEndPoint: MicroServiceApiEndpoint): BankApiMatcher {
        return BankApiMatcher(apiEndPoint)
    }

    @Provides
    fun provideAddOnApiMatcher(addOnApiEndpoints: AddOnApiEndpoints): AddOnApiMatcher {
        return AddOnApiMatcher(addOnApiEndpoints)
    }

    @Provides
    fun provideAutoPayApiMatcher(autoPayApiEndpoints: AutoPayApiEndpoints): AutoPayApiMatcher {
        return AutoPayApiMatcher(autoPayApiEndpoints)
    }

    /**
     * Takes no dependencies, so a fresh BillingAnalyticsProvider is constructed for every request.
     */
    @Provides
    fun provideBillingAnalyticsProvider(): BillingAnalytics.Provider {
        return BillingAnalyticsProvider()
    }

    /**
     * Collects the eight dependencies the billing fragment delegate is constructed with;
     * BillingFacade and AccountSelectorFacade come from providers further down this module, so
     * changing their signatures also changes what this binding needs.
     */
    @Provides
    fun provideBillingFragmentModuleDelegate(
            appSession: AppSession,
            schedulerFacade: SchedulerFacade,
            bannerFacade: BannerFacade,
            logger: Logger,
            dataBytesFacade: DataBytesFacade,
            accountSelectorFacade: AccountSelectorFacade,
            configManager: ConfigManager,
            billingFacade: BillingFacade): BillingFragmentModule.Delegate {
        return FeatureBillingFragmentModuleDelegate(appSession,
                schedulerFacade,
                bannerFacade,
                logger,
                dataBytesFacade,
                accountSelectorFacade,
                configManager,
                billingFacade)
    }

    /**
     * The delegates from here down take no arguments and are created new for each injection; which
     * concrete class backs each library interface is decided only in this module.
     */
    @Provides
    fun provideCurrentBillFragmentModuleDelegate(): CurrentBillFragmentModule.Delegate {
        return CurrentBillFragmentModuleDelegate()
    }

    @Provides
    fun provideViewBillFragmentModuleDelegate(): ViewBillFragmentModule.Delegate {
        return FeatureBillingModuleProvideViewBillFragmentModuleDelegate()
    }

    @Provides
    fun provideBillingHistoryFragmentModuleDelegate(): BillingHistoryFragmentModule.Delegate {
        return BillingHistoryFragmentModuleDelegate()
    }

    @Provides
    fun providePaymentHistoryFragmentModule(): PaymentHistoryFragmentModule.Delegate {
        return PaymentHistoryFragmentModuleDelegate()
    }

    @Provides
    fun provideMultiPtpViewDetailsFragmentModuleDelegate(): MultiPtpViewDetailsFragmentModule.Delegate {
        return MultiPtpViewDetailsFragmentModuleDelegate()
    }

    /**
     * BillingFacade depends on the BillingSession bound at the top of this module, so the session
     * provider chain must resolve before this binding can.
     */
    @Provides
    fun provideBillingFacade(
            appSession: AppSession,
            billingSession: BillingSession,
            accessoriesFacade: AccessoriesFacade,
            configManager: ConfigManager,
            languageFacade: LanguageFacade,
            stringProvider: StringProvider,
            schedulerFacade: SchedulerFacade
    ): BillingFacade {
        return BillingFacade(appSession,
                billingSession,
                accessoriesFacade,
                configManager,
                languageFacade,
                stringProvider,
                schedulerFacade)
    }

    /**
     * Builds the AccountSelectorFacade that the billing fragment delegate consumes, from the app
     * session, scheduler, strings, account-details cache and demo-mode facade.
     */
    @Provides
    fun provideAccountSelectorFacade(
            appSession: AppSession,
            schedulerFacade: SchedulerFacade,
            stringProvider: StringProvider,
            accountDetailsCache: AccountDetailsCache,
            demoModeFacade: DemoModeFacade
    ): AccountSelectorFacade {
        return AccountSelectorFacade(appSession,
                schedulerFacade,
                stringProvider,
                accountDetailsCache,
                demoModeFacade)
    }

    /**
     * The one- and two-instalment delegates use expression bodies but follow the same no-argument
     * pattern, each call returning a new object.
     */
    @Provides
    fun provideOneInstalmentFragmentModuleDelegate(): OneInstalmentFragmentModule.Delegate = OneInstalmentFragmentModuleDelegate()

    @Provides
    fun provideTwoInstalmentPtpFragmentModuleDelegate(): TwoInstalmentPtpFragmentModule.Delegate = FeatureBillingModuleProvideTwoInstalmentPtpFragmentModuleDelegate()

    /**
     * All three transaction-result providers take AccountBillingCache; only the autopay one is
     * built without PromiseToPayCache.
     */
    @Provides
    fun provideAutopayTransactionResultProvider(accountBillingCache: AccountBillingCache): AutopayTransactionResultProvider {
        return AutopayTransactionResultProvider(accountBillingCache)
    }

    /**
     * Bound as its own type so viewDetailsTransactionResultFragmentModuleDelegate can request it
     * and place it in its feature map.
     */
    @Provides
    fun provideMultiPtpTransactionResultProvider(
            accountBillingCache: AccountBillingCache,
            promiseToPayCache: PromiseToPayCache): MultiptpTransactionResultProvider {
        return MultiptpTransactionResultProvider(accountBillingCache, promiseToPayCache)
    }

    @Provides
    fun providePtpTransactionResultProvider(
            accountBillingCache: AccountBillingCache,
            promiseToPayCache: PromiseToPayCache): PtpTransactionResultProvider {
        return PtpTransactionResultProvider(accountBillingCache, promiseToPayCache)
    }

    @Provides
    fun providePaymentMethodFragmentModuleDelegate(): PaymentMethodFragmentModule.Delegate {
        return PaymentMethodFragmentModuleDelegate()
    }

    @Provides
    fun providePreauthChequingFragmentModuleDelegate(): PreauthChequingFragmentModule.Delegate {
        return PreauthChequingFragmentModuleDelegate()
    }

    @Provides
    fun providePreauthCreditFragmentModuleDelegate(): PreauthCreditFragmentModule.Delegate {
        return FeatureBillingModuleProvidePreauthCreditFragmentModuleDelegate()
    }

    @Provides
    fun providePaymentDetailsFragmentModuleDelegate(): PaymentDetailsFragmentModule.Delegate {
        return PaymentDetailsFragmentModuleDelegate()
    }

    @Provides
    fun providePaymentConfirmationFragmentModuleDelegate(): PaymentConfirmationFragmentModule.Delegate {
        return PaymentConfirmationFragmentModuleDelegate()
    }

    @Provides
    fun viewDetailsTransactionResultFragmentModuleDelegate(
            multiptpResultProvider: MultiptpTransactionResultProvider,
            ptpResultProvider: PtpTransactionResultProvider)
            : ViewDetailsTransactionResultFragmentModule.Delegate {
        // Keys each feature to its result provider: MULTIPTP maps to the
        // MultiptpTransactionResultProvider and PTP to the PtpTransactionResultProvider, so a
        // lookup with either key returns the matching provider and any other Feature value has no
        // entry in this map.
        val map = hashMapOf<ViewDetailsTransactionResult.Feature, ViewDetailsTransactionResult.Provider>(
                ViewDetailsTransactionResult.Feature.MULTIPTP to multiptpResultProvider,
                ViewDetailsTransactionResult.Feature.PTP to ptpResultProvider
        )
        // The delegate receives this two-entry map; a feature needs an entry here for the delegate
        // to have a provider for it.
        return FeatureBillingModuleViewDetailsTransactionResultFragmentModuleDelegate(map)
    }
}
