/*
 * Builds GenerateQRViewModel instances from two providers, one for the general Analytics and one
 * for EsimAnalytics.Provider. The static create wraps the providers in a reusable factory, and
 * each get call passes them to provideInstance, which resolves both and calls the constructor.
 */
package rogers.platform.feature.esim.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.feature.esim.analytics.providers.EsimAnalytics;

public final class GenerateQRViewModel_Factory implements Factory<GenerateQRViewModel> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<EsimAnalytics.Provider> esimAnalyticsProvider;

  public GenerateQRViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<EsimAnalytics.Provider> esimAnalyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.esimAnalyticsProvider = esimAnalyticsProvider;
  }

  @Override
  public GenerateQRViewModel get() {
    return provideInstance(analyticsProvider, esimAnalyticsProvider);
  }

  public static GenerateQRViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<EsimAnalytics.Provider> esimAnalyticsProvider) {
    return new GenerateQRViewModel_Factory(analyticsProvider, esimAnalyticsProvider);
  }

  public static GenerateQRViewModel provideInstance(Provider<Analytics> analyticsProvider,
      Provider<EsimAnalytics.Provider> esimAnalyticsProvider) {
    // Resolves analytics first, then the eSIM analytics provider, in constructor parameter order.
    // A new view model is built on every call, so a caller that needs one shared instance must
    // keep it itself.
    return new GenerateQRViewModel(analyticsProvider.get(), esimAnalyticsProvider.get());
  }
}
