/*
 * Supplies an AppMemoryFacade from the module's no-argument provideAppMemoryFacade. get() passes
 * through provideInstance to proxyProvideAppMemoryFacade, which throws on a null result. No
 * instance is kept, so each get() asks the module again.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.utils.AppMemoryFacade;

public final class CommonModule_ProvideAppMemoryFacadeFactory implements Factory<AppMemoryFacade> {
  public final CommonModule module;

  public CommonModule_ProvideAppMemoryFacadeFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public AppMemoryFacade get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideAppMemoryFacadeFactory create(CommonModule module) {
    return new CommonModule_ProvideAppMemoryFacadeFactory(module);
  }

  public static AppMemoryFacade provideInstance(CommonModule module) {
    return proxyProvideAppMemoryFacade(module);
  }

  public static AppMemoryFacade proxyProvideAppMemoryFacade(CommonModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAppMemoryFacade(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
