/*
 * Wires the usage feature into the Dagger graph. Each @Provides method binds a platform interface
 * (fragment-module Delegates, cache Providers, PPC helpers and analytics providers) to an app-side
 * implementation, built from dependencies that Dagger resolves from this or other modules. Every
 * binding is @Singleton, so a component builds one instance and hands it to every consumer. That
 * sharing matters where one cache reaches several objects. Bindings also feed one another:
 * ServiceDetailsCache backs three cache providers, and the PlanUpgradeSummaryCache built here goes
 * to the PPC session provider, the transaction result provider and the refreshable-cache set. No
 * call order is needed, because Dagger orders construction by dependency.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.content.Context
import javax.inject.Singleton

import com.evlatra.myaccount.api.cache.DailyUsageInternetCacheProvider
import com.evlatra.myaccount.api.cache.InternetEquipmentCacheProvider
import com.evlatra.myaccount.api.cache.InternetPlanDetailsCacheProvider
import com.evlatra.myaccount.api.cache.UsageDetailsCacheProvider
import com.evlatra.myaccount.api.cache.UsageInternetSummaryCacheProvider
import com.evlatra.myaccount.api.cache.UsageSummaryCacheProvider
import com.evlatra.myaccount.common.FidoPreferencesFacade
import com.evlatra.myaccount.injection.facades.BannerFacade
import com.evlatra.myaccount.injection.facades.CalloutMessageFacade
import com.evlatra.myaccount.injection.facades.FeatureBannerFacade
import com.evlatra.myaccount.injection.facades.FeatureFiveGHIBannerFacade
import com.evlatra.myaccount.injection.providers.AccountEntityFacadeProvider
import com.evlatra.myaccount.injection.providers.AppVoiceMailProvider
import com.evlatra.myaccount.injection.providers.CurrentSubsidyCacheProvider
import com.evlatra.myaccount.injection.providers.SubscriptionEntityFacadeProvider
import com.evlatra.myaccount.injection.providers.analytic.DataBytesAnalyticsProvider
import com.evlatra.myaccount.injection.providers.analytic.UsageAnalyticsProvider
import com.evlatra.myaccount.injection.providers.ppc.PpcSessionProvider
import com.evlatra.myaccount.injection.providers.usage.CalloutMessageSessionProvider
import com.evlatra.myaccount.injection.providers.usage.FiveGHIBannerSessionProvider
import com.evlatra.myaccount.injection.providers.usage.PlanTypeCacheProvider
import com.evlatra.myaccount.injection.providers.usage.PlanUpgradeSummaryCacheProvider
import com.evlatra.myaccount.injection.providers.usage.PostPaidDetailsCacheProvider
import com.evlatra.myaccount.injection.providers.usage.UsageSessionProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import rogers.platform.analytics.Analytics
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.topup.ui.add.topups.injection.modules.LegacyTopUpsFragmentModule
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.UsageSession
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.api.cache.AccountEntityFacade
import rogers.platform.feature.usage.api.cache.CurrentSubsidyCache
import rogers.platform.feature.usage.api.cache.InternetEquipmentCache
import rogers.platform.feature.usage.api.cache.InternetPlanDetailsCache
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.PlanTypeCache
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.feature.usage.api.cache.PostPaidDetailsCache
import rogers.platform.feature.usage.api.cache.RecommendedPlanCache
import rogers.platform.feature.usage.api.cache.SubscriptionEntityFacade
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.cache.UsageDetailsInternetCache
import rogers.platform.feature.usage.api.cache.UsageInternetSummaryCache
import rogers.platform.feature.usage.api.cache.UsageSummaryCache
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.injection.modules.FeatureModule
import rogers.platform.feature.usage.providers.PpcAbandonFlowProvider
import rogers.platform.feature.usage.providers.PpcSurveyFlowProvider
import rogers.platform.feature.usage.providers.PpcTransactionResultProvider
import rogers.platform.feature.usage.providers.TemporarySuspensionResultProvider
import rogers.platform.feature.usage.ui.accessories.accessories.injection.modules.AccessoriesFragmentModule
import rogers.platform.feature.usage.ui.accessories.details.injection.modules.AccessoriesDetailsFragmentModule
import rogers.platform.feature.usage.ui.overage.overage.injection.modules.OverageDetailsFragmentModule
import rogers.platform.feature.usage.ui.overview.overview.injection.modules.UsageOverviewFragmentModule
import rogers.platform.feature.usage.ui.overview.overview.providers.CalloutMessageProvider
import rogers.platform.feature.usage.ui.overview.overview.providers.FiveGHIBannerProvider
import rogers.platform.feature.usage.ui.overview.overview.providers.UsageDetailsItemDecorationProvider
import rogers.platform.feature.usage.ui.overview.overview.providers.VoiceMailProvider
import rogers.platform.feature.usage.ui.phone.financingdetails.injection.modules.FinancingDetailsFragmentModule
import rogers.platform.feature.usage.ui.phone.injection.modules.PhoneFragmentModule
import rogers.platform.feature.usage.ui.plan.injection.modules.PlanFragmentModule
import rogers.platform.feature.usage.ui.plandetails.plandetails.injection.modules.PlanDetailsFragmentModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules.ComparePlansFragmentModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules.MultilineComparePlansFragmentModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules.MultilineOrderSummaryPageFragmentModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules.OrderSummaryPageFragmentModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules.RecommendedPlanFragmentModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.injection.modules.PpcTermsAndConditionsFragmentModule
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.injection.modules.TalkAndTextDetailsFragmentModule
import rogers.platform.feature.usage.ui.voicemail.injection.modules.VoiceMailFragmentModule
import rogers.platform.feature.usage.ui.wirelesspromo.promo.injection.modules.PromoFragmentModule
import rogers.platform.feature.w.api.cache.WProfileCache
import rogers.platform.feature.w.injection.WFeatureFacade
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.plan.PlanApiEndpoints
import rogers.platform.service.api.plan.PlanApiMatcher
import rogers.platform.service.api.ppc.PpcApi
import rogers.platform.service.api.ppc.PpcApiEndpoints
import rogers.platform.service.api.ppc.PpcApiMatcher
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.api.v2.dashboard.DashboardApi
import rogers.platform.service.data.SessionFacade

/**
 * Including FeatureModule pulls its bindings into any component that installs this module. A type
 * bound both there and here, other than through a multibinding, would fail the build as a
 * duplicate binding.
 */
