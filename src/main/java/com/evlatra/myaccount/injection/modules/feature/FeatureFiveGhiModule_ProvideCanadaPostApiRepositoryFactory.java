/*
 * Builds a CanadaPostApiRepository when one is requested. It resolves three dependencies, a
 * CanadaPostApi, the FiveGHIApiEndpoints and a Retrofit instance, and passes them to the module's
 * provideCanadaPostApiRepository. get() hands the stored module and providers to the static
 * provideInstance, which calls each provider's get() and then the static provide method. That
 * method null-checks the module's result. Nothing is cached here, so each get() call asks the
 * providers again and calls the module method again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.fiveghi.models.repository.CanadaPostApiRepository;
import com.prilano.platform.feature.fiveghi.models.requests.api.CanadaPostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints;

public final class FeatureFiveGhiModule_ProvideCanadaPostApiRepositoryFactory implements Factory<CanadaPostApiRepository> {
  /**
   * Module whose provideCanadaPostApiRepository does the actual construction; the same module is
   * reused by every get() call on this factory.
   */
  public final FeatureFiveGhiModule module;

  public final Provider<CanadaPostApi> apiProvider;

  public final Provider<FiveGHIApiEndpoints> endpointsProvider;

  public final Provider<Retrofit> retrofitProvider;

  public FeatureFiveGhiModule_ProvideCanadaPostApiRepositoryFactory(FeatureFiveGhiModule module,
      Provider<CanadaPostApi> apiProvider, Provider<FiveGHIApiEndpoints> endpointsProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.endpointsProvider = endpointsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CanadaPostApiRepository get() {
    return provideInstance(module, apiProvider, endpointsProvider, retrofitProvider);
  }

  public static FeatureFiveGhiModule_ProvideCanadaPostApiRepositoryFactory create(
      FeatureFiveGhiModule module, Provider<CanadaPostApi> apiProvider,
      Provider<FiveGHIApiEndpoints> endpointsProvider, Provider<Retrofit> retrofitProvider) {
    return new FeatureFiveGhiModule_ProvideCanadaPostApiRepositoryFactory(module, apiProvider, endpointsProvider, retrofitProvider);
  }

  public static CanadaPostApiRepository provideInstance(FeatureFiveGhiModule module,
      Provider<CanadaPostApi> apiProvider, Provider<FiveGHIApiEndpoints> endpointsProvider,
      Provider<Retrofit> retrofitProvider) {
    // Java evaluates the arguments left to right, so the api is resolved first, then the
    // endpoints, then Retrofit. If one provider throws, the providers after it are never asked.
    return provideCanadaPostApiRepository(module, apiProvider.get(), endpointsProvider.get(), retrofitProvider.get());
  }

  public static CanadaPostApiRepository provideCanadaPostApiRepository(
      FeatureFiveGhiModule instance, CanadaPostApi api, FiveGHIApiEndpoints endpoints,
      Retrofit retrofit) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() cannot hand a null repository to its caller.
    return Preconditions.checkNotNull(instance.provideCanadaPostApiRepository(api, endpoints, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
