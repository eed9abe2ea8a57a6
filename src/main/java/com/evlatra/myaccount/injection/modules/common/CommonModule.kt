/*
 * Builds the app-wide singletons for the Dagger graph. Each @Provides method turns other bindings
 * into one facade or provider, and because each method is @Singleton, the component keeps one
 * instance per binding. Many objects share one SchedulerFacade, one Logger and one ConfigManager,
 * so changing those bindings reaches most of the facades here. Logger resolves to the FidoLogger
 * instance, which is built from HashFacade, SchedulerFacade and FileFacade, so those three must
 * not come to depend on Logger or the graph would have a cycle. Key and algorithm material comes
 * from InfoSupply: the module's own field feeds hashing and EncryptionFacade, while a separate
 * InfoSupply instance serves as the KeyProvider binding.
 */
package com.evlatra.myaccount.injection.modules.common

import android.app.Application
import javax.inject.Singleton
import android.content.Context
import android.preference.PreferenceManager

import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.AppDeeplinkHandler
import com.evlatra.myaccount.common.FidoLogger
import com.evlatra.myaccount.common.FidoPreferencesFacade
import com.evlatra.myaccount.injection.facades.BannerFacade
import com.evlatra.myaccount.injection.facades.CalloutMessageFacade
import com.evlatra.myaccount.injection.facades.FeatureBannerFacade
import com.evlatra.myaccount.injection.facades.FeatureFiveGHIBannerFacade
import com.evlatra.myaccount.injection.facades.ShortcutFacade
import com.evlatra.myaccount.injection.providers.CustomChromeTabProvider
import com.evlatra.myaccount.injection.providers.InfoSupply
import com.evlatra.myaccount.injection.providers.SsoDeepLinkProvider
import com.evlatra.myaccount.injection.providers.TrademarkProvider
import com.evlatra.myaccount.injection.providers.networkaid.NetworkAidProvider
import com.evlatra.myaccount.injection.providers.qualtrics.QualtricsProvider
import com.google.android.play.core.review.ReviewManagerFactory
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService
import com.prilano.platform.qualtrics.QualtricsFacade

import dagger.Module
import dagger.Provides

import rogers.platform.analytics.AdvertisingFacade
import rogers.platform.analytics.Analytics
import rogers.platform.common.crypto.EasStoreFacade
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.io.FileFacade
import rogers.platform.common.io.KeyProvider
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.io.UuidFacade
import rogers.platform.common.resources.DimensionProvider
import rogers.platform.common.resources.EnvironmentFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.NtpFacade
import rogers.platform.common.resources.NtpProvider
import rogers.platform.common.resources.PreferenceProvider
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.resources.TrademarkFacade
import rogers.platform.common.sensors.accelerometer.ShakeManager
import rogers.platform.common.ui.InputFilterFacade
import rogers.platform.common.utils.AppForegroundFacade
import rogers.platform.common.utils.AppMemoryFacade
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.DelayFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.injection.modules.ActivityBadgeModule
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.networkaid.NetworkAidFacade
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.ui.overview.overview.providers.CalloutMessageProvider
import rogers.platform.feature.usage.ui.overview.overview.providers.FiveGHIBannerProvider
import rogers.platform.feature.w.injection.WFeatureFacade
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.akamai.manager.localization.LocalizationManager
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.sso.SsoApi
import rogers.platform.service.api.sso.SsoApiEndpoints
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.rating.AppRatingFacade
import rogers.platform.service.rating.ReviewFacade
import javax.inject.Named

@Module
internal class CommonModule {

    @JvmField
    val infoSupply = InfoSupply()

    /**
     * Binds the billing feature's ActivityBadgeModule.Delegate interface to
     * ActivityBadgeModuleDelegate, so that module receives this implementation.
     */
    @Singleton
    @Provides
    fun provideActivityBadgeModuleDelegate(): ActivityBadgeModule.Delegate =
        ActivityBadgeModuleDelegate()

    @Singleton
    @Provides
    fun provideAdvertisingFacade(application: Application): AdvertisingFacade {
        // The default custom id is read from string resources once, when the singleton is first
        // created, and is then passed into AdvertisingFacade together with the Application.
        val defaultCustomId = application.getString(R.string.adb_default_custom_id)
        return AdvertisingFacade(application, defaultCustomId)
    }