@Module(includes = [FeatureModule::class])
internal class FeatureUsageModule {

    /**
     * Dagger resolves every parameter and builds UsageFragmentModuleDelegateImpl once per
     * component. The constructor arguments are passed by position, in an order unlike this
     * parameter list, so any reordering must keep each argument matched to its constructor slot.
     */
    @Singleton
    @Provides
    fun provideUsageFragmentModuleDelegate(
        appSession: AppSession,
        sessionFacade: SessionFacade,
        schedulerFacade: SchedulerFacade,
        configManager: ConfigManager,
        androidAnalytics: AndroidAnalytics,
        usageAnalyticsProvider: UsageAnalytics.Provider,
        wProfileCache: WProfileCache,
        usageDetailsCache: UsageDetailsCache,
        wFeatureFacade: WFeatureFacade,
        calloutMessageFacade: CalloutMessageFacade,
        bannerFacade: BannerFacade,
        featureBannerFacade: FeatureBannerFacade,
        platformDataBytesFacade: DataBytesFacade,
        dataBytesAnalyticsProvider: DataBytesAnalytics.Provider,
        fiveGHIBannerFacade: FeatureFiveGHIBannerFacade
    ): UsageOverviewFragmentModule.Delegate =
        UsageFragmentModuleDelegateImpl(
            androidAnalytics,
            dataBytesAnalyticsProvider,
            platformDataBytesFacade,
            bannerFacade,
            calloutMessageFacade,
            configManager,
            usageDetailsCache,
            schedulerFacade,
            wFeatureFacade,
            wProfileCache,
            sessionFacade,
            appSession,
            fiveGHIBannerFacade,
            featureBannerFacade
        )

    /**
     * The VoiceMailProvider comes from provideVoiceMailProvider just below, and both are
     * singletons. The delegate therefore holds the same provider instance as any other consumer.
     */
    @Singleton
    @Provides
    fun provideVoiceMailModuleDelegate(voiceMailProvider: VoiceMailProvider): VoiceMailFragmentModule.Delegate =
        VoiceMailModuleDelegate(voiceMailProvider)

