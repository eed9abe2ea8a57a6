/*
 * Supplies a ConvergedInternetService built by the module from five dependencies: an AppSession, a
 * use case, a PreferenceFacade, a StringProvider and a FiveGHIService. Each get call resolves all
 * five providers and passes the results, in that fixed order, to the module's provide method. One
 * of these dependencies comes from a separate fiveghi feature package, so that type must also be
 * bound in the same graph. A null service from the module ends in a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetService;
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.AlgoliaAddressSamKeyUseCase;
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.service.AppSession;

public final class FeatureConvergedInternetModule_ProvideConvergedInternetServiceFactory implements Factory<ConvergedInternetService> {
  public final FeatureConvergedInternetModule module;

  public final Provider<AppSession> sessionProvider;

  public final Provider<AlgoliaAddressSamKeyUseCase> addressSamKeyUseCaseProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  /**
   * Named stringProvider rather than following the other fields' pattern, but it is still a
   * javax.inject.Provider that yields a StringProvider.
   */
  public final Provider<StringProvider> stringProvider;

  /**
   * Resolved last, after the other four, each time get runs.
   */
  public final Provider<FiveGHIService> fiveGHIServiceProvider;

  public FeatureConvergedInternetModule_ProvideConvergedInternetServiceFactory(
      FeatureConvergedInternetModule module, Provider<AppSession> sessionProvider,
      Provider<AlgoliaAddressSamKeyUseCase> addressSamKeyUseCaseProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<FiveGHIService> fiveGHIServiceProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.addressSamKeyUseCaseProvider = addressSamKeyUseCaseProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.stringProvider = stringProvider;
    this.fiveGHIServiceProvider = fiveGHIServiceProvider;
  }

  @Override
  public ConvergedInternetService get() {
    // Passes the providers themselves, not their values, so resolution happens inside
    // provideInstance.
    return provideInstance(module, sessionProvider, addressSamKeyUseCaseProvider, preferenceFacadeProvider, stringProvider, fiveGHIServiceProvider);
  }

  public static FeatureConvergedInternetModule_ProvideConvergedInternetServiceFactory create(
      FeatureConvergedInternetModule module, Provider<AppSession> sessionProvider,
      Provider<AlgoliaAddressSamKeyUseCase> addressSamKeyUseCaseProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<FiveGHIService> fiveGHIServiceProvider) {
    return new FeatureConvergedInternetModule_ProvideConvergedInternetServiceFactory(module, sessionProvider, addressSamKeyUseCaseProvider, preferenceFacadeProvider, stringProvider, fiveGHIServiceProvider);
  }

  public static ConvergedInternetService provideInstance(FeatureConvergedInternetModule module,
      Provider<AppSession> sessionProvider,
      Provider<AlgoliaAddressSamKeyUseCase> addressSamKeyUseCaseProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<FiveGHIService> fiveGHIServiceProvider) {
    // Arguments are evaluated left to right: session, use case, preferences, strings, then the
    // FiveGHIService. If one provider throws, those after it are not resolved and the module is
    // not called.
    return provideConvergedInternetService(module, sessionProvider.get(), addressSamKeyUseCaseProvider.get(), preferenceFacadeProvider.get(), stringProvider.get(), fiveGHIServiceProvider.get());
  }

  /**
   * Static so a caller already holding all five values can reach the module without going through
   * providers.
   */
  public static ConvergedInternetService provideConvergedInternetService(
      FeatureConvergedInternetModule instance, AppSession session,
      AlgoliaAddressSamKeyUseCase addressSamKeyUseCase, PreferenceFacade preferenceFacade,
      StringProvider stringProvider, FiveGHIService fiveGHIService) {
    // A null from the module is rejected with this fixed message as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideConvergedInternetService(session, addressSamKeyUseCase, preferenceFacade, stringProvider, fiveGHIService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
