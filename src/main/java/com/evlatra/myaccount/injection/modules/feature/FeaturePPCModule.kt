/*
 * Binds the PPC feature's graph for Dagger. One Retrofit-generated PPCApi feeds a single
 * PPCRepository, and every PPC use case provided here is built on that same repository instance,
 * so they share whatever state it holds. Each binding is @Singleton, so a component creates each
 * type once, on first request. Dagger works out the dependency order, so the order of the methods
 * here does not matter. The bindings of the included FeatureModule are added to any component that
 * installs this module.
 */
package com.evlatra.myaccount.injection.modules.feature

import androidx.fragment.app.Fragment
import javax.inject.Singleton

import com.evlatra.myaccount.injection.providers.ppc.PPCAnalyticsProvider
import com.evlatra.myaccount.ui.main.ppc.delegates.PPCDelegateImpl
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics
import rogers.platform.feature.ppc.data.api.PPCApi
import rogers.platform.feature.ppc.data.repositoryImpl.PPCRepositoryImpl
import rogers.platform.feature.ppc.delegates.PPCDelegates
import rogers.platform.feature.ppc.domain.repository.PPCRepository
import rogers.platform.feature.ppc.domain.usecases.ChangeRequestSubmissionUseCase
import rogers.platform.feature.ppc.domain.usecases.CreateChangeRequestApiUseCase
import rogers.platform.feature.ppc.domain.usecases.CreateChangeRequestApiUseCaseImpl
import rogers.platform.feature.ppc.domain.usecases.MarketPlansUseCase
import rogers.platform.feature.ppc.domain.usecases.OfferEligibilityUseCase
import rogers.platform.feature.ppc.domain.usecases.OrderUpgradeSummaryUseCase
import rogers.platform.feature.ppc.domain.usecases.OrderUpgradeSummaryUseCaseImpl
import rogers.platform.feature.ppc.domain.usecases.SharingIntegrityUseCase
import rogers.platform.feature.ppc.helpers.AutoPayHelper
import rogers.platform.feature.ppc.injection.module.ActivityToolbarModule
import rogers.platform.feature.ppc.injection.module.FeatureModule
import rogers.platform.feature.shop.viewmodels.usecase.ActiveAddonsUseCase
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.microservices.service.RogersBankApi

@Module(includes = [FeatureModule::class])
class FeaturePPCModule {

    /**
     * The delegate object is a singleton, but provideToolbarFragment constructs a new
     * ToolbarFragment on every call. Each caller therefore gets its own fragment rather than one
     * instance shared across screens.
     */
    @Singleton
    @Provides
    fun provideActivityToolbarModuleDelegate(): ActivityToolbarModule.Delegate =
        object : ActivityToolbarModule.Delegate {
            override fun provideToolbarFragment(): Fragment = ToolbarFragment()
        }

    /**
     * The last constructor argument is a fixed string literal, not an injected value. Every
     * consumer of this singleton AutoPayHelper sees the same value.
     */
    @Singleton
    @Provides
    fun provideAutoPayHelper(
        appSession: AppSession,
        accountDetailsCache: AccountDetailsCache,
        accountBillingCache: AccountBillingCache,
        configManager: ConfigManager,
        rogersBankApi: RogersBankApi
    ): AutoPayHelper =
        AutoPayHelper(
            appSession,
            accountDetailsCache,
            accountBillingCache,
            configManager,
            rogersBankApi,
            "fido"
        )

    @Singleton
    @Provides
    fun provideChangeRequestSubmissionUseCase(ppcRepository: PPCRepository): ChangeRequestSubmissionUseCase =
        ChangeRequestSubmissionUseCase(ppcRepository)

    /**
     * Returns the CreateChangeRequestApiUseCase interface, so injection sites see only the
     * interface and the Impl can be swapped here without touching them. OrderUpgradeSummaryUseCase
     * follows the same pattern.
     */
    @Singleton
    @Provides
    fun provideCreateChangeRequestUseCase(ppcRepository: PPCRepository): CreateChangeRequestApiUseCase =
        CreateChangeRequestApiUseCaseImpl(ppcRepository)

    @Singleton
    @Provides
    fun provideMarketPlansUseCase(ppcRepository: PPCRepository): MarketPlansUseCase =
        MarketPlansUseCase(ppcRepository)

    @Singleton
    @Provides
    fun provideOfferEligibilityUseCase(ppcRepository: PPCRepository): OfferEligibilityUseCase =
        OfferEligibilityUseCase(ppcRepository)

    @Singleton
    @Provides
    fun provideOrderUpgradeSummaryUseCase(ppcRepository: PPCRepository): OrderUpgradeSummaryUseCase =
        OrderUpgradeSummaryUseCaseImpl(ppcRepository)

    @Singleton
    @Provides
    fun providePPCAnalyticsProvider(): PPCAnalytics.Provider =
        PPCAnalyticsProvider()

    /**
     * Retrofit.create builds a runtime proxy that implements PPCApi from its annotated methods. It
     * is made once and reused, including by providePPCRepository.
     */
    @Singleton
    @Provides
    fun providePPCApi(retrofit: Retrofit): PPCApi =
        retrofit.create(PPCApi::class.java)

    /**
     * PPCDelegateImpl needs the shop feature's ActiveAddonsUseCase, so that binding must be
     * reachable from the same component.
     */
    @Singleton
    @Provides
    fun providePPCDelegates(
        addonsUseCase: ActiveAddonsUseCase,
        accountBillingCache: AccountBillingCache
    ): PPCDelegates =
        PPCDelegateImpl(addonsUseCase, accountBillingCache)

    /**
     * The repository receives both the Retrofit instance and the PPCApi created from it, so the
     * two always share one Retrofit configuration.
     */
    @Singleton
    @Provides
    fun providePPCRepository(retrofit: Retrofit, ppcApi: PPCApi): PPCRepository =
        PPCRepositoryImpl(retrofit, ppcApi)

    @Singleton
    @Provides
    fun provideSharingIntegrityUseCase(ppcRepository: PPCRepository): SharingIntegrityUseCase =
        SharingIntegrityUseCase(ppcRepository)

}
