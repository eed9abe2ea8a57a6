/*
 * Builds a FiveGHIService from an AppSession, a CanadaPostApiRepository and a PreferenceFacade,
 * each taken from its own provider at the time get() is called. provideInstance resolves the three
 * providers and passes the values to the module's provideFiveGHIService. The result is
 * null-checked and then returned. No instance is cached, so every get() call leads to another
 * module call.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.fiveghi.models.repository.CanadaPostApiRepository;
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.service.AppSession;

public final class FeatureFiveGhiModule_ProvideFiveGHIServiceFactory implements Factory<FiveGHIService> {
  public final FeatureFiveGhiModule module;

  public final Provider<AppSession> sessionProvider;

  /**
   * This provider is resolved on every get(). Any work it does to produce a repository therefore
   * happens as part of building each service.
   */
  public final Provider<CanadaPostApiRepository> repositoryProvider;

  public final Provider<PreferenceFacade> facadeProvider;

  public FeatureFiveGhiModule_ProvideFiveGHIServiceFactory(FeatureFiveGhiModule module,
      Provider<AppSession> sessionProvider, Provider<CanadaPostApiRepository> repositoryProvider,
      Provider<PreferenceFacade> facadeProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public FiveGHIService get() {
    return provideInstance(module, sessionProvider, repositoryProvider, facadeProvider);
  }

  public static FeatureFiveGhiModule_ProvideFiveGHIServiceFactory create(
      FeatureFiveGhiModule module, Provider<AppSession> sessionProvider,
      Provider<CanadaPostApiRepository> repositoryProvider,
      Provider<PreferenceFacade> facadeProvider) {
    return new FeatureFiveGhiModule_ProvideFiveGHIServiceFactory(module, sessionProvider, repositoryProvider, facadeProvider);
  }

  public static FiveGHIService provideInstance(FeatureFiveGhiModule module,
      Provider<AppSession> sessionProvider, Provider<CanadaPostApiRepository> repositoryProvider,
      Provider<PreferenceFacade> facadeProvider) {
    // Arguments are evaluated in order: session, then repository, then facade. An exception while
    // resolving one of them leaves the later providers untouched.
    return provideFiveGHIService(module, sessionProvider.get(), repositoryProvider.get(), facadeProvider.get());
  }

  public static FiveGHIService provideFiveGHIService(FeatureFiveGhiModule instance,
      AppSession session, CanadaPostApiRepository repository, PreferenceFacade facade) {
    // A null service from the module becomes a NullPointerException with this message rather than
    // a null return.
    return Preconditions.checkNotNull(instance.provideFiveGHIService(session, repository, facade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
