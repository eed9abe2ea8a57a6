/*
 * Builds the app's microservice networking layer as a Dagger graph. Endpoint objects are built
 * from the application's Resources. Each API class wraps a provider that combines the shared
 * Retrofit instance with an endpoint and some of the session, event bus, config, string and
 * language facades. Each cache is built from an API plus a LoadingHandler and a SchedulerFacade,
 * and most caches also take a small provider built from AppSession. Every binding is @Singleton,
 * so one instance is shared per component, and Dagger builds each dependency before the objects
 * that need it. Ten caches are also added to a Set<RefreshableCache<*>> so that one consumer can
 * reach all of them.
 */
package com.evlatra.myaccount.injection.modules

import android.app.Application
import javax.inject.Singleton

import androidx.compose.runtime.internal.StabilityInferred

import com.evlatra.myaccount.common.TransmitDrsTokenProvider
import com.evlatra.myaccount.injection.providers.AutoPayApiProvider
import com.evlatra.myaccount.injection.providers.BnpApiProvider
import com.evlatra.myaccount.injection.providers.ChangeNumberEligibilityApiProvider
import com.evlatra.myaccount.injection.providers.ChangeNumberEligibilityCacheProvider
import com.evlatra.myaccount.injection.providers.DigitalAccountApiProvider
import com.evlatra.myaccount.injection.providers.EsimEligibilityApiProvider
import com.evlatra.myaccount.injection.providers.MicroServiceCtnAuthApiProvider
import com.evlatra.myaccount.injection.providers.MicroservicePinProvider
import com.evlatra.myaccount.injection.providers.RogersBankApiProvider
import com.evlatra.myaccount.injection.providers.ServiceDetailsApiProvider
import com.evlatra.myaccount.injection.providers.SubscriptionIndicatorsApiProvider
import com.evlatra.myaccount.injection.providers.SubscriptionIndicatorsCacheProvider
import com.evlatra.myaccount.injection.providers.billing.AccountBillingApiProvider
import com.evlatra.myaccount.injection.providers.billing.AccountBillingCacheProvider
import com.evlatra.myaccount.injection.providers.billing.AccountPaymentHistoryCacheProvider
import com.evlatra.myaccount.injection.providers.billing.AutoPayCacheProvider
import com.evlatra.myaccount.injection.providers.billing.AutoPayDisenrollCacheProvider
import com.evlatra.myaccount.injection.providers.billing.PromiseToPayCacheProvider
import com.evlatra.myaccount.injection.providers.ptp.AccountPaymentApiProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import retrofit2.Retrofit

import rogers.platform.common.contentful.ContentfulProvider
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.NtpFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache
import rogers.platform.feature.usage.api.cache.ChangeNumberEligibilityCache
import rogers.platform.feature.usage.api.cache.DailyUsageInternetApi
import rogers.platform.feature.usage.api.cache.DailyUsageInternetApiProvider
import rogers.platform.feature.usage.api.cache.InternetEquipmentApiProvider
import rogers.platform.feature.usage.api.cache.InternetPlanDetailsApiProvider
import rogers.platform.feature.usage.api.cache.SubscriptionIndicatorsCache
import rogers.platform.feature.usage.providers.UsageDetailsApiProvider
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.SatelliteUsageApi
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.SatelliteUsageRequestBuilder
import rogers.platform.service.AccountHandler
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.addon.AddOnApiEndpoints
import rogers.platform.service.api.autopay.AutoPayApi
import rogers.platform.service.api.autopay.AutoPayApiEndpoints
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.cache.v1.customer.AccountPaymentHistoryCache
import rogers.platform.service.api.cache.v1.customer.AccountsListCache
import rogers.platform.service.api.cache.v1.customer.AutoPayCache
import rogers.platform.service.api.cache.v1.customer.AutoPayDisenrollCache
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.account.DigitalAccountApi
import rogers.platform.service.api.microservices.auth.CtnAuthApi
import rogers.platform.service.api.microservices.auth.PinApi
import rogers.platform.service.api.microservices.service.AccountBillingApi
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.BnpApi
import rogers.platform.service.api.microservices.service.ChangeNumberEligibilityApi
import rogers.platform.service.api.microservices.service.EsimEligibilityApi
import rogers.platform.service.api.microservices.service.InternetEquipmentDetailsApi
import rogers.platform.service.api.microservices.service.InternetPlanDetailsApi
import rogers.platform.service.api.microservices.service.RogersBankApi
import rogers.platform.service.api.microservices.service.ServiceDetailsApi
import rogers.platform.service.api.microservices.service.SubscriptionIndicatorsApi
import rogers.platform.service.api.microservices.service.UsageDetailsApi
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.UserFacade

