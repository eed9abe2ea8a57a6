/*
 * Supplies a CustomChromeTabFacade from the module's provideCustomChromeTabFacade. It gives that
 * method a CustomChromeTabFacade.Provider pulled from the injected javax.inject Provider. get()
 * goes through provideInstance, which resolves that dependency, to
 * proxyProvideCustomChromeTabFacade, which rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.CustomChromeTabFacade;

public final class CommonModule_ProvideCustomChromeTabFacadeFactory implements Factory<CustomChromeTabFacade> {
  public final CommonModule module;

  /**
   * Two different Provider types meet here: the outer one is javax.inject.Provider, and the inner
   * CustomChromeTabFacade.Provider is the value it yields.
   */
  public final Provider<CustomChromeTabFacade.Provider> tabFacadeProvider;

  public CommonModule_ProvideCustomChromeTabFacadeFactory(CommonModule module,
      Provider<CustomChromeTabFacade.Provider> tabFacadeProvider) {
    this.module = module;
    this.tabFacadeProvider = tabFacadeProvider;
  }

  @Override
  public CustomChromeTabFacade get() {
    return provideInstance(module, tabFacadeProvider);
  }

  public static CommonModule_ProvideCustomChromeTabFacadeFactory create(CommonModule module,
      Provider<CustomChromeTabFacade.Provider> tabFacadeProvider) {
    return new CommonModule_ProvideCustomChromeTabFacadeFactory(module, tabFacadeProvider);
  }

  public static CustomChromeTabFacade provideInstance(CommonModule module,
      Provider<CustomChromeTabFacade.Provider> tabFacadeProvider) {
    // One tab facade provider is resolved per get() and handed to the module.
    return proxyProvideCustomChromeTabFacade(module, tabFacadeProvider.get());
  }

  public static CustomChromeTabFacade proxyProvideCustomChromeTabFacade(CommonModule instance,
      CustomChromeTabFacade.Provider tabFacadeProvider) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomChromeTabFacade(tabFacadeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