    /**
     * Every DeeplinkHandler injection receives AppDeeplinkHandler, built with whatever Context
     * binding the component supplies.
     */
    @Singleton
    @Provides
    fun provideAppDeepLinkHandler(context: Context): DeeplinkHandler =
        AppDeeplinkHandler(context)

    /**
     * The Logger parameter resolves to the FidoLogger singleton, so foreground tracking logs
     * through that same object.
     */
    @Singleton
    @Provides
    fun provideAppForegroundFacade(
        schedulerFacade: SchedulerFacade,
        logger: Logger
    ): AppForegroundFacade = AppForegroundFacade(schedulerFacade, logger)

    @Singleton
    @Provides
    fun provideAppHashFacade(schedulerFacade: SchedulerFacade): HashFacade =
        HashFacade(infoSupply.getAppHashAlgorithm(), schedulerFacade)

    @Singleton
    @Provides
    fun provideAppMemoryFacade(): AppMemoryFacade = AppMemoryFacade()

    @Singleton
    @Provides
    fun provideAppRatingFacade(
        configManager: ConfigManager,
        preferenceWrapper: FidoPreferencesFacade,
        qualtricsFacade: QualtricsFacade
    ): AppRatingFacade {
        // Wraps the shared QualtricsFacade in AppRatingQualtricsAdapter, so AppRatingFacade
        // reaches Qualtrics only through that adapter. Its preferences come from
        // FidoPreferencesFacade, which sits on the same PreferenceProvider as PreferenceFacade.
        return AppRatingFacade(
            configManager,
            preferenceWrapper,
            AppRatingQualtricsAdapter(qualtricsFacade)
        )
    }

    @Singleton
    @Provides
    fun provideBase64Facade(): Base64Facade = Base64Facade()

    /**
     * No return type is declared, so Dagger binds the inferred type, CalloutMessageFacade.
     * Injection sites must ask for that concrete class.
     */
    @Singleton
    @Provides
    fun provideCalloutMessageFacade(
        stringProvider: StringProvider,
        usageDetailsCache: UsageDetailsCache,
        wFeatureFacade: WFeatureFacade,
        calloutMessageProvider: CalloutMessageProvider,
        schedulerFacade: SchedulerFacade
    ) = CalloutMessageFacade(
        stringProvider,
        usageDetailsCache,
        wFeatureFacade,
        calloutMessageProvider,
        schedulerFacade
    )

    /**
     * Wraps whichever CustomChromeTabFacade.Provider is bound, which is CustomChromeTabProvider
     * from the next method.
     */
    @Singleton
    @Provides
    fun provideCustomChromeTabFacade(
        customChromeTabFacadeProvider: CustomChromeTabFacade.Provider
    ): CustomChromeTabFacade = CustomChromeTabFacade(customChromeTabFacadeProvider)

    @Singleton
    @Provides
    fun provideCustomChromeTabFacadeProvider(): CustomChromeTabFacade.Provider =
        CustomChromeTabProvider()

    /**
     * Shares the one SchedulerFacade. NtpFacade below receives this same DelayFacade instance.
     */
    @Singleton
    @Provides
    fun provideDelayFacade(schedulerFacade: SchedulerFacade):
        DelayFacade = DelayFacade(schedulerFacade)

    @Singleton
    @Provides
    fun provideDemoModeFacade(): DemoModeFacade = DemoModeFacade()

    @Singleton
    @Provides
    fun provideDimensionProvider(
        application: Application
    ): DimensionProvider = DimensionProvider(application)

    @Singleton
    @Provides
    fun provideEasStoreFacade(
        schedulerFacade: SchedulerFacade,
        preferenceFacade: PreferenceFacade,
        keyProvider: KeyProvider
    ): EasStoreFacade {
        // Key, algorithm and mode all come from the KeyProvider binding, which is a separate
        // InfoSupply instance rather than the infoSupply field. The builder also receives
        // PreferenceFacade, and all three settings are applied before build().
        return EasStoreFacade.Builder(schedulerFacade, preferenceFacade)
            .setKey(keyProvider.appKey)
            .setAlgorithm(keyProvider.algorithm)
            .setMode(keyProvider.mode)
            .build()
    }