/**
 * Dagger can create this module itself because it has a no-argument constructor; every parameter
 * type below must have a binding in the component, and each return type may be bound only once, or
 * the component fails to compile.
 */
@Module
class MicroServiceModule {

    @Singleton
    @Provides
    fun provideApiEndpoint(application: Application): MicroServiceApiEndpoint {
        return MicroServiceApiEndpoint(application.resources)
    }

    /**
     * Built the same way as the microservice endpoint, from the same Resources object.
     */
    @Singleton
    @Provides
    fun provideAddOnApiEndpoints(application: Application): AddOnApiEndpoints {
        return AddOnApiEndpoints(application.resources)
    }

    /**
     * Within this module, only provideAutoPayApi takes this endpoint, and it takes it in place of
     * MicroServiceApiEndpoint.
     */
    @Singleton
    @Provides
    fun provideAutoPayApiEndpoints(application: Application): AutoPayApiEndpoints {
        return AutoPayApiEndpoints(application.resources)
    }

    /**
     * The PIN provider is created inline and has no binding of its own, so only PinApi can be
     * injected. Of the two auth providers here, this is the only one that also receives
     * AccountHandler.
     */
    @Singleton
    @Provides
    fun providePinApi(retrofit: Retrofit, microServiceApiEndpoint: MicroServiceApiEndpoint, userFacade: UserFacade, sessionFacade: SessionFacade, accountHandler: AccountHandler, ntpFacade: NtpFacade, base64Facade: Base64Facade, languageFacade: LanguageFacade): PinApi =
        PinApi(MicroservicePinProvider(retrofit, microServiceApiEndpoint, userFacade, sessionFacade, accountHandler, ntpFacade, base64Facade, languageFacade))

    /**
     * Bound as the SubscriptionIndicatorsApi.Provider interface, so
     * provideSubscriptionIndicatorsApi depends on whatever binding fills that type. This
     * implementation also receives AppSession and Logger, which the service details provider does
     * not get.
     */
    @Singleton
    @Provides
    fun provideSubscriptionIndicatorsApiProvider(retrofit: Retrofit,
                                                 apiEndpoints: MicroServiceApiEndpoint,
                                                 sessionFacade: SessionFacade,
                                                 eventBus: EventBusFacade,
                                                 configEasFacade: ConfigEasFacade,
                                                 appSession: AppSession,
                                                 logger: Logger): SubscriptionIndicatorsApi.Provider {
        return SubscriptionIndicatorsApiProvider(retrofit, apiEndpoints, sessionFacade, eventBus, configEasFacade,appSession, logger)
    }

    /**
     * The provider is created inline. The resulting API is the only network dependency of
     * ServiceDetailsCache, provided further down.
     */
    @Singleton
    @Provides
    fun provideServiceDetailsApi(retrofit: Retrofit, microServiceApiEndpoint: MicroServiceApiEndpoint, sessionFacade: SessionFacade, eventBus: EventBusFacade, configEasFacade: ConfigEasFacade): ServiceDetailsApi =
        ServiceDetailsApi(ServiceDetailsApiProvider(retrofit, microServiceApiEndpoint, sessionFacade, eventBus, configEasFacade))

