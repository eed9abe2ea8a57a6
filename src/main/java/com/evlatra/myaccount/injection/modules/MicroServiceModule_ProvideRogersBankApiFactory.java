/*
 * Turns an API provider object into the API itself. get() resolves the single provider input,
 * passes it to the module's provide method, and fails if that returns null. The input type is the
 * one returned by the provider factory in this package that takes Retrofit among its inputs.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.microservices.service.RogersBankApi;

public final class MicroServiceModule_ProvideRogersBankApiFactory implements Factory<RogersBankApi> {
  public final MicroServiceModule module;

  /**
   * Held unresolved; it is resolved anew on each get(), and its value is handed straight to the
   * module.
   */
  public final Provider<RogersBankApi.Provider> rogersBankApiProvider;

  public MicroServiceModule_ProvideRogersBankApiFactory(MicroServiceModule module,
      Provider<RogersBankApi.Provider> rogersBankApiProvider) {
    this.module = module;
    this.rogersBankApiProvider = rogersBankApiProvider;
  }

  @Override
  public RogersBankApi get() {
    // Nothing is cached here, so repeated calls ask the module for a new API object each time.
    return provideInstance(module, rogersBankApiProvider);
  }

  public static MicroServiceModule_ProvideRogersBankApiFactory create(MicroServiceModule module,
      Provider<RogersBankApi.Provider> rogersBankApiProvider) {
    return new MicroServiceModule_ProvideRogersBankApiFactory(module, rogersBankApiProvider);
  }

  public static RogersBankApi provideInstance(MicroServiceModule module,
      Provider<RogersBankApi.Provider> rogersBankApiProvider) {
    return provideRogersBankApi(module, rogersBankApiProvider.get());
  }

  public static RogersBankApi provideRogersBankApi(MicroServiceModule instance,
      RogersBankApi.Provider rogersBankApiProvider) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRogersBankApi(rogersBankApiProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
