/*
 * Builds ShopViewModel instances for Dagger injection by holding one Provider per constructor
 * dependency and resolving all of them each time a view model is requested. The static create
 * method only wires the nine providers into a new factory. get then delegates to the static
 * provideInstance, which calls get on every provider in the constructor's parameter order and
 * passes the results straight to the ShopViewModel constructor. Nothing is cached here, so each
 * get yields a new view model unless the providers themselves return shared objects.
 */
package rogers.platform.feature.shop.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.feature.shop.analytics.providers.ShopAnalytics;
import rogers.platform.feature.shop.delegates.ShopDelegates;
import rogers.platform.feature.shop.models.ShopService;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.sso.SsoProvider;
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  /**
   * The nine provider fields stay unresolved, so dependencies are fetched on each get call rather
   * than when the factory is built; their order matches the ShopViewModel constructor.
   */
  public final Provider<AppSession> appSessionProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ShopService> shopServiceProvider;

  public final Provider<ShopDelegates> shopDelegatesProvider;

  public final Provider<SsoProvider> ssoProvider;

  public final Provider<SsoTokenUseCase> ssoTokenUseCaseProvider;

  public final Provider<CustomChromeTabFacade> chromeTabFacadeProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Typed on the nested ShopAnalytics.Provider type, so calling get on it returns that analytics
   * provider object, not another javax Provider.
   */
  public final Provider<ShopAnalytics.Provider> shopAnalyticsProvider;

  public ShopViewModel_Factory(Provider<AppSession> appSessionProvider,
      Provider<StringProvider> stringProvider, Provider<ShopService> shopServiceProvider,
      Provider<ShopDelegates> shopDelegatesProvider, Provider<SsoProvider> ssoProvider,
      Provider<SsoTokenUseCase> ssoTokenUseCaseProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<Analytics> analyticsProvider, Provider<ShopAnalytics.Provider> shopAnalyticsProvider) {
    // Only references are stored; nothing is resolved or checked, so a null provider first shows
    // up as a NullPointerException inside provideInstance.
    this.appSessionProvider = appSessionProvider;
    this.stringProvider = stringProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.shopDelegatesProvider = shopDelegatesProvider;
    this.ssoProvider = ssoProvider;
    this.ssoTokenUseCaseProvider = ssoTokenUseCaseProvider;
    this.chromeTabFacadeProvider = chromeTabFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.shopAnalyticsProvider = shopAnalyticsProvider;
  }

  @Override
  public ShopViewModel get() {
    // Each call builds a fresh view model; since every parameter has a distinct type, a reordering
    // here fails to compile instead of silently miswiring dependencies.
    return provideInstance(appSessionProvider, stringProvider, shopServiceProvider, shopDelegatesProvider, ssoProvider, ssoTokenUseCaseProvider, chromeTabFacadeProvider, analyticsProvider, shopAnalyticsProvider);
  }

  /**
   * Static entry point used in place of the constructor; it does the same field assignment and
   * adds no validation.
   */
  public static ShopViewModel_Factory create(Provider<AppSession> appSessionProvider,
      Provider<StringProvider> stringProvider, Provider<ShopService> shopServiceProvider,
      Provider<ShopDelegates> shopDelegatesProvider, Provider<SsoProvider> ssoProvider,
      Provider<SsoTokenUseCase> ssoTokenUseCaseProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<Analytics> analyticsProvider, Provider<ShopAnalytics.Provider> shopAnalyticsProvider) {
    return new ShopViewModel_Factory(appSessionProvider, stringProvider, shopServiceProvider, shopDelegatesProvider, ssoProvider, ssoTokenUseCaseProvider, chromeTabFacadeProvider, analyticsProvider, shopAnalyticsProvider);
  }

  public static ShopViewModel provideInstance(Provider<AppSession> appSessionProvider,
      Provider<StringProvider> stringProvider, Provider<ShopService> shopServiceProvider,
      Provider<ShopDelegates> shopDelegatesProvider, Provider<SsoProvider> ssoProvider,
      Provider<SsoTokenUseCase> ssoTokenUseCaseProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<Analytics> analyticsProvider, Provider<ShopAnalytics.Provider> shopAnalyticsProvider) {
    // Java evaluates these get calls left to right, so if one throws, the later providers are
    // never called and no view model is created.
    return new ShopViewModel(appSessionProvider.get(), stringProvider.get(), shopServiceProvider.get(), shopDelegatesProvider.get(), ssoProvider.get(), ssoTokenUseCaseProvider.get(), chromeTabFacadeProvider.get(), analyticsProvider.get(), shopAnalyticsProvider.get());
  }
}