    /**
     * Second half of a two-step pattern: the API wraps the Provider binding from the graph.
     * Replacing that binding changes what this API uses without editing this method.
     */
    @Singleton
    @Provides
    fun provideSubscriptionIndicatorsApi(provider: SubscriptionIndicatorsApi.Provider): SubscriptionIndicatorsApi =
        SubscriptionIndicatorsApi(provider)

    /**
     * Follows the same two-step pattern as subscription indicators. This provider gets
     * StringProvider but no ConfigEasFacade.
     */
    @Singleton
    @Provides
    fun provideChangeNumberEligibilityApiProvider(retrofit: Retrofit, apiEndpoints: MicroServiceApiEndpoint, sessionFacade: SessionFacade, eventBus: EventBusFacade, stringProvider: StringProvider): ChangeNumberEligibilityApi.Provider =
        ChangeNumberEligibilityApiProvider(retrofit, apiEndpoints, sessionFacade, eventBus, stringProvider)

    @Singleton
    @Provides
    fun provideChangeNumberEligibilityApi(provider: ChangeNumberEligibilityApi.Provider): ChangeNumberEligibilityApi =
        ChangeNumberEligibilityApi(provider)

    /**
     * Unlike most caches here, this one takes no Provider and instead receives AppSession and
     * Logger directly. It also depends on AccountDetailsCache, so Dagger first builds
     * DigitalAccountApi and that cache.
     */
    @Singleton
    @Provides
    fun provideServiceDetailsCache(
        serviceDetailsApi: ServiceDetailsApi,
        accountDetailsCache: AccountDetailsCache,
        appSession: AppSession,
        logger: Logger,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade): ServiceDetailsCache =
        ServiceDetailsCache(serviceDetailsApi, accountDetailsCache, appSession, logger, loadingHandler, schedulerFacade)

    @Singleton
    @Provides
    @IntoSet
    fun intoSetServiceDetailsCache(cache: ServiceDetailsCache): RefreshableCache<*> = cache

    /**
     * Dagger matches these parameters by type, so their order is free. The constructor call,
     * however, is positional and passes appSession before loadingHandler, which differs from the
     * parameter order. The Provider comes from the binding just below; the order of methods in a
     * module does not matter.
     */
    @Singleton
    @Provides
    fun provideSubscriptionIndicatorsCache(
        provider: SubscriptionIndicatorsCache.Provider,
        subscriptionIndicatorsApi: SubscriptionIndicatorsApi,
        configManager: ConfigManager,
        loadingHandler: LoadingHandler,
        appSession: AppSession,
        schedulerFacade: SchedulerFacade): SubscriptionIndicatorsCache =
        SubscriptionIndicatorsCache(provider, subscriptionIndicatorsApi, configManager, appSession, loadingHandler, schedulerFacade)

    /**
     * Like most cache providers in this module, it is built from AppSession alone.
     */
    @Singleton
    @Provides
    fun provideSubscriptionIndicatorsCacheProvider(appSession: AppSession): SubscriptionIndicatorsCache.Provider =
        SubscriptionIndicatorsCacheProvider(appSession)

    /**
     * Second of the ten cache contributions to the RefreshableCache set.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetSubscriptionIndicatorsCache(cache: SubscriptionIndicatorsCache): RefreshableCache<*> = cache

    /**
     * Uses the common cache shape of provider, API, LoadingHandler and SchedulerFacade, with the
     * API taken from provideChangeNumberEligibilityApi.
     */
    @Singleton
    @Provides
    fun provideChangeNumberEligibilityCache(
        provider: ChangeNumberEligibilityCache.Provider,
        changeNumberEligibilityApi: ChangeNumberEligibilityApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade): ChangeNumberEligibilityCache =
        ChangeNumberEligibilityCache(provider, changeNumberEligibilityApi, loadingHandler, schedulerFacade)

    /**
     * Built from AppSession alone and consumed only by the cache above.
     */
    @Singleton
    @Provides
    fun provideChangeNumberEligibilityCacheProvider(appSession: AppSession): ChangeNumberEligibilityCache.Provider =
        ChangeNumberEligibilityCacheProvider(appSession)