    /**
     * Unlike EasStoreFacade, key, algorithm and cipher mode are read from the module's infoSupply
     * field. All three are set before build() creates the facade.
     */
    @Singleton
    @Provides
    fun provideEncryptionFacade(schedulerFacade: SchedulerFacade):
        EncryptionFacade = EncryptionFacade.Builder(schedulerFacade)
        .setKey(infoSupply.appKey)
        .setAlgorithm(infoSupply.algorithm)
        .setCipherMode(infoSupply.getCipherMode())
        .build()

    @Singleton
    @Provides
    fun provideEnvironmentFacade(): EnvironmentFacade = EnvironmentFacade()

    @Singleton
    @Provides
    fun provideEventBusFacade(): EventBusFacade = EventBusFacade()

    /**
     * Dagger matches these parameters by type, so their order here is free. Only the order in the
     * constructor call below must line up with FeatureFiveGHIBannerFacade's constructor.
     */
    @Singleton
    @Provides
    fun provideFeatureFiveGHIBannerFacade(
        stringProvider: StringProvider,
        fiveGHIBannerProvider: FiveGHIBannerProvider,
        appSession: AppSession,
        featuresManager: FeaturesManager,
        languageFacade: LanguageFacade,
        configManager: ConfigManager,
        fiveGHIService: FiveGHIService
    ):
        FeatureFiveGHIBannerFacade = FeatureFiveGHIBannerFacade(
        stringProvider,
        fiveGHIBannerProvider,
        appSession,
        languageFacade,
        featuresManager,
        configManager,
        fiveGHIService
    )


    @Singleton
    @Provides
    fun provideFidoLogger(
        application: Application,
        hashFacade: HashFacade,
        schedulerFacade: SchedulerFacade,
        fileFacade: FileFacade
    ): FidoLogger {
        // The log level is fixed at WARNING in this method, with no switch on build type or on the
        // isDebugMode binding.
        val level = Logger.LogLevel.WARNING
        // The tag "FIDOA" and the boolean flag are passed as fixed values. The application context
        // is handed over instead of the Application object itself.
        return FidoLogger(
            "FIDOA",
            level,
            false,
            hashFacade,
            schedulerFacade,
            fileFacade,
            application.applicationContext
        )
    }

    /**
     * Built on the same PreferenceProvider singleton as PreferenceFacade, so both facades wrap the
     * one default SharedPreferences instance.
     */
    @Singleton
    @Provides
    fun provideFidoPreferenceFacade(
        application: Application,
        preferenceProvider: PreferenceProvider
    ): FidoPreferencesFacade = FidoPreferencesFacade(application, preferenceProvider)

    @Singleton
    @Provides
    fun provideFileFacade(application: Application,
                               environmentFacade: EnvironmentFacade,
                               schedulerFacade: SchedulerFacade): FileFacade {
        // The file provider authority is taken from a string resource and passed through
        // unchanged.
        val authority = application.getString(R.string.fido_file_provider_authority)
        return FileFacade(application, environmentFacade, schedulerFacade, authority)
    }

    @Singleton
    @Provides
    fun provideInputFilterFacade(): InputFilterFacade = InputFilterFacade()

    /**
     * Returns a new InfoSupply, separate from the infoSupply field, as the KeyProvider.
     * EasStoreFacade reads its key, algorithm and mode from this instance.
     */
    @Singleton
    @Provides
    fun provideKeysProvider(): KeyProvider = InfoSupply()

    @Singleton
    @Provides
    fun provideLanguageFacade(): LanguageFacade = LanguageFacade()

    @Singleton
    @Provides
    fun provideLoadingHandler(): LoadingHandler = LoadingHandler()

    /**
     * Every Logger injection receives the FidoLogger singleton itself, so both types refer to one
     * object and share its level and tag.
     */
    @Singleton
    @Provides
    fun provideLogger(fidoLogger: FidoLogger): Logger = fidoLogger

