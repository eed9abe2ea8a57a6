/*
 * Assembles the support repository from six inputs: the remote support API, the endpoints, the
 * support provider, a string provider, the session facade and a preference facade. get() passes
 * the module and all six providers to provideInstance, which resolves them left to right and hands
 * the values to supportRepository; that method calls the module and refuses a null result. The
 * remote API and the support provider it takes are the types that the SupportApi and
 * SupportProvider factories produce, so when those factories back the providers, one get() here
 * runs them as well.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.support.data.remote.SupportApi;
import rogers.platform.feature.support.domain.repository.SupportRepository;
import rogers.platform.feature.support.presentation.provider.SupportProvider;
import rogers.platform.service.api.support.supportsearch.SupportApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class SupportModule_SupportRepositoryFactory implements Factory<SupportRepository> {
  public final SupportModule module;

  public final javax.inject.Provider<SupportApi> supportApiProvider;

  public final javax.inject.Provider<SupportApiEndpoints> endpointsProvider;

  public final javax.inject.Provider<SupportProvider> supportProviderProvider;

  public final javax.inject.Provider<StringProvider> stringProviderSource;

  public final javax.inject.Provider<SessionFacade> sessionFacadeProvider;

  public final javax.inject.Provider<PreferenceFacade> preferenceFacadeProvider;

  /**
   * Takes the module and six providers in the same order as supportRepository's parameters;
   * nothing is resolved or null-checked here.
   */
  public SupportModule_SupportRepositoryFactory(SupportModule module,
      javax.inject.Provider<SupportApi> supportApiProvider,
      javax.inject.Provider<SupportApiEndpoints> endpointsProvider,
      javax.inject.Provider<SupportProvider> supportProviderProvider,
      javax.inject.Provider<StringProvider> stringProviderSource,
      javax.inject.Provider<SessionFacade> sessionFacadeProvider,
      javax.inject.Provider<PreferenceFacade> preferenceFacadeProvider) {
    this.module = module;
    this.supportApiProvider = supportApiProvider;
    this.endpointsProvider = endpointsProvider;
    this.supportProviderProvider = supportProviderProvider;
    this.stringProviderSource = stringProviderSource;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
  }

  /**
   * Each call repeats the full resolution, because the factory stores no built repository.
   */
  @Override
  public SupportRepository get() {
    return provideInstance(module, supportApiProvider, endpointsProvider, supportProviderProvider, stringProviderSource, sessionFacadeProvider, preferenceFacadeProvider);
  }

  public static SupportModule_SupportRepositoryFactory create(SupportModule module,
      javax.inject.Provider<SupportApi> supportApiProvider,
      javax.inject.Provider<SupportApiEndpoints> endpointsProvider,
      javax.inject.Provider<SupportProvider> supportProviderProvider,
      javax.inject.Provider<StringProvider> stringProviderSource,
      javax.inject.Provider<SessionFacade> sessionFacadeProvider,
      javax.inject.Provider<PreferenceFacade> preferenceFacadeProvider) {
    return new SupportModule_SupportRepositoryFactory(module, supportApiProvider, endpointsProvider, supportProviderProvider, stringProviderSource, sessionFacadeProvider, preferenceFacadeProvider);
  }

  public static SupportRepository provideInstance(SupportModule module,
      javax.inject.Provider<SupportApi> supportApiProvider,
      javax.inject.Provider<SupportApiEndpoints> endpointsProvider,
      javax.inject.Provider<SupportProvider> supportProviderProvider,
      javax.inject.Provider<StringProvider> stringProviderSource,
      javax.inject.Provider<SessionFacade> sessionFacadeProvider,
      javax.inject.Provider<PreferenceFacade> preferenceFacadeProvider) {
    // In one call, the API, endpoints, support provider, string provider, session facade and
    // preference facade are each fetched once in that order, so six lookups come before the single
    // module call; if the fourth lookup throws, the last two providers are never queried.
    return supportRepository(module, supportApiProvider.get(), endpointsProvider.get(), supportProviderProvider.get(), stringProviderSource.get(), sessionFacadeProvider.get(), preferenceFacadeProvider.get());
  }

  public static SupportRepository supportRepository(SupportModule instance,
      SupportApi api, SupportApiEndpoints endpoints, SupportProvider supportProvider,
      StringProvider stringProviderSource, SessionFacade sessionFacade,
      PreferenceFacade preferenceFacade) {
    // A null repository from the module becomes a NullPointerException with this message and is
    // never passed on to the code that uses the repository.
    return Preconditions.checkNotNull(instance.supportRepository(api, endpoints, supportProvider, stringProviderSource, sessionFacade, preferenceFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
