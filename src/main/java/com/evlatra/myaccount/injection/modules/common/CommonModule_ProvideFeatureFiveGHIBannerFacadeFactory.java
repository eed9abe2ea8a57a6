/*
 * Supplies a FeatureFiveGHIBannerFacade to Dagger by passing seven resolved dependencies to
 * CommonModule.provideFeatureFiveGHIBannerFacade. The factory keeps a Provider for each
 * dependency, so none is resolved until get runs. get forwards the module and providers to
 * provideInstance, which resolves them in order and calls proxyProvideFeatureFiveGHIBannerFacade.
 * There the module method runs and a null result is refused.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.evlatra.myaccount.injection.facades.FeatureFiveGHIBannerFacade;
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.ui.overview.overview.providers.FiveGHIBannerProvider;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.akamai.manager.features.FeaturesManager;

public final class CommonModule_ProvideFeatureFiveGHIBannerFacadeFactory
    implements Factory<FeatureFiveGHIBannerFacade> {
  public final CommonModule module;

  public final Provider<StringProvider> stringProvider;

  public final Provider<FiveGHIBannerProvider> bannerProvider;

  public final Provider<AppSession> sessionProvider;

  public final Provider<FeaturesManager> featuresManagerProvider;

  public final Provider<LanguageFacade> languageProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<FiveGHIService> serviceProvider;

  /**
   * The constructor only stores the providers and touches none of them, so building the factory
   * does not build any dependency.
   */
  public CommonModule_ProvideFeatureFiveGHIBannerFacadeFactory(
      CommonModule module,
      Provider<StringProvider> stringProvider,
      Provider<FiveGHIBannerProvider> bannerProvider,
      Provider<AppSession> sessionProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<FiveGHIService> serviceProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.bannerProvider = bannerProvider;
    this.sessionProvider = sessionProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.languageProvider = languageProvider;
    this.configManagerProvider = configManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call builds a new facade through the module, since this factory keeps no reference to
   * earlier results.
   */
  @Override
  public FeatureFiveGHIBannerFacade get() {
    return provideInstance(
        module,
        stringProvider,
        bannerProvider,
        sessionProvider,
        featuresManagerProvider,
        languageProvider,
        configManagerProvider,
        serviceProvider);
  }

  /**
   * create returns a new factory over the same eight arguments and adds no checks. A null provider
   * therefore surfaces only later, as a NullPointerException when get dereferences it.
   */
  public static CommonModule_ProvideFeatureFiveGHIBannerFacadeFactory create(
      CommonModule module,
      Provider<StringProvider> stringProvider,
      Provider<FiveGHIBannerProvider> bannerProvider,
      Provider<AppSession> sessionProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<FiveGHIService> serviceProvider) {
    return new CommonModule_ProvideFeatureFiveGHIBannerFacadeFactory(
        module,
        stringProvider,
        bannerProvider,
        sessionProvider,
        featuresManagerProvider,
        languageProvider,
        configManagerProvider,
        serviceProvider);
  }

  public static FeatureFiveGHIBannerFacade provideInstance(
      CommonModule module,
      Provider<StringProvider> stringProvider,
      Provider<FiveGHIBannerProvider> bannerProvider,
      Provider<AppSession> sessionProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<FiveGHIService> serviceProvider) {
    // Arguments are resolved left to right, strings first and the service last. If one provider
    // throws, the ones after it are not called and no facade is made.
    return proxyProvideFeatureFiveGHIBannerFacade(
        module,
        stringProvider.get(),
        bannerProvider.get(),
        sessionProvider.get(),
        featuresManagerProvider.get(),
        languageProvider.get(),
        configManagerProvider.get(),
        serviceProvider.get());
  }

  /**
   * This method takes values that are already resolved, so a caller that holds the dependencies
   * can build the facade without any providers.
   */
  public static FeatureFiveGHIBannerFacade proxyProvideFeatureFiveGHIBannerFacade(
      CommonModule instance,
      StringProvider strings,
      FiveGHIBannerProvider banners,
      AppSession appSession,
      FeaturesManager featuresManager,
      LanguageFacade language,
      ConfigManager configManager,
      FiveGHIService fiveGHIService) {
    // The values reach the module method in the order they were received, and a null result
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFeatureFiveGHIBannerFacade(
            strings,
            banners,
            appSession,
            featuresManager,
            language,
            configManager,
            fiveGHIService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
