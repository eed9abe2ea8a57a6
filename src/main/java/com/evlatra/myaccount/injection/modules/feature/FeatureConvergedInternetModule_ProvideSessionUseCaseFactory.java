/*
 * Builds a SessionUseCase by resolving a SessionService from its provider on each get call and
 * passing it to the module's provideSessionUseCase method. The path runs get, then
 * provideInstance, then the static provide method, where a null from the module becomes a
 * NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.convergedinternet.models.service.SessionService;
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.SessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConvergedInternetModule_ProvideSessionUseCaseFactory implements Factory<SessionUseCase> {
  public final FeatureConvergedInternetModule module;

  /**
   * Kept unresolved until get, so building this factory does not itself obtain a session service.
   */
  public final Provider<SessionService> sessionServiceProvider;

  public FeatureConvergedInternetModule_ProvideSessionUseCaseFactory(
      FeatureConvergedInternetModule module, Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public SessionUseCase get() {
    return provideInstance(module, sessionServiceProvider);
  }

  public static FeatureConvergedInternetModule_ProvideSessionUseCaseFactory create(
      FeatureConvergedInternetModule module, Provider<SessionService> sessionServiceProvider) {
    return new FeatureConvergedInternetModule_ProvideSessionUseCaseFactory(module, sessionServiceProvider);
  }

  public static SessionUseCase provideInstance(FeatureConvergedInternetModule module,
      Provider<SessionService> sessionServiceProvider) {
    // A throw from the session service provider stops here, before the module is called.
    return provideSessionUseCase(module, sessionServiceProvider.get());
  }

  public static SessionUseCase provideSessionUseCase(FeatureConvergedInternetModule instance,
      SessionService sessionService) {
    return Preconditions.checkNotNull(instance.provideSessionUseCase(sessionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