    /**
     * Adds the singleton change-number cache to the refreshable set.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetChangeNumberEligibilityCache(cache: ChangeNumberEligibilityCache): RefreshableCache<*> = cache

    /**
     * This is the only provider here that uses AutoPayApiEndpoints instead of
     * MicroServiceApiEndpoint. The single AutoPayApi instance is shared by AutoPayCache and
     * AutoPayDisenrollCache.
     */
    @Singleton
    @Provides
    fun provideAutoPayApi(retrofit: Retrofit, autoPayApiEndpoints: AutoPayApiEndpoints,
                          appSession: AppSession,
                          sessionFacade: SessionFacade, stringProvider: StringProvider,
                          logger: Logger, configEasFacade: ConfigEasFacade): AutoPayApi =
        AutoPayApi(AutoPayApiProvider(retrofit, autoPayApiEndpoints, appSession, sessionFacade, stringProvider, logger, configEasFacade))

    /**
     * Consumed by providePromiseToPayCache much further down. Dagger resolves by type, so where
     * the method sits in the file does not matter.
     */
    @Singleton
    @Provides
    fun providePromiseToPayCacheProvider(appSession: AppSession): PromiseToPayCache.Provider =
        PromiseToPayCacheProvider(appSession)

    @Singleton
    @Provides
    fun provideAutoPayCacheProvider(appSession: AppSession): AutoPayCache.Provider =
        AutoPayCacheProvider(appSession)

    /**
     * Receives the same AutoPayApi singleton as the disenroll cache; the two caches differ only in
     * their Provider argument.
     */
    @Singleton
    @Provides
    fun provideAutoPayCache(
        provider: AutoPayCache.Provider,
        autoPayApi: AutoPayApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade): AutoPayCache =
        AutoPayCache(provider, autoPayApi, loadingHandler, schedulerFacade)

    /**
     * Adds the singleton AutoPay cache to the refreshable set.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetAutoPayCache(cache: AutoPayCache): RefreshableCache<*> = cache

    @Singleton
    @Provides
    fun provideAutoPayDisenrollCacheProvider(appSession: AppSession): AutoPayDisenrollCache.Provider =
        AutoPayDisenrollCacheProvider(appSession)

    /**
     * Shares the AutoPayApi instance with AutoPayCache but has its own Provider from
     * provideAutoPayDisenrollCacheProvider.
     */
    @Singleton
    @Provides
    fun provideAutoPayDisenrollCache(
        provider: AutoPayDisenrollCache.Provider,
        autoPayApi: AutoPayApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade): AutoPayDisenrollCache =
        AutoPayDisenrollCache(provider, autoPayApi, loadingHandler, schedulerFacade)

    /**
     * Adds the disenroll cache to the refreshable set.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetAutoPayDisenrollCache(cache: AutoPayDisenrollCache): RefreshableCache<*> = cache

    /**
     * Returns the interface type, so BnpApi below depends only on BnpApi.Provider. The
     * implementation gets StringProvider and LanguageFacade but no ConfigEasFacade.
     */
    @Singleton
    @Provides
    fun provideBnpApiProvider(retrofit: Retrofit,
                              apiEndpoints: MicroServiceApiEndpoint,
                              sessionFacade: SessionFacade,
                              eventBus: EventBusFacade,
                              stringProvider: StringProvider,
                              languageFacade: LanguageFacade
    ): BnpApi.Provider =
        BnpApiProvider(retrofit, apiEndpoints, sessionFacade, eventBus, stringProvider, languageFacade)

    @Singleton
    @Provides
    fun provideBnpApi(provider: BnpApi.Provider): BnpApi = BnpApi(provider)

