/*
 * Creates EditMailingAddressViewModel objects for Dagger from providers of the service, strings,
 * general analytics, language and feature analytics. The providers are captured at construction
 * and resolved only inside provideInstance, which get calls for each new view model. Each request
 * therefore produces a separate view model built from freshly requested dependencies. The provider
 * fields are public, so other code can read them, but they are final and cannot be replaced after
 * construction.
 */
package com.prilano.platform.feature.fiveghi.viewModels;

import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;

public final class EditMailingAddressViewModel_Factory implements Factory<EditMailingAddressViewModel> {
  public final Provider<FiveGHIService> fiveGhiServiceProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  /**
   * Holds a provider of the nested FiveGHIAnalytics.Provider type. The view model receives it as
   * its fifth argument, separate from the general Analytics object it receives third.
   */
  public final Provider<FiveGHIAnalytics.Provider> fiveGhiAnalyticsProvider;

  public EditMailingAddressViewModel_Factory(Provider<FiveGHIService> fiveGhiServiceProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<FiveGHIAnalytics.Provider> fiveGhiAnalyticsProvider) {
    this.fiveGhiServiceProvider = fiveGhiServiceProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.fiveGhiAnalyticsProvider = fiveGhiAnalyticsProvider;
  }

  @Override
  public EditMailingAddressViewModel get() {
    return provideInstance(fiveGhiServiceProvider, stringProviderProvider, analyticsProvider, languageFacadeProvider, fiveGhiAnalyticsProvider);
  }

  public static EditMailingAddressViewModel_Factory create(
      Provider<FiveGHIService> fiveGhiServiceProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<FiveGHIAnalytics.Provider> fiveGhiAnalyticsProvider) {
    return new EditMailingAddressViewModel_Factory(fiveGhiServiceProvider, stringProviderProvider, analyticsProvider, languageFacadeProvider, fiveGhiAnalyticsProvider);
  }

  public static EditMailingAddressViewModel provideInstance(
      Provider<FiveGHIService> fiveGhiServiceProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<FiveGHIAnalytics.Provider> fiveGhiAnalyticsProvider) {
    // All five get calls run on every invocation, left to right. If one of them throws, no view
    // model is created.
    return new EditMailingAddressViewModel(fiveGhiServiceProvider.get(), stringProviderProvider.get(), analyticsProvider.get(), languageFacadeProvider.get(), fiveGhiAnalyticsProvider.get());
  }
}
