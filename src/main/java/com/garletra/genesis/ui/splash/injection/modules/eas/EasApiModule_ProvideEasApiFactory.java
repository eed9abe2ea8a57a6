/*
 * Supplies EasApi by passing an EasApi.Provider to the module's provideEasApi. get,
 * provideInstance and provideEasApi form a chain: get forwards the stored fields, provideInstance
 * resolves the provider, and provideEasApi calls the module and checks that the result is not
 * null.
 */
package com.garletra.genesis.ui.splash.injection.modules.eas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.eas.EasApi;

public final class EasApiModule_ProvideEasApiFactory implements Factory<EasApi> {
  public final EasApiModule module;

  public final Provider<EasApi.Provider> providerProvider;

  public EasApiModule_ProvideEasApiFactory(
      EasApiModule module, Provider<EasApi.Provider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EasApi get() {
    return provideInstance(module, providerProvider);
  }

  public static EasApiModule_ProvideEasApiFactory create(
      EasApiModule module, Provider<EasApi.Provider> providerProvider) {
    return new EasApiModule_ProvideEasApiFactory(module, providerProvider);
  }

  public static EasApi provideInstance(
      EasApiModule module, Provider<EasApi.Provider> providerProvider) {
    // The EasApi.Provider is resolved here rather than in the constructor, so it and its
    // dependencies are built only when an EasApi is requested, and again on each request.
    return provideEasApi(module, providerProvider.get());
  }

  public static EasApi provideEasApi(EasApiModule instance, EasApi.Provider provider) {
    // A null return from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideEasApi(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
