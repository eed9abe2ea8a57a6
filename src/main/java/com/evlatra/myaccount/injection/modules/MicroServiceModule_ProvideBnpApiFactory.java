/*
 * Turns a BnpApi.Provider into a BnpApi through MicroServiceModule.provideBnpApi, resolving the
 * provider only when get() runs. The BnpApi.Provider it consumes is the type built by
 * MicroServiceModule_ProvideBnpApiProviderFactory. Wiring the two together yields a BnpApi that
 * rests on Retrofit, the endpoint and the facades.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.microservices.service.BnpApi;

public final class MicroServiceModule_ProvideBnpApiFactory implements Factory<BnpApi> {
  public final MicroServiceModule module;
  public final Provider<BnpApi.Provider> providerProvider;

  public MicroServiceModule_ProvideBnpApiFactory(MicroServiceModule module, Provider<BnpApi.Provider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
        public BnpApi get() {
    return provideInstance(module, providerProvider);
  }

    /**
     * The BnpApi.Provider is resolved here, at call time, so constructing the factory or calling
     * create() never triggers building that provider.
     */
    public static BnpApi provideInstance(MicroServiceModule module, Provider<BnpApi.Provider> providerProvider) {
    return provideBnpApi(module, providerProvider.get());
  }

    public static MicroServiceModule_ProvideBnpApiFactory create(MicroServiceModule module, Provider<BnpApi.Provider> providerProvider) {
    return new MicroServiceModule_ProvideBnpApiFactory(module, providerProvider);
  }

    public static BnpApi provideBnpApi(MicroServiceModule instance, BnpApi.Provider provider) {
    return Preconditions.checkNotNull(instance.provideBnpApi(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
