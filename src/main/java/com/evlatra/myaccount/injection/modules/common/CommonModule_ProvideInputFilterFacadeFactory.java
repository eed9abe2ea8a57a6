/*
 * Supplies an InputFilterFacade to Dagger from the no-argument
 * CommonModule.provideInputFilterFacade. get goes through provideInstance to
 * proxyProvideInputFilterFacade, and create wraps a module instance in a new factory.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.ui.InputFilterFacade;

public final class CommonModule_ProvideInputFilterFacadeFactory
    implements Factory<InputFilterFacade> {
  public final CommonModule module;

  public CommonModule_ProvideInputFilterFacadeFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public InputFilterFacade get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideInputFilterFacadeFactory create(CommonModule module) {
    return new CommonModule_ProvideInputFilterFacadeFactory(module);
  }

  public static InputFilterFacade provideInstance(CommonModule module) {
    return proxyProvideInputFilterFacade(module);
  }

  public static InputFilterFacade proxyProvideInputFilterFacade(
      CommonModule instance) {
    // With no dependencies, the module method is the only source of the facade, and a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInputFilterFacade(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
