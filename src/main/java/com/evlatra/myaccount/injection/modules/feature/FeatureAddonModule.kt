/*
 * Tells Dagger how to build the add-on feature's API, data, use-case, analytics and screen-style
 * objects, and pulls in the bindings of FeatureModule. The path runs from Retrofit to AddonApi,
 * then with AddonDelegate into AddonRepository, and from that repository into three use cases.
 * Most bindings are @Singleton, so the repository and delegate are built once per singleton
 * component and shared by every consumer. The Delegate objects hand the feature's fragment modules
 * this app's style resources and toolbar fragment.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.content.Context
import javax.inject.Singleton

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.providers.analytic.AddonAnalyticsProvider
import com.evlatra.myaccount.ui.main.addon.provider.AddonDelegateImpl
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment

import dagger.Module
import dagger.Provides
import dagger.Reusable

import retrofit2.Retrofit
import retrofit2.create

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics
import rogers.platform.feature.addon.data.remote.AddonApi
import rogers.platform.feature.addon.data.repository.AddonRepositoryImpl
import rogers.platform.feature.addon.domain.usecase.GetChangeRequestSubmissionUseCase
import rogers.platform.feature.addon.domain.usecase.SubmitAddOnsChangeUseCase
import rogers.platform.feature.addon.injection.modules.ActivityToolbarModule
import rogers.platform.feature.addon.injection.modules.FeatureModule
import rogers.platform.feature.addon.ui.provider.AddonDelegate
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.AddOnDetailsFragmentModule
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ConfirmationFragmentModule
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ManageAddonFragmentModule
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.OrderSummaryFragmentModule
import rogers.platform.feature.addon.ui.screens.manage_addon.providers.ManageAddOnTransactionResultProvider
import rogers.platform.feature.shop.models.repository.AddonRepository
import rogers.platform.feature.shop.viewmodels.usecase.ActiveAddonsUseCase
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.addon.AddOnApiEndpoints
import rogers.platform.service.data.SessionFacade

/**
 * The rule is silenced because a Dagger module needs one provider method per binding, so the
 * function count grows with the feature.
 */
@Suppress("TooManyFunctions")
@Module(
    includes = [
        FeatureModule::class
    ]
)
/**
 * Dagger resolves each parameter below from this graph or from included modules, so a provider
 * must exist for every parameter type.
 */
class FeatureAddonModule {

    // region Api
    @Reusable
    @Provides
    fun addonApi(retrofit: Retrofit): AddonApi = retrofit.create()
    // endregion

    // region Data

    @Singleton
    @Provides
    fun addonRepository(
        addonApi: AddonApi,
        apiEndpoints: AddOnApiEndpoints,
        sessionFacade: SessionFacade,
        addonDelegate: AddonDelegate,
        configEasFacade: ConfigEasFacade,
    ): AddonRepository = AddonRepositoryImpl(addonApi, apiEndpoints, sessionFacade, addonDelegate, configEasFacade)

    /**
     * The arguments are positional, so their order must match the AddonDelegateImpl constructor:
     * context goes before configManager, which is the reverse of the parameter list.
     */
    @Singleton
    @Provides
    fun addonDelegate(
        stringProvider: StringProvider,
        deviceDetailsCache: DeviceDetailsCache,
        appSession: AppSession,
        retrofit: Retrofit,
        configManager: ConfigManager,
        context: Context,
    ): AddonDelegate =
        AddonDelegateImpl(
            stringProvider,
            deviceDetailsCache,
            appSession,
            retrofit,
            context,
            configManager
        )

    /**
     * Takes the same AddonRepository singleton as the use cases below, so state held in the
     * repository is seen by all of them.
     */
    @Singleton
    @Provides
    fun activeAddonsUseCase(
        addonRepository: AddonRepository,
        languageFacade: LanguageFacade,
        appSession: AppSession
    ): ActiveAddonsUseCase = ActiveAddonsUseCase(addonRepository, languageFacade, appSession)

    // endregion
    // region UseCase
    @Singleton
    @Provides
    fun getChangeRequestSubmissionUseCase(addonRepository: AddonRepository): GetChangeRequestSubmissionUseCase {
        // Built once, so every consumer of this use case shares one instance backed by the
        // singleton repository.
        return GetChangeRequestSubmissionUseCase(addonRepository)
    }

    /**
     * Uses the same repository as GetChangeRequestSubmissionUseCase, so submissions and their
     * lookups go through one object.
     */
    @Singleton
    @Provides
    fun submitAddOnsChangeUseCase(addonRepository: AddonRepository): SubmitAddOnsChangeUseCase =
        SubmitAddOnsChangeUseCase(addonRepository)

    // endregion
    @Singleton
    @Provides
    fun provideAddOnDetailsModuleDelegate() = object : AddOnDetailsFragmentModule.Delegate {
        // The feature module reads this resource ID to theme its add-on details fragment, so the
        // style must exist in this app's resources.
        override fun provideAddOnDetailsFragmentStyle(): Int = R.style.AddOnDetailsFragmentStyle
    }

    /**
     * Uses StringProvider to build its analytics values; one instance serves the whole feature.
     */
    @Singleton
    @Provides
    fun provideAddonAnalyticsProvider(stringProvider: StringProvider): AddonAnalytics.Provider =
        AddonAnalyticsProvider(stringProvider)

    @Singleton
    @Provides
    fun provideManageAddonModuleDelegate() = object : ManageAddonFragmentModule.Delegate {
        // Returns the app's style for the manage-add-on screen, and changing it here restyles that
        // screen without touching the feature code.
        override fun provideManageAddonFragmentStyle(): Int = R.style.ManageAddonFragmentStyle
    }

    @Singleton
    @Provides
    fun provideOrderSummaryFragmentModuleDelegate() = object : OrderSummaryFragmentModule.Delegate {
        // Supplies the order summary screen's theme as a plain style resource ID.
        override fun provideOrderSummaryFragmentStyle(): Int = R.style.OrderSummaryFragmentStyle
    }

    @Singleton
    @Provides
    fun provideConfirmationFragmentModuleDelegate() = object : ConfirmationFragmentModule.Delegate {
        // Supplies the confirmation screen's theme as a plain style resource ID.
        override fun provideConfirmationFragmentStyle(): Int = R.style.ConfirmationFragmentStyle
    }

    @Singleton
    @Provides
    fun provideActivityToolbarModuleDelegate() = object : ActivityToolbarModule.Delegate {
        // The delegate is a singleton, but each call builds a new ToolbarFragment, so a fragment
        // instance is never reused across hosts.
        override fun provideToolbarFragment(): Fragment = ToolbarFragment()
    }

// region Providers
    @Singleton
    @Provides
    fun provideManageAddOnTransactionResultProvider(): ManageAddOnTransactionResultProvider {
        // One shared instance lets one screen write a transaction result that a later screen
        // reads, as long as both are injected from the same component.
        return ManageAddOnTransactionResultProvider()
    }
// end region
}