    /**
     * Binds the voice-mail provider interface to AppVoiceMailProvider, which is built on the app
     * session and the dashboard API.
     */
    @Singleton
    @Provides
    fun provideVoiceMailProvider(
        appSession: AppSession,
        dashboardApi: DashboardApi
    ): VoiceMailProvider =
        AppVoiceMailProvider(appSession, dashboardApi)

    /**
     * PhoneModuleDelegate is constructed from the app session alone.
     */
    @Singleton
    @Provides
    fun providePhoneModuleDelegate(
        stringProvider: StringProvider,
        appSession: AppSession
    ): PhoneFragmentModule.Delegate =
        PhoneModuleDelegate(appSession)

    @Singleton
    @Provides
    @IntoSet
    fun intoSetPlanCache(cache: PlanCache): RefreshableCache<*> = cache

    @Singleton
    @Provides
    @IntoSet
    fun intoSetRecommendedPlanCache(cache: RecommendedPlanCache): RefreshableCache<*> = cache

    /**
     * The element added is the singleton built by providePlanUpgradeSummaryCache. The set
     * therefore holds the very cache object that the PPC session and transaction providers
     * receive.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetPlanUpgradeSummaryCache(cache: PlanUpgradeSummaryCache): RefreshableCache<*> = cache

    /**
     * Builds the upgrade-summary cache from its Provider, the PPC API, its endpoints, the loading
     * handler and the scheduler facade. Singleton scope means one instance, and so one cached
     * state, shared by the refreshable set and both PPC consumers in this module.
     */
    @Singleton
    @Provides
    fun providePlanUpgradeSummaryCache(
        provider: PlanUpgradeSummaryCache.Provider,
        ppcApi: PpcApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
        ppcApiEndpoints: PpcApiEndpoints
    ): PlanUpgradeSummaryCache =
        PlanUpgradeSummaryCache(provider,ppcApi,loadingHandler,schedulerFacade,ppcApiEndpoints)

    /**
     * Supplies the Provider that providePlanUpgradeSummaryCache passes into the cache constructor.
     * It is backed by the app session.
     */
    @Singleton
    @Provides
    fun providePlanUpgradeSummaryCacheProvider(appSession: AppSession): PlanUpgradeSummaryCache.Provider =
        PlanUpgradeSummaryCacheProvider(appSession)

    /**
     * PpcSessionProvider takes ten dependencies by position. Among them are the shared
     * PlanUpgradeSummaryCache and PlanCache, the same instances held by the refreshable set and
     * PpcTransactionResultProvider. Preferences come from the app's FidoPreferencesFacade, not the
     * platform PreferenceFacade that the 5G banner provider uses.
     */
    @Singleton
    @Provides
    fun providePpcSessionProvider(
        context: Context,
        appSession: AppSession,
        preferencesWrapper: FidoPreferencesFacade,
        stringProvider: StringProvider,
        languageFacade: LanguageFacade,
        schedulerFacade: SchedulerFacade,
        wProfileCache: WProfileCache,
        dataBytesFacade: DataBytesFacade,
        planUpgradeSummaryCache: PlanUpgradeSummaryCache,
        planCache: PlanCache
    ): PpcSession.Provider =
        PpcSessionProvider(
            context,
            appSession,
            preferencesWrapper,
            stringProvider,
            languageFacade,
            schedulerFacade,
            wProfileCache,
            dataBytesFacade,
            planUpgradeSummaryCache,
            planCache
        )

    /**
     * Backs the subsidy cache's Provider with the app session and the dashboard API. The
     * voice-mail and post-paid providers in this module are built on that same pair.
     */
    @Singleton
    @Provides
    fun provideCurrentSubsidyCacheProvider(
        appSession: AppSession,
        dashboardApi: DashboardApi
    ): CurrentSubsidyCache.Provider =
        CurrentSubsidyCacheProvider(appSession, dashboardApi)

    /**
     * The usage session provider receives both session types, AppSession and SessionFacade,
     * together with the injected Logger.
     */
    @Singleton
    @Provides
    fun provideUsageSessionProvider(
        appSession: AppSession,
        sessionFacade: SessionFacade,
        logger: Logger
    ): UsageSession.Provider =
        UsageSessionProvider(appSession, sessionFacade, logger)

    /**
     * The overage delegate needs only string resources.
     */
    @Singleton
    @Provides
    fun provideOverageDetailsModuleDelegate(
        stringProvider: StringProvider
    ): OverageDetailsFragmentModule.Delegate =
        OverageDetailsModuleDelegate(stringProvider)

