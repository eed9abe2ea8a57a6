/*
 * Builds TalkAndTextDetailsInteractor objects for Dagger from eleven providers: usage,
 * subscription-indicator and plan-details caches, a satellite-text usage service, config, session,
 * loading, preferences, cache reset, SSO and Omniture analytics. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() forwards to the static
 * provideInstance, which calls get() on every provider in a fixed order and passes the results
 * positionally to the interactor's constructor. Because provideInstance always uses new, each
 * get() yields a distinct interactor even when the dependencies themselves are shared.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.topup.api.cache.PlanDetailsCache;
import rogers.platform.feature.usage.api.cache.SubscriptionIndicatorsCache;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.SatelliteTextUsageService;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.eas.ResetCacheFacade;
import rogers.platform.service.api.sso.SsoProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkAndTextDetailsInteractor_Factory implements Factory<TalkAndTextDetailsInteractor> {
  // Public and final: set once in the constructor, readable from outside, never reassigned.
  public final Provider<UsageDetailsCache> usageDetailsCacheProvider;

  public final Provider<SatelliteTextUsageService> satelliteTextUsageServiceProvider;

  public final Provider<SubscriptionIndicatorsCache> subscriptionIndicatorsCacheProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public final Provider<ResetCacheFacade> resetCacheFacadeProvider;

  public final Provider<PlanDetailsCache> planDetailsCacheProvider;

  // Wraps an SsoProvider, so ssoProvider.get() yields the SSO object itself rather than another
  // Provider.
  public final Provider<SsoProvider> ssoProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  // Stores each provider without calling get(), so building the factory cannot fail on a
  // dependency; a null provider is only noticed when get() later dereferences it.
  public TalkAndTextDetailsInteractor_Factory(
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<SatelliteTextUsageService> satelliteTextUsageServiceProvider,
      Provider<SubscriptionIndicatorsCache> subscriptionIndicatorsCacheProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AppSession> appSessionProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<ResetCacheFacade> resetCacheFacadeProvider,
      Provider<PlanDetailsCache> planDetailsCacheProvider, Provider<SsoProvider> ssoProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    this.usageDetailsCacheProvider = usageDetailsCacheProvider;
    this.satelliteTextUsageServiceProvider = satelliteTextUsageServiceProvider;
    this.subscriptionIndicatorsCacheProvider = subscriptionIndicatorsCacheProvider;
    this.configManagerProvider = configManagerProvider;
    this.appSessionProvider = appSessionProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.resetCacheFacadeProvider = resetCacheFacadeProvider;
    this.planDetailsCacheProvider = planDetailsCacheProvider;
    this.ssoProvider = ssoProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
  }

  // Delegates to provideInstance with the stored providers, which returns a new interactor on
  // every call. A caller that needs one shared instance has to cache it or wrap this factory in a
  // scoping provider.
  @Override
  public TalkAndTextDetailsInteractor get() {
    return provideInstance(usageDetailsCacheProvider, satelliteTextUsageServiceProvider, subscriptionIndicatorsCacheProvider, configManagerProvider, appSessionProvider, loadingHandlerProvider, preferenceFacadeProvider, resetCacheFacadeProvider, planDetailsCacheProvider, ssoProvider, omnitureFacadeProvider);
  }

  // Static equivalent of the constructor; it forwards arguments positionally, so its parameter
  // order has to stay identical to the constructor's.
  public static TalkAndTextDetailsInteractor_Factory create(
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<SatelliteTextUsageService> satelliteTextUsageServiceProvider,
      Provider<SubscriptionIndicatorsCache> subscriptionIndicatorsCacheProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AppSession> appSessionProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<ResetCacheFacade> resetCacheFacadeProvider,
      Provider<PlanDetailsCache> planDetailsCacheProvider, Provider<SsoProvider> ssoProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    return new TalkAndTextDetailsInteractor_Factory(usageDetailsCacheProvider, satelliteTextUsageServiceProvider, subscriptionIndicatorsCacheProvider, configManagerProvider, appSessionProvider, loadingHandlerProvider, preferenceFacadeProvider, resetCacheFacadeProvider, planDetailsCacheProvider, ssoProvider, omnitureFacadeProvider);
  }

  // Static so a caller holding providers can build an interactor without a factory instance; it
  // resolves all eleven dependencies eagerly.
  public static TalkAndTextDetailsInteractor provideInstance(
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<SatelliteTextUsageService> satelliteTextUsageServiceProvider,
      Provider<SubscriptionIndicatorsCache> subscriptionIndicatorsCacheProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AppSession> appSessionProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<ResetCacheFacade> resetCacheFacadeProvider,
      Provider<PlanDetailsCache> planDetailsCacheProvider, Provider<SsoProvider> ssoProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    // Providers are resolved left to right, so the usage-details cache is fetched first and the
    // Omniture facade last. If any get() throws, the later providers are never called and no
    // interactor is created.
    return new TalkAndTextDetailsInteractor(usageDetailsCacheProvider.get(), satelliteTextUsageServiceProvider.get(), subscriptionIndicatorsCacheProvider.get(), configManagerProvider.get(), appSessionProvider.get(), loadingHandlerProvider.get(), preferenceFacadeProvider.get(), resetCacheFacadeProvider.get(), planDetailsCacheProvider.get(), ssoProvider.get(), omnitureFacadeProvider.get());
  }
}
