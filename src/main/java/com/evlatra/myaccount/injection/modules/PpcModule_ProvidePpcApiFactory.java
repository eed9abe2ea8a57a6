/*
 * Turns a PpcApi.Provider into a PpcApi via PpcModule.providePpcApi, resolving the provider on
 * each get() and throwing a NullPointerException if the module returns null. The input is the type
 * PpcModule_ProvidePpcApiProviderFactory yields, and the PpcApi is what
 * PlanModule_ProvideSubmitMultilineOrderFactory consumes.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.ppc.PpcApi;

public final class PpcModule_ProvidePpcApiFactory implements Factory<PpcApi> {
  public final PpcModule module;

  public final Provider<PpcApi.Provider> ppcApiProvider;

  public PpcModule_ProvidePpcApiFactory(PpcModule module,
      Provider<PpcApi.Provider> ppcApiProvider) {
    this.module = module;
    this.ppcApiProvider = ppcApiProvider;
  }

  @Override
  public PpcApi get() {
    return provideInstance(module, ppcApiProvider);
  }

  public static PpcModule_ProvidePpcApiFactory create(PpcModule module,
      Provider<PpcApi.Provider> ppcApiProvider) {
    return new PpcModule_ProvidePpcApiFactory(module, ppcApiProvider);
  }

  public static PpcApi provideInstance(PpcModule module, Provider<PpcApi.Provider> ppcApiProvider) {
    // No PpcApi is kept, so two get() calls make two provider lookups and two module calls.
    return providePpcApi(module, ppcApiProvider.get());
  }

  public static PpcApi providePpcApi(PpcModule instance, PpcApi.Provider ppcApiProvider) {
    return Preconditions.checkNotNull(instance.providePpcApi(ppcApiProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
