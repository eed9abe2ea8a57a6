/*
 * Supplies InstallSimViewModel instances by holding four providers (eSIM analytics, analytics,
 * strings, preferences) and resolving them only when a view model is requested. create and the
 * constructor just store the providers. get forwards them to the static provideInstance, which can
 * also be called directly with any set of providers.
 */
package rogers.platform.feature.esim.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.esim.analytics.providers.EsimAnalytics;

public final class InstallSimViewModel_Factory implements Factory<InstallSimViewModel> {
  public final Provider<EsimAnalytics.Provider> esimAnalyticsProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public InstallSimViewModel_Factory(Provider<EsimAnalytics.Provider> esimAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<StringProvider> stringProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    this.esimAnalyticsProvider = esimAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringProvider = stringProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
  }

  @Override
  public InstallSimViewModel get() {
    // Delegates to provideInstance so the build logic lives in one static place, shared with
    // callers that hold providers but no factory.
    return provideInstance(esimAnalyticsProvider, analyticsProvider, stringProvider, preferenceFacadeProvider);
  }

  public static InstallSimViewModel_Factory create(
      Provider<EsimAnalytics.Provider> esimAnalyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<StringProvider> stringProvider, Provider<PreferenceFacade> preferenceFacadeProvider) {
    return new InstallSimViewModel_Factory(esimAnalyticsProvider, analyticsProvider, stringProvider, preferenceFacadeProvider);
  }

  public static InstallSimViewModel provideInstance(
      Provider<EsimAnalytics.Provider> esimAnalyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<StringProvider> stringProvider, Provider<PreferenceFacade> preferenceFacadeProvider) {
    // Arguments are resolved left to right, matching the constructor order. If one provider
    // throws, the remaining ones are not queried and no view model is made.
    return new InstallSimViewModel(esimAnalyticsProvider.get(), analyticsProvider.get(), stringProvider.get(), preferenceFacadeProvider.get());
  }
}
