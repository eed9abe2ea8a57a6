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

/**
 * Builds ShopService from nine providers. Nothing is cached here, so every get() call yields a new
 * ShopService.
 */
public final class ShopService_Factory implements Factory<ShopService> {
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
     * The constructor's parameter order differs from the field declaration order but matches
     * create and provideInstance. All nine provider types differ, so a swapped argument fails to
     * compile.
     */
    public ShopService_Factory(Provider<AppSession> appSession, Provider<ConfigManager> provider, Provider<AddOnsService> provider2, Provider<TopUpsService> provider3, Provider<ShopDelegates> provider4, Provider<DeviceDetailsUseCase> provider5, Provider<FeaturesManager> provider6, Provider<StringProvider> provider7, Provider<LanguageFacade> provider8) {
        this.appSession = appSession;
        this.configManager = provider;
        this.addOnsService = provider2;
        this.topUpsService = provider3;
        this.shopDelegates = provider4;
        this.deviceDetailsUseCase = provider5;
        this.featuresManager = provider6;
        this.stringProvider = provider7;
        this.languageFacade = provider8;
    }

    @Override // javax.inject.Provider
    public ShopService get() {
        return provideInstance(this.appSession, this.configManager, this.addOnsService, this.topUpsService, this.shopDelegates, this.deviceDetailsUseCase, this.featuresManager, this.stringProvider, this.languageFacade);
    }

    /**
     * Only stores the providers. None is called until get().
     */
    public static ShopService_Factory create(Provider<AppSession> provider, Provider<ConfigManager> provider2, Provider<AddOnsService> provider3, Provider<TopUpsService> provider4, Provider<ShopDelegates> provider5, Provider<DeviceDetailsUseCase> provider6, Provider<FeaturesManager> provider7, Provider<StringProvider> provider8, Provider<LanguageFacade> provider9) {
        return new ShopService_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    public static ShopService provideInstance(Provider<AppSession> provider, Provider<ConfigManager> provider2, Provider<AddOnsService> provider3, Provider<TopUpsService> provider4, Provider<ShopDelegates> provider5, Provider<DeviceDetailsUseCase> provider6, Provider<FeaturesManager> provider7, Provider<StringProvider> provider8, Provider<LanguageFacade> provider9) {
        // Java evaluates arguments left to right, so the providers are asked in this order,
        // appSession first and languageFacade last. A provider that throws stops construction
        // before the rest are asked.
        return new ShopService(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get());
    }
}
