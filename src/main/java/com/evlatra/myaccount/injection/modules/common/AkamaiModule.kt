/*
 * Builds the managers that fetch and cache remote content over the @Named("akamai") Retrofit:
 * configuration, feature flags and localized strings, plus a province manager with no network
 * inputs. Each one is created once as a singleton. Each manager wraps a provider that holds its
 * network, file and language dependencies. One path lookup, built from app resources, is shared by
 * the config, features and localization providers. ConfigEasFacade sits on top of ConfigManager,
 * so requesting the facade also forces ConfigManager and its Retrofit to be built.
 */
package com.evlatra.myaccount.injection.modules.common

import javax.inject.Named
import javax.inject.Singleton
import android.app.Application
import android.os.Build

import com.evlatra.myaccount.injection.providers.AppAkamaiPathsProvider
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.FileFacade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.config.ConfigManagerProvider
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.akamai.manager.features.FeaturesManagerProvider
import rogers.platform.service.akamai.manager.localization.LocalizationManager
import rogers.platform.service.akamai.manager.localization.LocalizationManagerProvider
import rogers.platform.service.akamai.manager.province.model.ProvinceManager
import rogers.platform.service.akamai.manager.province.model.ProvinceManagerProvider
import rogers.platform.service.data.SessionFacade
import rogers.platform.view.R

@Module
class AkamaiModule {

    /**
     * Paths come from resources, so changing those values moves the config, features and
     * localization requests together.
     */
    @Singleton
    @Provides
    fun provideAkamaiPathsProvider(application: Application): AkamaiPathsProvider =
        AppAkamaiPathsProvider(application.resources)

    /**
     * Combines the config manager with stored preferences and demo mode. The SSO provider takes
     * this facade, so SSO setup pulls in the config manager first.
     */
    @Singleton
    @Provides
    fun provideConfigEasFacade(configManager: ConfigManager, preferenceFacade: PreferenceFacade, demoModeFacade: DemoModeFacade): ConfigEasFacade =
        ConfigEasFacade(configManager, preferenceFacade, demoModeFacade)

    /**
     * Besides the akamai Retrofit and path lookup, the provider gets the device OS release from
     * Build.VERSION.RELEASE, a fixed literal string and file access. Preferences go to the
     * manager, not the provider.
     */
    @Singleton
    @Provides
    fun provideConfigManager(
        @Named("akamai") retrofit: Retrofit,
        akamaiPaths: AkamaiPathsProvider,
        languageFacade: LanguageFacade,
        fileFacade: FileFacade,
        preferenceFacade: PreferenceFacade
    ): ConfigManager =
        ConfigManager(
            ConfigManagerProvider(
                retrofit,
                akamaiPaths,
                languageFacade,
                Build.VERSION.RELEASE,
                "4.52.0.42",
                fileFacade
            ),
            preferenceFacade
        )

    /**
     * Unlike the config provider, the features provider receives demo mode and the session but no
     * language facade.
     */
    @Singleton
    @Provides
    fun provideFeaturesManager(
        @Named("akamai") retrofit: Retrofit,
        akamaiPaths: AkamaiPathsProvider,
        fileFacade: FileFacade,
        demoModeFacade: DemoModeFacade,
        sessionFacade: SessionFacade
    ): FeaturesManager =
        FeaturesManager(
            FeaturesManagerProvider(retrofit, akamaiPaths, fileFacade, demoModeFacade, sessionFacade)
        )

    /**
     * This is the only manager that also gets Moshi, a scheduler, encryption and the Application,
     * with the Application going to the manager and the rest to the provider. The provider also
     * gets an array of mapping-array resource IDs, mostly one per feature module, in a fixed
     * order. Per the imports, the unqualified R is rogers.platform.view.R, so the app's own array
     * is written with its full package.
     */
    @Singleton
    @Provides
    fun provideLocalizationManager(
        application: Application,
        @Named("akamai") retrofit: Retrofit,
        akamaiPaths: AkamaiPathsProvider,
        moshi: Moshi,
        languageFacade: LanguageFacade,
        schedulerFacade: SchedulerFacade,
        encryptionFacade: EncryptionFacade,
        fileFacade: FileFacade
    ): LocalizationManager =
        LocalizationManager(
            application,
            LocalizationManagerProvider(
                retrofit,
                akamaiPaths,
                moshi,
                languageFacade,
                schedulerFacade,
                encryptionFacade,
                fileFacade,
                arrayOf(
                    com.evlatra.myaccount.R.array.mapping_array,
                    rogers.platform.feature.usage.R.array.usage_mapping_array,
                    rogers.platform.feature.topup.R.array.topup_mapping_array,
                    rogers.platform.feature.usage.R.array.usage_mapping_array,
                    rogers.platform.feature.billing.R.array.billing_mapping_array,
                    rogers.platform.feature.w.R.array.w_mapping_array,
                    rogers.platform.feature.networkaid.R.array.networkaid_mapping_array,
                    rogers.platform.service.R.array.service_mapping_array,
                    rogers.platform.feature.databytes.R.array.databytes_mapping_array,
                    rogers.platform.feature.recovery.R.array.recovery_mapping_array,
                    rogers.platform.feature.support.R.array.support_mapping_array,
                    rogers.platform.feature.esim.R.array.esim_mapping_array,
                    rogers.platform.feature.addon.R.array.addon_mapping_array,
                    rogers.platform.feature.more.R.array.more_mapping_array,
                    rogers.platform.feature.ordertracking.R.array.ordertracking_mapping_array,
                    R.array.view_mapping_array,
                    rogers.platform.feature.profilesettings.R.array.profilesettings_mapping_array,
                    rogers.platform.feature.offercentral.R.array.offercentral_mapping_array,
                    rogers.platform.feature.bpo.R.array.bpo_mapping_array,
                    rogers.platform.feature.inbox.R.array.inbox_mapping_array,
                    rogers.platform.feature.shop.R.array.shop_mapping_array,
                    rogers.platform.feature.ppc.R.array.ppc_mapping_array,
                    rogers.platform.feature.fiveghi.R.array.fiveghi_mapping_array
                )
            )
        )

    /**
     * The province provider is given no Retrofit or path lookup, only file access and the language
     * facade.
     */
    @Singleton
    @Provides
    fun provideProvinceManager(
        fileFacade: FileFacade,
        languageFacade: LanguageFacade
    ): ProvinceManager =
        ProvinceManager(
            ProvinceManagerProvider(fileFacade, languageFacade)
        )
}