    /**
     * This provider receives the most arguments in the module. On top of the usual Retrofit,
     * endpoint, session, event bus, string and language facades, it gets a
     * TransmitDrsTokenProvider and a ConfigManager.
     */
    @Singleton
    @Provides
    fun provideEsimEligibilityApiProvider(retrofit: Retrofit, apiEndpoints: MicroServiceApiEndpoint, sessionFacade: SessionFacade, eventBus: EventBusFacade, stringProvider: StringProvider, languageFacade: LanguageFacade, drsTokenProvider: TransmitDrsTokenProvider, configManager: ConfigManager): EsimEligibilityApi.Provider =
        EsimEligibilityApiProvider(retrofit, apiEndpoints, sessionFacade, eventBus, stringProvider, languageFacade, drsTokenProvider, configManager)

    /**
     * Wraps the provider bound above; nothing else in this module injects EsimEligibilityApi.
     */
    @Singleton
    @Provides
    fun provideEsimEligibilityApi(provider: EsimEligibilityApi.Provider): EsimEligibilityApi =
        EsimEligibilityApi(provider)

    /**
     * The provider class comes from the usage feature's own package, not the app's injection
     * providers. It is built inline, so no separate Provider binding exists.
     */
    @Singleton
    @Provides
    fun provideUsageDetailsApi(
        retrofit: Retrofit,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        appSession: AppSession,
        sessionFacade: SessionFacade,
        eventBus: EventBusFacade,
        configEasFacade: ConfigEasFacade
    ): UsageDetailsApi =
        UsageDetailsApi(
            UsageDetailsApiProvider(
                retrofit,
                microServiceApiEndpoint,
                appSession,
                sessionFacade,
                eventBus,
                configEasFacade
            )
        )

    /**
     * Returns the provider interface consumed by provideRogersBankApi. The constructor call is
     * positional and passes eight arguments in the order shown, ending with Logger.
     */
    @Singleton
    @Provides
    fun provideRogersBankApiProvider(
        retrofit: Retrofit,
        apiEndpoints: MicroServiceApiEndpoint,
        appSession: AppSession,
        sessionFacade: SessionFacade,
        configEasFacade: ConfigEasFacade,
        stringProvider: StringProvider,
        languageFacade: LanguageFacade,
        logger: Logger,
        contentfulProvider: ContentfulProvider
    ): RogersBankApi.Provider =
        RogersBankApiProvider(
            retrofit,
            apiEndpoints,
            appSession,
            sessionFacade,
            configEasFacade,
            stringProvider,
            languageFacade,
            logger
        )

    /**
     * Wraps the provider bound above.
     */
    @Singleton
    @Provides
    fun provideRogersBankApi(provider: RogersBankApi.Provider): RogersBankApi =
        RogersBankApi(provider)

    /**
     * The provider is built inline. The one AccountBillingApi instance feeds AccountBillingCache.
     */
    @Singleton
    @Provides
    fun provideAccountBillingApi(retrofit: Retrofit, microServiceApiEndpoint: MicroServiceApiEndpoint, sessionFacade: SessionFacade, eventBus: EventBusFacade, configEasFacade: ConfigEasFacade): AccountBillingApi =
            AccountBillingApi(AccountBillingApiProvider(retrofit, microServiceApiEndpoint, sessionFacade, eventBus, configEasFacade))

    /**
     * Built from AppSession alone.
     */
    @Singleton
    @Provides
    fun provideAccountBillingCacheProvider(appSession: AppSession): AccountBillingCache.Provider =
        AccountBillingCacheProvider(appSession)

    /**
     * Uses the standard cache shape of provider, API, LoadingHandler and SchedulerFacade.
     */
    @Singleton
    @Provides
    fun provideAccountBillingCache(
            provider: AccountBillingCache.Provider,
            accountBillingApi: AccountBillingApi,
            loadingHandler: LoadingHandler,
            schedulerFacade: SchedulerFacade
    ): AccountBillingCache = AccountBillingCache(provider, accountBillingApi, loadingHandler, schedulerFacade)