    /**
     * The plan delegate is likewise built from the StringProvider alone.
     */
    @Singleton
    @Provides
    fun providePlanModuleDelegate(
        stringProvider: StringProvider
    ): PlanFragmentModule.Delegate =
        PlanModuleDelegate(stringProvider)

    /**
     * Binds the daily internet usage Provider on top of UsageInternetSummaryCache. That cache's
     * Provider is bound next, on UsageSummaryCache, whose Provider in turn sits on
     * ServiceDetailsCache. A dependency loop anywhere in this chain would fail Dagger's
     * compile-time graph check.
     */
    @Singleton
    @Provides
    fun provideDailyUsageInternetCacheProvider(
        usageInternetSummaryCache: UsageInternetSummaryCache
    ): UsageDetailsInternetCache.Provider =
        DailyUsageInternetCacheProvider(usageInternetSummaryCache)

    /**
     * Builds the internet summary Provider from the general usage summary cache. The internet view
     * thus derives from the same summary data that the usage details provider consumes.
     */
    @Singleton
    @Provides
    fun provideUsageInternetSummaryCacheProvider(
        usageSummaryCache: UsageSummaryCache
    ): UsageInternetSummaryCache.Provider =
        UsageInternetSummaryCacheProvider(usageSummaryCache)

    /**
     * Post-paid details Provider, built on the app session and the dashboard API.
     */
    @Singleton
    @Provides
    fun providePostPaidDetailsCacheProvider(
        appSession: AppSession,
        dashboardApi: DashboardApi
    ): PostPaidDetailsCache.Provider =
        PostPaidDetailsCacheProvider(appSession, dashboardApi)

    /**
     * One ServiceDetailsCache instance feeds this provider and the two internet providers below,
     * so all three work from a single service-details source.
     */
    @Singleton
    @Provides
    fun provideUsageSummaryCacheProvider(
        serviceDetailsCache: ServiceDetailsCache
    ): UsageSummaryCache.Provider =
        UsageSummaryCacheProvider(serviceDetailsCache)

    /**
     * The internet equipment Provider reads from the same ServiceDetailsCache as the usage summary
     * provider.
     */
    @Singleton
    @Provides
    fun provideInternetEquipmentCacheProvider(
        serviceDetailsCache: ServiceDetailsCache
    ): InternetEquipmentCache.Provider =
        InternetEquipmentCacheProvider(serviceDetailsCache)

    /**
     * The internet plan details Provider is backed by ServiceDetailsCache as well.
     */
    @Singleton
    @Provides
    fun provideInternetPlanDetailsCacheProvider(
        serviceDetailsCache: ServiceDetailsCache
    ): InternetPlanDetailsCache.Provider =
        InternetPlanDetailsCacheProvider(serviceDetailsCache)

    /**
     * The delegate has no dependencies, yet it is still scoped, so every consumer gets one shared
     * object.
     */
    @Singleton
    @Provides
    fun providePlanDetailsModuleDelegate(): PlanDetailsFragmentModule.Delegate =
        PlanDetailsModuleDelegate()

    /**
     * PlanTypeCacheProvider takes no constructor arguments.
     */
    @Singleton
    @Provides
    fun providePlanTypeCacheProvider(): PlanTypeCache.Provider =
        PlanTypeCacheProvider()

    /**
     * Binds the subscription entity Provider to an implementation backed by the app session.
     */
    @Singleton
    @Provides
    fun provideSubscriptionEntityFacadeProvider(appSession: AppSession): SubscriptionEntityFacade.Provider =
        SubscriptionEntityFacadeProvider(appSession)

    /**
     * Dagger keys a binding by its return type, not by the method name. This method supplies
     * AccountEntityFacade.Provider, which is what any AccountEntityFacade parameter resolves
     * through, such as the one in provideUsageDetailsCacheProvider.
     */
    @Singleton
    @Provides
    fun provideAccountEntityCacheProvider(appSession: AppSession): AccountEntityFacade.Provider =
        AccountEntityFacadeProvider(appSession)

    /**
     * The recommended-plan delegate is built without dependencies.
     */
    @Singleton
    @Provides
    fun provideRecommendedPlanModuleDelegate(): RecommendedPlanFragmentModule.Delegate =
        RecommendedPlanModuleDelegate()

