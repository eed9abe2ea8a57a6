/*
 * Builds ShopService instances for Dagger from nine providers, covering session, configuration,
 * add-ons, top-ups, delegates, device details, features, strings and language. The factory stores
 * the providers when it is constructed and resolves none of them until get runs. get forwards to
 * provideInstance, which calls each provider's get once, in constructor-argument order, and passes
 * the results to a new ShopService. No instance is cached here, so every get call yields a fresh
 * ShopService.
 */
package rogers.platform.feature.shop.models;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.shop.delegates.ShopDelegates;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.akamai.manager.features.FeaturesManager;
import rogers.platform.service.api.plan.usecase.DeviceDetailsUseCase;

public final class ShopService_Factory implements Factory<ShopService> {
    /**
     * Fields are declared in name order, while the constructor, create and provideInstance take
     * them in a different fixed order; keep all three parameter lists and the ShopService argument
     * order in step when adding a dependency.
     */
    public final Provider<AddOnsService> addOnsService;
    public final Provider<AppSession> appSession;
    public final Provider<ConfigManager> configManager;
    public final Provider<DeviceDetailsUseCase> deviceDetailsUseCase;
    public final Provider<FeaturesManager> featuresManager;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<ShopDelegates> shopDelegates;
    public final Provider<StringProvider> stringProvider;
    public final Provider<TopUpsService> topUpsService;

    /**
     * Only stores the providers; a null provider is not rejected here and shows up as a
     * NullPointerException once get runs.
     */
    public ShopService_Factory(Provider<AppSession> appSession, Provider<ConfigManager> configManager, Provider<AddOnsService> addOnsService, Provider<TopUpsService> topUpsService, Provider<ShopDelegates> shopDelegates, Provider<DeviceDetailsUseCase> deviceDetailsUseCase, Provider<FeaturesManager> featuresManager, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade) {
        this.appSession = appSession;
        this.configManager = configManager;
        this.addOnsService = addOnsService;
        this.topUpsService = topUpsService;
        this.shopDelegates = shopDelegates;
        this.deviceDetailsUseCase = deviceDetailsUseCase;
        this.featuresManager = featuresManager;
        this.stringProvider = stringProvider;
        this.languageFacade = languageFacade;
    }

    @Override // javax.inject.Provider
    public ShopService get() {
        return provideInstance(this.appSession, this.configManager, this.addOnsService, this.topUpsService, this.shopDelegates, this.deviceDetailsUseCase, this.featuresManager, this.stringProvider, this.languageFacade);
    }

    public static ShopService_Factory create(Provider<AppSession> appSession, Provider<ConfigManager> configManager, Provider<AddOnsService> addOnsService, Provider<TopUpsService> topUpsService, Provider<ShopDelegates> shopDelegates, Provider<DeviceDetailsUseCase> deviceDetailsUseCase, Provider<FeaturesManager> featuresManager, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade) {
        return new ShopService_Factory(appSession, configManager, addOnsService, topUpsService, shopDelegates, deviceDetailsUseCase, featuresManager, stringProvider, languageFacade);
    }

    /**
     * Static, so callers can build a ShopService from providers without a factory object.
     * appSession.get() is evaluated first and languageFacade.get() last, so a provider that throws
     * stops construction before the later providers are touched.
     */
    public static ShopService provideInstance(Provider<AppSession> appSession, Provider<ConfigManager> configManager, Provider<AddOnsService> addOnsService, Provider<TopUpsService> topUpsService, Provider<ShopDelegates> shopDelegates, Provider<DeviceDetailsUseCase> deviceDetailsUseCase, Provider<FeaturesManager> featuresManager, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade) {
        return new ShopService(appSession.get(), configManager.get(), addOnsService.get(), topUpsService.get(), shopDelegates.get(), deviceDetailsUseCase.get(), featuresManager.get(), stringProvider.get(), languageFacade.get());
    }
}
