/*
 * Provides SsoRepository by combining the SsoApi.Provider from the sso package with the SsoApi
 * from the mvvm.domain package, both obtained through injected Providers. get forwards to
 * provideInstance, which resolves the Provider first and then the API. provideSsoRepository asks
 * the module to build the repository and rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.sso.SsoApi;
import rogers.platform.service.api.sso.mvvm.repository.SsoRepository;

public final class SsoApiModule_ProvideSsoRepositoryFactory implements Factory<SsoRepository> {
  public final SsoApiModule module;

  public final Provider<SsoApi.Provider> providerProvider;

  /**
   * Fully qualified because SsoApi is already imported from rogers.platform.service.api.sso. This
   * field holds the mvvm.domain type, the same type SsoApiModule_ProvideSsoApiMvvmFactory returns.
   */
  public final Provider<rogers.platform.service.api.sso.mvvm.domain.SsoApi> apiProvider;

  public SsoApiModule_ProvideSsoRepositoryFactory(
      SsoApiModule module,
      Provider<SsoApi.Provider> providerProvider,
      Provider<rogers.platform.service.api.sso.mvvm.domain.SsoApi> apiProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SsoRepository get() {
    return provideInstance(module, providerProvider, apiProvider);
  }

  public static SsoApiModule_ProvideSsoRepositoryFactory create(
      SsoApiModule module,
      Provider<SsoApi.Provider> providerProvider,
      Provider<rogers.platform.service.api.sso.mvvm.domain.SsoApi> apiProvider) {
    return new SsoApiModule_ProvideSsoRepositoryFactory(module, providerProvider, apiProvider);
  }

  public static SsoRepository provideInstance(
      SsoApiModule module,
      Provider<SsoApi.Provider> providerProvider,
      Provider<rogers.platform.service.api.sso.mvvm.domain.SsoApi> apiProvider) {
    // Java evaluates arguments left to right, so providerProvider.get runs before apiProvider.get.
    return provideSsoRepository(module, providerProvider.get(), apiProvider.get());
  }

  public static SsoRepository provideSsoRepository(
      SsoApiModule instance, SsoApi.Provider provider, rogers.platform.service.api.sso.mvvm.domain.SsoApi api) {
    return Preconditions.checkNotNull(
        instance.provideSsoRepository(provider, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