    /**
     * The single-line compare-plans delegate, built without dependencies. The multiline variant is
     * bound further down.
     */
    @Singleton
    @Provides
    fun provideComparePlansModuleDelegate(): ComparePlansFragmentModule.Delegate =
        ComparePlansModuleDelegate()

    /**
     * The usage details Provider pulls together the usage summary, billing, profile and plan
     * caches, the account entity facade, strings and the session. The same UsageDetailsCache type
     * appears elsewhere in this module: it is injected into the overview delegate and the PPC
     * transaction result provider.
     */
    @Singleton
    @Provides
    fun provideUsageDetailsCacheProvider(
        usageSummaryCache: UsageSummaryCache,
        accountBillingCache: AccountBillingCache,
        wProfileCache: WProfileCache,
        planCache: PlanCache,
        accountEntityFacade: AccountEntityFacade,
        stringProvider: StringProvider,
        appSession: AppSession
    ): UsageDetailsCache.Provider =
        UsageDetailsCacheProvider(
            usageSummaryCache,
            accountBillingCache,
            wProfileCache,
            planCache,
            accountEntityFacade,
            stringProvider,
            appSession
        )

    /**
     * The single-line order summary delegate has no dependencies.
     */
    @Singleton
    @Provides
    fun provideOrderSummaryPageModuleDelegate(): OrderSummaryPageFragmentModule.Delegate =
        OrderSummaryPageModuleDelegate()

    /**
     * The multiline counterpart of the order summary delegate, also built without dependencies.
     */
    @Singleton
    @Provides
    fun provideMultilineOrderSummaryPageModuleDelegate(): MultilineOrderSummaryPageFragmentModule.Delegate =
        MultilineOrderSummaryPageModuleDelegate()

    /**
     * The PPC terms-and-conditions delegate is built without dependencies.
     */
    @Singleton
    @Provides
    fun providePpcTermsAndConditionsFragmentModuleDelegate(): PpcTermsAndConditionsFragmentModule.Delegate =
        PpcTermsAndConditionsFragmentModuleDelegate()

    /**
     * The transaction result provider receives both plan caches, the top-up cache and the usage
     * details cache, plus analytics. Because these are singletons, it holds the same cache
     * instances as the PPC session provider and the refreshable set.
     */
    @Singleton
    @Provides
    fun providePpcTransactionResultProvider(
        planCache: PlanCache,
        planUpgradeSummaryCache: PlanUpgradeSummaryCache,
        currentTopUpCache: CurrentTopUpCache,
        usageDetailsCache: UsageDetailsCache,
        analytics: Analytics,
        usageAnalyticsProvider: UsageAnalytics.Provider,
        omnitureFacade: OmnitureFacade
    ): PpcTransactionResultProvider =
        PpcTransactionResultProvider(
            planCache,
            planUpgradeSummaryCache,
            currentTopUpCache,
            usageDetailsCache,
            analytics,
            usageAnalyticsProvider,
            omnitureFacade
        )

    /**
     * The multiline compare-plans delegate is built without dependencies.
     */
    @Singleton
    @Provides
    fun provideMultilineComparePlansModuleDelegate(): MultilineComparePlansFragmentModule.Delegate =
        MultilineComparePlansModuleDelegate()

    /**
     * The method name refers to AddMdt, but the binding it creates is
     * LegacyTopUpsFragmentModule.Delegate. That return type is what the top-up fragment module
     * injects.
     */
    @Singleton
    @Provides
    fun provideLegacyAddMdtFragmentModuleDelegate(): LegacyTopUpsFragmentModule.Delegate =
        LegacyAddMdtFragmentModuleDelegate()

    /**
     * The single DataBytesAnalytics.Provider built here is the one passed into the usage overview
     * delegate above.
     */
    @Singleton
    @Provides
    fun provideDataBytesAnalyticsProvider(): DataBytesAnalytics.Provider =
            DataBytesAnalyticsProvider()

    /**
     * The callout message provider is backed by SessionFacade rather than AppSession.
     */
    @Singleton
    @Provides
    fun provideCalloutMessageProvider(sessionFacade: SessionFacade): CalloutMessageProvider =
            CalloutMessageSessionProvider(sessionFacade)