    /**
     * Adds the billing cache to the refreshable set.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetAccountBillingCache(cache: AccountBillingCache): RefreshableCache<*> = cache

    /**
     * The single AccountPaymentApi instance is shared by two caches: AccountPaymentHistoryCache
     * and PromiseToPayCache.
     */
    @Singleton
    @Provides
    fun provideAccountPaymentApi(retrofit: Retrofit, microServiceApiEndpoint: MicroServiceApiEndpoint, sessionFacade: SessionFacade, appSession: AppSession,
                                 configEasFacade: ConfigEasFacade, stringProvider: StringProvider, languageFacade: LanguageFacade, logger: Logger): AccountPaymentApi =
        AccountPaymentApi(AccountPaymentApiProvider(retrofit, microServiceApiEndpoint, sessionFacade, appSession, configEasFacade, stringProvider, languageFacade, logger))

    /**
     * This is the only cache provider here that takes more than AppSession. It also needs
     * AccountDetailsCache, so Dagger builds the digital account chain before this provider.
     */
    @Singleton
    @Provides
    fun provideAccountPaymentHistoryCacheProvider(
            accountDetailsCache: AccountDetailsCache,
            appSession: AppSession): AccountPaymentHistoryCache.Provider =
        AccountPaymentHistoryCacheProvider(accountDetailsCache, appSession)

    /**
     * Receives the same AccountPaymentApi instance that PromiseToPayCache gets.
     */
    @Singleton
    @Provides
    fun provideAccountPaymentHistoryCache(
            provider: AccountPaymentHistoryCache.Provider,
            accountPaymentApi: AccountPaymentApi,
            loadingHandler: LoadingHandler,
            schedulerFacade: SchedulerFacade
    ): AccountPaymentHistoryCache = AccountPaymentHistoryCache(provider, accountPaymentApi, loadingHandler, schedulerFacade)

    /**
     * Adds the payment history cache to the refreshable set.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetAccountPaymentHistoryCache(cache: AccountPaymentHistoryCache): RefreshableCache<*> = cache

    /**
     * The parameter is named promiseToPayApi, but its type is AccountPaymentApi. Dagger injects by
     * type, so this is the same singleton the payment history cache uses.
     */
    @Singleton
    @Provides
    fun providePromiseToPayCache(
            provider: PromiseToPayCache.Provider,
            promiseToPayApi: AccountPaymentApi,
            loadingHandler: LoadingHandler,
            schedulerFacade: SchedulerFacade
    ): PromiseToPayCache = PromiseToPayCache(provider, promiseToPayApi, loadingHandler, schedulerFacade)

    /**
     * Adds the promise-to-pay cache to the refreshable set.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetPromiseToPayCache(cache: PromiseToPayCache): RefreshableCache<*> = cache

    /**
     * Built inline like PinApi and with the same facades, except that it gets no AccountHandler.
     */
    @Singleton
    @Provides
    fun provideCtnAuthApi(retrofit: Retrofit, microServiceApiEndpoint: MicroServiceApiEndpoint, userFacade: UserFacade, sessionFacade: SessionFacade, ntpFacade: NtpFacade, base64Facade: Base64Facade, languageFacade: LanguageFacade): CtnAuthApi =
        CtnAuthApi(
            MicroServiceCtnAuthApiProvider(
                retrofit,
                microServiceApiEndpoint,
                userFacade,
                sessionFacade,
                ntpFacade,
                base64Facade,
                languageFacade
            )
        )

    /**
     * One DigitalAccountApi instance backs both AccountDetailsCache and AccountsListCache. Through
     * AccountDetailsCache, it also sits under ServiceDetailsCache and the payment history
     * provider.
     */
    @Singleton
    @Provides
    fun provideDigitalAccountApi(
        retrofit: Retrofit,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        appSession: AppSession,
        sessionFacade: SessionFacade,
        eventBus: EventBusFacade,
        configEasFacade: ConfigEasFacade
    ): DigitalAccountApi =
        DigitalAccountApi(
            DigitalAccountApiProvider(
                retrofit,
                microServiceApiEndpoint,
                appSession,
                sessionFacade,
                eventBus,
                configEasFacade
            )
        )

