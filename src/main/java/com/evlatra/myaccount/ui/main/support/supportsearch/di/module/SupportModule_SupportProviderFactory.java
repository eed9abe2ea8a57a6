/*
 * Builds the support provider through the support module from four dependencies: a language
 * facade, the support endpoints, a string provider and the app session. get() forwards the module
 * and the four providers to provideInstance, which resolves them left to right and calls
 * supportProvider; that method calls the module and throws if the result is null. The
 * SupportApiEndpoints type also feeds the matcher and repository factories, but each factory
 * queries the provider it was given, so whether they share one endpoints object depends on how
 * those providers are scoped.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.support.presentation.provider.SupportProvider;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.support.supportsearch.SupportApiEndpoints;

public final class SupportModule_SupportProviderFactory implements Factory<SupportProvider> {
  public final SupportModule module;

  public final javax.inject.Provider<LanguageFacade> languageFacadeProvider;

  public final javax.inject.Provider<SupportApiEndpoints> endpointsProvider;

  public final javax.inject.Provider<StringProvider> stringProviderSource;

  public final javax.inject.Provider<AppSession> appSessionProvider;

  /**
   * Only stores references; none of the providers is queried until get() runs.
   */
  public SupportModule_SupportProviderFactory(SupportModule module,
      javax.inject.Provider<LanguageFacade> languageFacadeProvider,
      javax.inject.Provider<SupportApiEndpoints> endpointsProvider,
      javax.inject.Provider<StringProvider> stringProviderSource,
      javax.inject.Provider<AppSession> appSessionProvider) {
    this.module = module;
    this.languageFacadeProvider = languageFacadeProvider;
    this.endpointsProvider = endpointsProvider;
    this.stringProviderSource = stringProviderSource;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public SupportProvider get() {
    return provideInstance(module, languageFacadeProvider, endpointsProvider, stringProviderSource, appSessionProvider);
  }

  public static SupportModule_SupportProviderFactory create(SupportModule module,
      javax.inject.Provider<LanguageFacade> languageFacadeProvider,
      javax.inject.Provider<SupportApiEndpoints> endpointsProvider,
      javax.inject.Provider<StringProvider> stringProviderSource,
      javax.inject.Provider<AppSession> appSessionProvider) {
    return new SupportModule_SupportProviderFactory(module, languageFacadeProvider, endpointsProvider, stringProviderSource, appSessionProvider);
  }

  public static SupportProvider provideInstance(SupportModule module,
      javax.inject.Provider<LanguageFacade> languageFacadeProvider,
      javax.inject.Provider<SupportApiEndpoints> endpointsProvider,
      javax.inject.Provider<StringProvider> stringProviderSource,
      javax.inject.Provider<AppSession> appSessionProvider) {
    // For example, one get() makes exactly four provider lookups, the language facade first and
    // the app session last, and then makes one module call.
    return supportProvider(module, languageFacadeProvider.get(), endpointsProvider.get(), stringProviderSource.get(), appSessionProvider.get());
  }

  public static SupportProvider supportProvider(SupportModule instance,
      LanguageFacade languageFacade, SupportApiEndpoints endpoints,
      StringProvider stringProviderSource, AppSession appSession) {
    // A NullPointerException with this message replaces any null the module returns.
    return Preconditions.checkNotNull(instance.supportProvider(languageFacade, endpoints, stringProviderSource, appSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