    /**
     * The 5G banner provider is built from the app session and the platform PreferenceFacade, not
     * the app's FidoPreferencesFacade.
     */
    @Singleton
    @Provides
    fun provideFiveGHIBannerProvider(
        appSession: AppSession,
        preferenceFacade: PreferenceFacade
    ): FiveGHIBannerProvider = FiveGHIBannerSessionProvider(appSession, preferenceFacade)

    /**
     * The toolbar delegate for usage activities, built without dependencies.
     */
    @Singleton
    @Provides
    fun provideActivityToolbarModuleDelegate(): ActivityToolbarModule.Delegate =
        ActivityToolbarModuleDelegate()

    /**
     * The abandon-flow provider receives the platform Analytics together with the
     * UsageAnalytics.Provider bound in this module.
     */
    @Singleton
    @Provides
    fun providePpcAbandonFlowProvider(
        analytics: Analytics,
        usageAnalyticsProvider: UsageAnalytics.Provider
    ): PpcAbandonFlowProvider = PpcAbandonFlowProvider(analytics, usageAnalyticsProvider)

    /**
     * The survey-flow provider takes the same analytics pair as the abandon-flow provider.
     */
    @Singleton
    @Provides
    fun providePpcSurveyFlowProvider(
        analytics: Analytics,
        usageAnalyticsProvider: UsageAnalytics.Provider
    ): PpcSurveyFlowProvider = PpcSurveyFlowProvider(analytics, usageAnalyticsProvider)

    /**
     * Builds the PPC request matcher from the PPC endpoints, the same PpcApiEndpoints type that
     * the upgrade-summary cache receives.
     */
    @Singleton
    @Provides
    fun providePpcApiMatcher(apiEndpoints: PpcApiEndpoints): PpcApiMatcher = PpcApiMatcher(apiEndpoints)

    /**
     * The plan API matcher is built from the plan endpoints.
     */
    @Singleton
    @Provides
    fun providePlanApiMatcher(apiEndpoints: PlanApiEndpoints): PlanApiMatcher =
        PlanApiMatcher(apiEndpoints)

    /**
     * This one UsageAnalytics.Provider is what the abandon, survey, transaction result and
     * temporary suspension providers receive.
     */
    @Singleton
    @Provides
    fun provideUsageAnalyticsProvider(): UsageAnalytics.Provider = UsageAnalyticsProvider()

    /**
     * The accessories list delegate is built without dependencies.
     */
    @Singleton
    @Provides
    fun provideAccessoriesModuleDelegate(): AccessoriesFragmentModule.Delegate =
        AccessoriesModuleDelegate()

    /**
     * The accessories details delegate, built without dependencies.
     */
    @Singleton
    @Provides
    fun provideAccessoriesDetailsModuleDelegate(): AccessoriesDetailsFragmentModule.Delegate =
        AccessoriesDetailsModuleDelegate()

    /**
     * The talk-and-text details delegate is built without dependencies.
     */
    @Singleton
    @Provides
    fun provideTalkAndTextDetailsModuleDelegate(): TalkAndTextDetailsFragmentModule.Delegate =
        TalkAndTextDetailsModuleDelegate()

    /**
     * Supplies the UsageDetailsItemDecorationProvider interface through the
     * UsageDetailsItemDecorationDelegate class, which takes no arguments.
     */
    @Singleton
    @Provides
    fun provideUsageDetailsItemDecorationProvider(): UsageDetailsItemDecorationProvider =
            UsageDetailsItemDecorationDelegate()

    /**
     * The financing details delegate is built without dependencies.
     */
    @Singleton
    @Provides
    fun provideFinancingDetailsFragmentModuleDelegate(): FinancingDetailsFragmentModule.Delegate =
            FinancingDetailsFragmentModuleDelegate()

    /**
     * The temporary suspension result provider receives the SSO provider alongside the analytics
     * pair used by the PPC flow providers.
     */
    @Singleton
    @Provides
    fun provideTemporarySuspensionResultProvider(
        ssoProvider: SsoProvider,
        analytics: Analytics,
        usageAnalyticsProvider: UsageAnalytics.Provider
    ): TemporarySuspensionResultProvider = TemporarySuspensionResultProvider(ssoProvider, analytics, usageAnalyticsProvider)

    /**
     * PromoModuleDelegate is constructed with no arguments.
     */
    @Singleton
    @Provides
    fun providePromoModuleDelegate(stringProvider: StringProvider): PromoFragmentModule.Delegate =
        PromoModuleDelegate()
}
