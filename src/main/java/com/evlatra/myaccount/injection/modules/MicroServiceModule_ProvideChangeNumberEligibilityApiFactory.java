/*
 * Produces a ChangeNumberEligibilityApi by handing the resolved
 * ChangeNumberEligibilityApi.Provider to MicroServiceModule.provideChangeNumberEligibilityApi. It
 * sits between two other factories in this package.
 * MicroServiceModule_ProvideChangeNumberEligibilityApiProviderFactory supplies its input, and
 * MicroServiceModule_ProvideChangeNumberEligibilityCacheFactory takes this API as one of its
 * inputs.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.microservices.service.ChangeNumberEligibilityApi;

public final class MicroServiceModule_ProvideChangeNumberEligibilityApiFactory implements Factory<ChangeNumberEligibilityApi> {
  public final MicroServiceModule module;
  public final Provider<ChangeNumberEligibilityApi.Provider> providerProvider;

  public MicroServiceModule_ProvideChangeNumberEligibilityApiFactory(MicroServiceModule module, Provider<ChangeNumberEligibilityApi.Provider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
        public ChangeNumberEligibilityApi get() {
    return provideInstance(module, providerProvider);
  }

    public static ChangeNumberEligibilityApi provideInstance(MicroServiceModule module, Provider<ChangeNumberEligibilityApi.Provider> providerProvider) {
    // providerProvider is resolved here, not in the constructor, so the factories can be wired
    // together before any API provider exists. A null module result fails in the checkNotNull
    // below.
    return provideChangeNumberEligibilityApi(module, providerProvider.get());
  }

    public static MicroServiceModule_ProvideChangeNumberEligibilityApiFactory create(MicroServiceModule module, Provider<ChangeNumberEligibilityApi.Provider> providerProvider) {
    return new MicroServiceModule_ProvideChangeNumberEligibilityApiFactory(module, providerProvider);
  }

    public static ChangeNumberEligibilityApi provideChangeNumberEligibilityApi(MicroServiceModule instance, ChangeNumberEligibilityApi.Provider provider) {
    return Preconditions.checkNotNull(instance.provideChangeNumberEligibilityApi(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
