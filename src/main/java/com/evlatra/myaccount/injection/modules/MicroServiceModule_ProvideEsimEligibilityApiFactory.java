/*
 * Turns an EsimEligibilityApi.Provider into an EsimEligibilityApi by passing it to
 * MicroServiceModule.provideEsimEligibilityApi, rejecting a null result. Its single input can come
 * from the factory in this package that builds EsimEligibilityApi.Provider. In that case each
 * get() here first runs that factory's eight-dependency chain.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.microservices.service.EsimEligibilityApi;

public final class MicroServiceModule_ProvideEsimEligibilityApiFactory implements Factory<EsimEligibilityApi> {
  public final MicroServiceModule module;

  /**
   * Yields the EsimEligibilityApi.Provider, which is itself the product of another module method;
   * it is resolved anew on each get().
   */
  public final Provider<EsimEligibilityApi.Provider> esimProviderProvider;

  public MicroServiceModule_ProvideEsimEligibilityApiFactory(MicroServiceModule module,
      Provider<EsimEligibilityApi.Provider> esimProviderProvider) {
    this.module = module;
    this.esimProviderProvider = esimProviderProvider;
  }

  @Override
  public EsimEligibilityApi get() {
    return provideInstance(module, esimProviderProvider);
  }

  public static MicroServiceModule_ProvideEsimEligibilityApiFactory create(MicroServiceModule module,
      Provider<EsimEligibilityApi.Provider> esimProviderProvider) {
    return new MicroServiceModule_ProvideEsimEligibilityApiFactory(module, esimProviderProvider);
  }

  public static EsimEligibilityApi provideInstance(MicroServiceModule module,
      Provider<EsimEligibilityApi.Provider> esimProviderProvider) {
    return provideEsimEligibilityApi(module, esimProviderProvider.get());
  }

  /**
   * Throws a NullPointerException with the quoted message if the module returns null.
   */
  public static EsimEligibilityApi provideEsimEligibilityApi(MicroServiceModule instance,
      EsimEligibilityApi.Provider esimProvider) {
    return Preconditions.checkNotNull(instance.provideEsimEligibilityApi(esimProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