    /**
     * The method name mentions a digital account details cache, but the binding is for
     * AccountDetailsCache, because Dagger keys on the return type. This cache takes no Provider
     * argument.
     */
    @Singleton
    @Provides
    fun provideDigitalAccountDetailsCache(digitalAccountApi: DigitalAccountApi,
                                          loadingHandler: LoadingHandler,
                                          schedulerFacade: SchedulerFacade): AccountDetailsCache =
        AccountDetailsCache(digitalAccountApi, loadingHandler, schedulerFacade)

    /**
     * Adds the account details cache to the refreshable set.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetAccountDetailsCache(cache: AccountDetailsCache): RefreshableCache<*> = cache

    /**
     * Has the same three-argument shape as AccountDetailsCache and shares its DigitalAccountApi.
     */
    @Singleton
    @Provides
    fun provideDigitalAccountsListCache(digitalAccountApi: DigitalAccountApi,
                                        loadingHandler: LoadingHandler,
                                        schedulerFacade: SchedulerFacade): AccountsListCache =
        AccountsListCache(digitalAccountApi, loadingHandler, schedulerFacade)

    /**
     * Adds the last of the ten caches this module contributes to the refreshable set.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetAccountsListCache(cache: AccountsListCache): RefreshableCache<*> = cache

    /**
     * This provider takes SessionFacade before the endpoint, the reverse of most providers in this
     * module. The equipment and daily-usage providers below use the same order, so keep the
     * positional arguments matched to their constructors.
     */
    @Singleton
    @Provides
    fun provideInternetPlanDetailsApi(
        retrofit: Retrofit,
        sessionFacade: SessionFacade,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        eventBus: EventBusFacade,
        configEasFacade: ConfigEasFacade
    ): InternetPlanDetailsApi =
        InternetPlanDetailsApi(
                InternetPlanDetailsApiProvider(
                        retrofit,
                        sessionFacade,
                        microServiceApiEndpoint,
                        eventBus,
                        configEasFacade
                )
        )

    /**
     * Follows the same argument order and wrapping as the internet plan API. The return type is
     * InternetEquipmentDetailsApi, while the provider class is named InternetEquipmentApiProvider.
     */
    @Singleton
    @Provides
    fun provideInternetEquipmentApi(
        retrofit: Retrofit,
        sessionFacade: SessionFacade,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        eventBus: EventBusFacade,
        configEasFacade: ConfigEasFacade
    ): InternetEquipmentDetailsApi =
        InternetEquipmentDetailsApi(
                InternetEquipmentApiProvider(
                        retrofit,
                        sessionFacade,
                        microServiceApiEndpoint,
                        eventBus,
                        configEasFacade
                )
        )

    /**
     * Built directly with named arguments, with no provider wrapper, endpoint, session or config
     * facade. It receives only Retrofit and the injected SatelliteUsageRequestBuilder.
     */
    @Singleton
    @Provides
    fun provideSatelliteUsageApi(
            retrofit: Retrofit,
            satelliteUsageRequestBuilder: SatelliteUsageRequestBuilder
    ): SatelliteUsageApi = SatelliteUsageApi(
        retrofit = retrofit,
        requestBuilder = satelliteUsageRequestBuilder
    )

    /**
     * Follows the same shape and SessionFacade-first argument order as the internet plan and
     * equipment APIs above.
     */
    @Singleton
    @Provides
    fun provideDailyUsageInternetApi(
        retrofit: Retrofit,
        sessionFacade: SessionFacade,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        eventBus: EventBusFacade,
        configEasFacade: ConfigEasFacade
    ): DailyUsageInternetApi =
        DailyUsageInternetApi(
                DailyUsageInternetApiProvider(
                        retrofit,
                        sessionFacade,
                        microServiceApiEndpoint,
                        eventBus,
                        configEasFacade
                )
        )
}
