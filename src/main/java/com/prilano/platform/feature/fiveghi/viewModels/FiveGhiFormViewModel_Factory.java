/*
 * Builds FiveGhiFormViewModel objects for Dagger from six providers covering the session, the
 * FeaturesManager, the service, the form repository, strings and language. The constructor and
 * create only record the providers. get hands them to provideInstance, which resolves every
 * provider in constructor order and constructs a new view model on each call. No view model or
 * dependency is held between calls.
 */
package com.prilano.platform.feature.fiveghi.viewModels;

import com.prilano.platform.feature.fiveghi.models.data.repository.FiveGhiFormRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.features.FeaturesManager;

public final class FiveGhiFormViewModel_Factory implements Factory<FiveGhiFormViewModel> {
  public final Provider<AppSession> appSessionProvider;

  public final Provider<FeaturesManager> featuresManagerProvider;

  public final Provider<FiveGHIService> fiveGhiServiceProvider;

  /**
   * This field is typed by the FiveGhiFormRepository interface rather than
   * FiveGhiFormRepositoryImpl, so this factory does not depend on which implementation is bound to
   * it.
   */
  public final Provider<FiveGhiFormRepository> fiveGhiFormRepositoryProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public FiveGhiFormViewModel_Factory(Provider<AppSession> appSessionProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<FiveGHIService> fiveGhiServiceProvider,
      Provider<FiveGhiFormRepository> fiveGhiFormRepositoryProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    this.appSessionProvider = appSessionProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.fiveGhiServiceProvider = fiveGhiServiceProvider;
    this.fiveGhiFormRepositoryProvider = fiveGhiFormRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  @Override
  public FiveGhiFormViewModel get() {
    // Delegates to the static provideInstance, so this instance method and callers holding their
    // own providers use the same construction path.
    return provideInstance(appSessionProvider, featuresManagerProvider, fiveGhiServiceProvider, fiveGhiFormRepositoryProvider, stringProviderProvider, languageFacadeProvider);
  }

  public static FiveGhiFormViewModel_Factory create(Provider<AppSession> appSessionProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<FiveGHIService> fiveGhiServiceProvider,
      Provider<FiveGhiFormRepository> fiveGhiFormRepositoryProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    return new FiveGhiFormViewModel_Factory(appSessionProvider, featuresManagerProvider, fiveGhiServiceProvider, fiveGhiFormRepositoryProvider, stringProviderProvider, languageFacadeProvider);
  }

  public static FiveGhiFormViewModel provideInstance(Provider<AppSession> appSessionProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<FiveGHIService> fiveGhiServiceProvider,
      Provider<FiveGhiFormRepository> fiveGhiFormRepositoryProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    // The six providers are resolved left to right on each call. An exception from any of them
    // stops construction before the view model exists.
    return new FiveGhiFormViewModel(appSessionProvider.get(), featuresManagerProvider.get(), fiveGhiServiceProvider.get(), fiveGhiFormRepositoryProvider.get(), stringProviderProvider.get(), languageFacadeProvider.get());
  }
}
