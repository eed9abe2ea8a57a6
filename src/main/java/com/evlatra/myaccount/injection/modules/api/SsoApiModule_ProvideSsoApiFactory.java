/*
 * Builds the SsoApi binding from SsoApiModule. get delegates to provideInstance, which pulls an
 * SsoApi.Provider from its injected Provider and passes it to provideSsoApi. There the module's
 * own method builds the value, and a null result is rejected.
 */
package com.evlatra.myaccount.injection.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.sso.SsoApi;

public final class SsoApiModule_ProvideSsoApiFactory implements Factory<SsoApi> {
  public final SsoApiModule module;

  public final Provider<SsoApi.Provider> providerProvider;

  public SsoApiModule_ProvideSsoApiFactory(
      SsoApiModule module, Provider<SsoApi.Provider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SsoApi get() {
    return provideInstance(module, providerProvider);
  }

  public static SsoApiModule_ProvideSsoApiFactory create(
      SsoApiModule module, Provider<SsoApi.Provider> providerProvider) {
    return new SsoApiModule_ProvideSsoApiFactory(module, providerProvider);
  }

  public static SsoApi provideInstance(
      SsoApiModule module, Provider<SsoApi.Provider> providerProvider) {
    // The SsoApi.Provider is requested from its Provider on each call, and this class keeps
    // nothing between calls.
    return provideSsoApi(module, providerProvider.get());
  }

  public static SsoApi provideSsoApi(SsoApiModule instance, SsoApi.Provider provider) {
    return Preconditions.checkNotNull(
        instance.provideSsoApi(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
