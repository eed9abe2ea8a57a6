/*
 * Supplies a ConvergedInternetRepository by resolving three dependencies, a Retrofit, a
 * ConvergedInternetApi and a SessionService, and handing them to the module together. All three
 * providers are read only when get is called, so each request uses whatever those providers return
 * at that moment. The module's result is checked, and a null causes a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.convergedinternet.models.data.api.ConvergedInternetApi;
import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository;
import com.prilano.platform.feature.convergedinternet.models.service.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeatureConvergedInternetModule_ProvideConvergedInternetRepositoryFactory implements Factory<ConvergedInternetRepository> {
  public final FeatureConvergedInternetModule module;

  /**
   * The repository receives both this Retrofit and a separately provided API, and the module
   * method decides how each is used.
   */
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<ConvergedInternetApi> apiProvider;

  public final Provider<SessionService> sessionServiceProvider;

  public FeatureConvergedInternetModule_ProvideConvergedInternetRepositoryFactory(
      FeatureConvergedInternetModule module, Provider<Retrofit> retrofitProvider,
      Provider<ConvergedInternetApi> apiProvider, Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.apiProvider = apiProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public ConvergedInternetRepository get() {
    return provideInstance(module, retrofitProvider, apiProvider, sessionServiceProvider);
  }

  /**
   * Behaves the same as the constructor, and the providers are stored, not called.
   */
  public static FeatureConvergedInternetModule_ProvideConvergedInternetRepositoryFactory create(
      FeatureConvergedInternetModule module, Provider<Retrofit> retrofitProvider,
      Provider<ConvergedInternetApi> apiProvider, Provider<SessionService> sessionServiceProvider) {
    return new FeatureConvergedInternetModule_ProvideConvergedInternetRepositoryFactory(module, retrofitProvider, apiProvider, sessionServiceProvider);
  }

  public static ConvergedInternetRepository provideInstance(FeatureConvergedInternetModule module,
      Provider<Retrofit> retrofitProvider, Provider<ConvergedInternetApi> apiProvider,
      Provider<SessionService> sessionServiceProvider) {
    // Java evaluates arguments left to right, so Retrofit is resolved before the API and the API
    // before the session service. An exception in one stops the later ones from being resolved.
    return provideConvergedInternetRepository(module, retrofitProvider.get(), apiProvider.get(), sessionServiceProvider.get());
  }

  public static ConvergedInternetRepository provideConvergedInternetRepository(
      FeatureConvergedInternetModule instance, Retrofit retrofit, ConvergedInternetApi api,
      SessionService sessionService) {
    // Rejects a null repository with the fixed message.
    return Preconditions.checkNotNull(instance.provideConvergedInternetRepository(retrofit, api, sessionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