    @Singleton
    @Provides
    fun provideNetworkAidFacade(networkAidProvider : NetworkAidFacade.Provider) : NetworkAidFacade {
        // Wraps the NetworkAidFacade.Provider bound just below, which is NetworkAidProvider.
        return NetworkAidFacade(networkAidProvider)
    }

    @Singleton
    @Provides
    fun provideNetworkAidProvider(
            context: Context,
            appSession: AppSession,
            @Named("network") hashFacade: HashFacade,
            preferencesFacade: FidoPreferencesFacade,
            configManager: ConfigManager,
            advertisingFacade: AdvertisingFacade,
            omnitureFacade: OmnitureFacade,
            logger: Logger
    ) : NetworkAidFacade.Provider {
        return NetworkAidProvider(
                context,
                appSession,
                hashFacade,
                preferencesFacade,
                configManager,
                advertisingFacade,
                omnitureFacade,
                logger
        )
    }

    /**
     * The qualifier keeps this binding apart from the unqualified HashFacade. Both are singletons
     * of the same class but are built with different algorithms from infoSupply.
     */
    @Singleton
    @Provides @Named("network")
    fun provideNetworkHashFacade(schedulerFacade: SchedulerFacade): HashFacade =
        HashFacade(infoSupply.getNetworkHashAlgorithm(), schedulerFacade)

    @Singleton
    @Provides
    fun provideNtpFacade(
        provider: NtpFacade.Provider,
        schedulerFacade: SchedulerFacade,
        delayFacade: DelayFacade,
        appForegroundFacade: AppForegroundFacade,
        logger: Logger
    ): NtpFacade {
        // Combines NtpProvider, the shared DelayFacade and AppForegroundFacade. Each of these,
        // like NtpFacade itself, receives the same SchedulerFacade instance.
        return NtpFacade(
            provider,
            schedulerFacade,
            delayFacade,
            appForegroundFacade,
            logger
        )
    }

    @Singleton
    @Provides
    fun provideNtpProvider(): NtpFacade.Provider = NtpProvider()

    @Singleton
    @Provides
    fun providePreferenceFacade(
        application: Application,
        preferenceProvider: PreferenceProvider
    ): PreferenceFacade = PreferenceFacade(application, preferenceProvider)

    @Singleton
    @Provides
    fun providePreferenceProvider(application: Application): PreferenceProvider {
        // Uses the app's default SharedPreferences from PreferenceManager. Both preference facades
        // in this module go through this one provider.
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        return PreferenceProvider(defaultSharedPreferences)
    }

    @Singleton
    @Provides
    fun provideQualtricsFacade(
        application: Application,
        provider: QualtricsFacade.Provider,
        logger: Logger,
        languageFacade: LanguageFacade,
        omnitureFacade: OmnitureFacade,
        schedulerFacade: SchedulerFacade
    ): QualtricsFacade {
        // The provider argument resolves to QualtricsProvider, built by the next method. The same
        // facade is also wrapped for app rating above.
        return QualtricsFacade(
            application,
            provider,
            logger,
            languageFacade,
            omnitureFacade,
            schedulerFacade
        )
    }

    /**
     * Builds QualtricsProvider from the injected Analytics.Provider, FidoPreferencesFacade and
     * DemoModeFacade.
     */
    @Singleton
    @Provides
    fun provideQualtricsProvider(
        analyticsProvider: Analytics.Provider,
        omnitureFacade: OmnitureFacade,
        preferencesWrapper: FidoPreferencesFacade,
        demoModeFacade: DemoModeFacade
    ): QualtricsFacade.Provider =
        QualtricsProvider(analyticsProvider, preferencesWrapper, demoModeFacade)

    /**
     * ReviewManagerFactory.create builds a Play in-app review manager from the context. As a
     * singleton, this runs once per component.
     */
    @Singleton
    @Provides
    fun provideReviewFacade(
        context: Context,
        configManager: ConfigManager,
        logger: Logger
    ): ReviewFacade = ReviewFacade(ReviewManagerFactory.create(context), configManager, logger)

    /**
     * The single scheduler source shared across this module, so replacing this binding affects
     * every facade here that takes a SchedulerFacade.
     */
    @Singleton
    @Provides
    fun provideSchedulerFacade(): SchedulerFacade = SchedulerFacade()

