/*
 * Supplies a UepApi by taking a UepApi.Provider from its provider and handing it to
 * FidoApiModule.provideUepApi, so the UepApi depends on whatever the UepApi.Provider binding
 * yields. A null from the module throws a NullPointerException, and get repeats the whole lookup
 * each time.
 */
package com.evlatra.myaccount.api;

import com.evlatra.myaccount.api.uep.UepApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FidoApiModule_ProvideUepApiFactory implements Factory<UepApi> {
  private final FidoApiModule module;

  /**
   * Provider of UepApi.Provider, the single input to provideUepApi; javax.inject.Provider and the
   * nested UepApi.Provider are different types despite the shared name.
   */
  private final Provider<UepApi.Provider> apiProvider;

  public FidoApiModule_ProvideUepApiFactory(FidoApiModule module,
      Provider<UepApi.Provider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static FidoApiModule_ProvideUepApiFactory create(FidoApiModule module,
      Provider<UepApi.Provider> apiProvider) {
    return new FidoApiModule_ProvideUepApiFactory(module, apiProvider);
  }

  public static UepApi provideInstance(FidoApiModule module,
      Provider<UepApi.Provider> apiProvider) {
    return proxyProvideUepApi(module, apiProvider.get());
  }

  public static UepApi proxyProvideUepApi(FidoApiModule instance, UepApi.Provider provider) {
    return Preconditions.checkNotNull(instance.provideUepApi(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UepApi get() {
    return provideInstance(module, apiProvider);
  }
}
