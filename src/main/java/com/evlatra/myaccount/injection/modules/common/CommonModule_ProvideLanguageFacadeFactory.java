/*
 * Supplies a LanguageFacade to Dagger from the no-argument CommonModule.provideLanguageFacade. get
 * delegates to provideInstance, which delegates to proxyProvideLanguageFacade.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.resources.LanguageFacade;

public final class CommonModule_ProvideLanguageFacadeFactory implements Factory<LanguageFacade> {
  public final CommonModule module;

  public CommonModule_ProvideLanguageFacadeFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public LanguageFacade get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideLanguageFacadeFactory create(CommonModule module) {
    return new CommonModule_ProvideLanguageFacadeFactory(module);
  }

  public static LanguageFacade provideInstance(CommonModule module) {
    return proxyProvideLanguageFacade(module);
  }

  public static LanguageFacade proxyProvideLanguageFacade(CommonModule instance) {
    // The static method lets a caller get the facade from a module directly, and checkNotNull
    // throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideLanguageFacade(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
