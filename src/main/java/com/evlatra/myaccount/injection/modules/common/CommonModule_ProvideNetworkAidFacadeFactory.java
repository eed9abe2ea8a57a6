/*
 * Builds the NetworkAidFacade binding. get() passes the module and the NetworkAidFacade.Provider
 * provider to provideInstance, which resolves that provider and lets
 * CommonModule.provideNetworkAidFacade make the facade. The factory holds no instance, so each
 * get() runs the module method again.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.networkaid.NetworkAidFacade;

public final class CommonModule_ProvideNetworkAidFacadeFactory
    implements Factory<NetworkAidFacade> {
  public final CommonModule module;

  public final Provider<NetworkAidFacade.Provider> networkAidProviderProvider;

  public CommonModule_ProvideNetworkAidFacadeFactory(
      CommonModule module, Provider<NetworkAidFacade.Provider> networkAidProviderProvider) {
    this.module = module;
    this.networkAidProviderProvider = networkAidProviderProvider;
  }

  @Override
  public NetworkAidFacade get() {
    return provideInstance(module, networkAidProviderProvider);
  }

  /**
   * Equivalent to the constructor: it stores both references unchanged and resolves nothing yet.
   */
  public static CommonModule_ProvideNetworkAidFacadeFactory create(
      CommonModule module, Provider<NetworkAidFacade.Provider> networkAidProviderProvider) {
    return new CommonModule_ProvideNetworkAidFacadeFactory(module, networkAidProviderProvider);
  }

  public static NetworkAidFacade provideInstance(
      CommonModule module, Provider<NetworkAidFacade.Provider> networkAidProviderProvider) {
    // The inner provider is resolved only here, when a facade is requested, not when the factory
    // is built.
    return proxyProvideNetworkAidFacade(module, networkAidProviderProvider.get());
  }

  public static NetworkAidFacade proxyProvideNetworkAidFacade(
      CommonModule instance, NetworkAidFacade.Provider networkAidProvider) {
    // A null from provideNetworkAidFacade becomes a NullPointerException with this message rather
    // than a null binding.
    return Preconditions.checkNotNull(
        instance.provideNetworkAidFacade(networkAidProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
