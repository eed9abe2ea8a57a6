/*
 * Supplies a DemoModeFacade to Dagger from CommonModule.provideDemoModeFacade, which takes no
 * arguments. get delegates through provideInstance to proxyProvideDemoModeFacade, and the static
 * methods let callers build the value without a factory instance.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.utils.DemoModeFacade;

public final class CommonModule_ProvideDemoModeFacadeFactory
    implements Factory<DemoModeFacade> {
  public final CommonModule module;

  public CommonModule_ProvideDemoModeFacadeFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public DemoModeFacade get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideDemoModeFacadeFactory create(CommonModule module) {
    return new CommonModule_ProvideDemoModeFacadeFactory(module);
  }

  public static DemoModeFacade provideInstance(CommonModule module) {
    return proxyProvideDemoModeFacade(module);
  }

  public static DemoModeFacade proxyProvideDemoModeFacade(CommonModule instance) {
    // A null from the module method raises NullPointerException with this message rather than
    // passing null into the graph.
    return Preconditions.checkNotNull(instance.provideDemoModeFacade(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
