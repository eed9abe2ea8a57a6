/*
 * Supplies NtpFacade.Provider by calling CommonModule.provideNtpProvider with no arguments, so the
 * only state the factory needs is the module. get(), provideInstance and proxyProvideNtpProvider
 * form a straight chain that ends in a null check.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.resources.NtpFacade;

public final class CommonModule_ProvideNtpProviderFactory
    implements Factory<NtpFacade.Provider> {
  public final CommonModule module;

  public CommonModule_ProvideNtpProviderFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public NtpFacade.Provider get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideNtpProviderFactory create(CommonModule module) {
    return new CommonModule_ProvideNtpProviderFactory(module);
  }

  public static NtpFacade.Provider provideInstance(CommonModule module) {
    return proxyProvideNtpProvider(module);
  }

  public static NtpFacade.Provider proxyProvideNtpProvider(CommonModule instance) {
    // A null provider from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideNtpProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
