package com.evlatra.myaccount.injection.modules.feature

import android.content.Intent
import javax.inject.Singleton
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.api.cache.PlanDetailsCacheProvider
import com.evlatra.myaccount.injection.providers.analytic.TopUpAnalyticsProvider
import com.evlatra.myaccount.injection.providers.billing.TopUpApiProvider
import com.evlatra.myaccount.injection.providers.topup.AvailableTopUpCacheProvider
import com.evlatra.myaccount.injection.providers.topup.CurrentTopUpCacheProvider
import com.evlatra.myaccount.injection.providers.topup.TopUpSessionProvider
import com.evlatra.myaccount.ui.main.topups.delegates.TvmOfferDelegatesImpl
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import com.garletra.genesis.ui.splash.SplashActivity
import dagger.Module
import dagger.Provides
import io.reactivex.Completable
import retrofit2.Retrofit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.TopUpSession
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.topup.api.cache.PlanDetailsCache
import rogers.platform.feature.topup.api.topup.TopUpApi
import rogers.platform.feature.topup.delegates.TvmOfferDelegates
import rogers.platform.feature.topup.injection.modules.ActivityToolbarModule
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationContract
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationFragment
import rogers.platform.feature.topup.ui.add.confirmation.injection.modules.AddConfirmationFragmentModule
import rogers.platform.feature.topup.ui.add.topups.injection.modules.TopUpsFragmentModule
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationFragment
import rogers.platform.feature.topup.ui.cancel.confirmation.injection.modules.CancelConfirmationFragmentModule
import rogers.platform.feature.topup.ui.manage.manage.injection.modules.ManageDataFragmentModule
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.cache.UsageSummaryCache
import rogers.platform.feature.w.api.cache.WProfileCache
import rogers.platform.feature.w.injection.WFeatureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.data.SessionFacade
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders
import rogers.platform.feature.topup.injection.modules.FeatureModule

/**
 * Data top-ups (add, manage, cancel): session, API, caches, analytics and the page delegates.
 */
@Module(includes = [FeatureModule::class])
class FeatureAddDataModule {

    @Singleton
    @Provides
    fun provideTopUpSessionProvider(session: AppSession): TopUpSession.Provider = TopUpSessionProvider(session)

    @Singleton
    @Provides
    fun provideTopUpApiProvider(
        retrofit: Retrofit,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        sessionFacade: SessionFacade,
        configEasFacade: ConfigEasFacade
    ): TopUpApi.Provider = TopUpApiProvider(retrofit, microServiceApiEndpoint, sessionFacade, configEasFacade)

    @Singleton
    @Provides
    fun provideTopUpAnalyticsProvider(): TopUpAnalytics.Provider = TopUpAnalyticsProvider()

    @Singleton
    @Provides
    fun provideAvailableTopUpCacheProvider(): AvailableTopUpCache.Provider = AvailableTopUpCacheProvider()

    @Singleton
    @Provides
    fun provideCurrentTopUpCacheProvider(): CurrentTopUpCache.Provider = CurrentTopUpCacheProvider()

    @Singleton
    @Provides
    fun providePlanDetailsCacheProvider(planCache: PlanCache): PlanDetailsCache.Provider = PlanDetailsCacheProvider(planCache)

    @Singleton
    @Provides
    fun tvmOfferDelegates(planCache: PlanCache): TvmOfferDelegates = TvmOfferDelegatesImpl(planCache)

    @Singleton
    @Provides
    fun provideTopUpsFragmentModuleDelegate(): TopUpsFragmentModule.Delegate = TopUpsFragmentModuleDelegate()

    @Singleton
    @Provides
    fun provideManageDataFragmentModuleDelegate(
        wFeatureFacade: WFeatureFacade,
        configManager: ConfigManager,
        appSession: AppSession,
        usageDetailsCache: UsageDetailsCache,
        accountBillingCache: AccountBillingCache,
        planCache: PlanCache,
        languageFacade: LanguageFacade,
        schedulerFacade: SchedulerFacade,
        stringProvider: StringProvider
    ): ManageDataFragmentModule.Delegate = ManageDataFragmentModuleDelegate(
        accountBillingCache,
        schedulerFacade,
        planCache,
        appSession,
        stringProvider,
        configManager,
        wFeatureFacade,
        usageDetailsCache
    )

    /**
     * After a top-up, the usage summary, usage details and W profile are fetched again.
     */
    @Singleton
    @Provides
    fun provideAddConfirmationFragmentModuleDelegate(
        usageSummaryCache: UsageSummaryCache,
        usageDetailsCache: UsageDetailsCache,
        wProfileCache: WProfileCache
    ): AddConfirmationFragmentModule.Delegate = object : AddConfirmationFragmentModule.Delegate {
        override fun provideAddConfirmationInteractorDelegate(fragment: AddConfirmationFragment): AddConfirmationContract.InteractorDelegate =
            object : AddConfirmationContract.InteractorDelegate {
                override fun getSplashIntent(): Intent? = fragment.activity?.let { SplashActivity.getStartIntent(it) }

                override fun refreshCache(): Completable =
                    Completable.mergeArray(usageSummaryCache.refresh(), usageDetailsCache.refresh(), wProfileCache.refresh())
            }

        override fun provideAddConfirmationFragmentStyle(): Int = R.style.AddConfirmationFragmentStyle

        override fun provideAddConfirmationFragmentAdapter(fragment: AddConfirmationFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }
    }

    @Singleton
    @Provides
    fun provideActivityToolbarModuleDelegate(): ActivityToolbarModule.Delegate = object : ActivityToolbarModule.Delegate {
        // A new toolbar per screen, as in the other feature modules.
        override fun provideToolbarFragment(): Fragment = ToolbarFragment()
    }

    @Singleton
    @Provides
    fun provideCancelConfirmationFragmentModuleDelegate(): CancelConfirmationFragmentModule.Delegate = object : CancelConfirmationFragmentModule.Delegate {
        override fun provideCancelConfirmationFragmentAdapter(fragment: CancelConfirmationFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideCancelConfirmationFragmentBottomAdapter(fragment: CancelConfirmationFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideCancelConfirmationFragmentStyle(): Int = R.style.CancelConfirmationFragmentStyle
    }
}
