/*
 * Supplies the CustomChromeTabFacade.Provider that the module's no-argument
 * provideCustomChromeTabFacadeProvider returns. Because dagger.internal.Factory extends
 * javax.inject.Provider, an instance of this class can fill the tabFacadeProvider slot of
 * CommonModule_ProvideCustomChromeTabFacadeFactory.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.utils.CustomChromeTabFacade;

public final class CommonModule_ProvideCustomChromeTabFacadeProviderFactory implements Factory<CustomChromeTabFacade.Provider> {
  public final CommonModule module;

  public CommonModule_ProvideCustomChromeTabFacadeProviderFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public CustomChromeTabFacade.Provider get() {
    // Each call reaches the module again; no value is cached.
    return provideInstance(module);
  }

  public static CommonModule_ProvideCustomChromeTabFacadeProviderFactory create(
      CommonModule module) {
    return new CommonModule_ProvideCustomChromeTabFacadeProviderFactory(module);
  }

  public static CustomChromeTabFacade.Provider provideInstance(CommonModule module) {
    return proxyProvideCustomChromeTabFacadeProvider(module);
  }

  public static CustomChromeTabFacade.Provider proxyProvideCustomChromeTabFacadeProvider(
      CommonModule instance) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomChromeTabFacadeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