    /**
     * Receives the component's Context binding directly.
     */
    @Singleton
    @Provides
    fun provideShakeManager(context: Context): ShakeManager = ShakeManager(context)

    /**
     * The return type is inferred, so the binding key is ShortcutFacade itself rather than an
     * interface.
     */
    @Singleton
    @Provides
    fun provideShortcutFacade(
        configManager: ConfigManager,
        context: Context,
        stringProvider: StringProvider
    ) = ShortcutFacade(configManager, context, stringProvider)

    @Singleton
    @Provides
    fun provideSpannableFacade(application: Application): SpannableFacade =
        SpannableFacade(application)

    /**
     * Bound as the SsoProvider interface, which FeatureBannerFacade below receives. Arguments are
     * forwarded in SsoDeepLinkProvider's constructor order, so apiEndpoints is passed first even
     * though it is the third parameter here.
     */
    @Singleton
    @Provides
    fun provideSsoDeeplinkProvider(
        sessionFacade: SessionFacade,
        appSession: AppSession,
        apiEndpoints: SsoApiEndpoints,
        languageFacade: LanguageFacade,
        stringProvider: StringProvider,
        base64Facade: Base64Facade,
        ssoApi: SsoApi,
        configEasFacade: ConfigEasFacade,
        preferenceFacade: PreferenceFacade
    ): SsoProvider =
        SsoDeepLinkProvider(
            apiEndpoints,
            sessionFacade,
            languageFacade,
            appSession,
            stringProvider,
            base64Facade,
            ssoApi,
            configEasFacade,
            preferenceFacade
        )

    /**
     * Combines the Application's resources with LocalizationManager. This StringProvider is passed
     * to the callout, 5G HI banner, shortcut, trademark and SSO bindings in this module.
     */
    @Singleton
    @Provides
    fun provideStringProvider(
        application: Application,
        localizationManager: LocalizationManager
    ): StringProvider = StringProvider(application.resources, localizationManager)

    /**
     * Uses TrademarkProvider, bound just below, as its provider, together with the shared
     * StringProvider and LanguageFacade.
     */
    @Singleton
    @Provides
    fun provideTrademarkFacade(
        stringProvider: StringProvider,
        languageFacade: LanguageFacade,
        trademarkFacadeProvider: TrademarkFacade.Provider
    ): TrademarkFacade = TrademarkFacade(stringProvider, languageFacade, trademarkFacadeProvider)

    @Singleton
    @Provides
    fun provideTrademarkFacadeProvider(): TrademarkFacade.Provider = TrademarkProvider()

    @Singleton
    @Provides
    fun provideUuidFacade(): UuidFacade = UuidFacade()

    @Singleton
    @Provides @Named("isDebugMode")
    fun providesIsDebugMode(): Boolean = false

    /**
     * Shares the module's SchedulerFacade and takes DataBytesFacade as its only other input.
     */
    @Singleton
    @Provides
    fun providesBannerFacade(
        schedulerFacade: SchedulerFacade,
        dataBytesFacade: DataBytesFacade
    ): BannerFacade = BannerFacade(schedulerFacade, dataBytesFacade)

    /**
     * Draws on the cached usage, billing and account details together with feature and config
     * state. Its SsoProvider resolves to SsoDeepLinkProvider from this module.
     */
    @Singleton
    @Provides
    fun providesFeatureBannerFacade(
        usageDetailsCache: UsageDetailsCache,
        configManager: ConfigManager,
        featuresManager: FeaturesManager,
        languageFacade: LanguageFacade,
        demoModeFacade: DemoModeFacade,
        appSession: AppSession,
        accountBillingCache: AccountBillingCache,
        schedulerFacade: SchedulerFacade,
        accountDetailsCache: AccountDetailsCache,
        ssoProvider: SsoProvider
    ): FeatureBannerFacade =
        FeatureBannerFacade(
            usageDetailsCache,
            configManager,
            featuresManager,
            languageFacade,
            demoModeFacade,
            appSession,
            accountBillingCache,
            schedulerFacade,
            accountDetailsCache,
            ssoProvider
        )
}
