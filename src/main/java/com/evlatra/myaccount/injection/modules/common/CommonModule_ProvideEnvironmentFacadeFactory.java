/*
 * Supplies an EnvironmentFacade to Dagger from the no-argument
 * CommonModule.provideEnvironmentFacade. get goes through provideInstance to
 * proxyProvideEnvironmentFacade, and create builds the factory from a module instance.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.resources.EnvironmentFacade;

public final class CommonModule_ProvideEnvironmentFacadeFactory
    implements Factory<EnvironmentFacade> {
  public final CommonModule module;

  public CommonModule_ProvideEnvironmentFacadeFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentFacade get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideEnvironmentFacadeFactory create(CommonModule module) {
    return new CommonModule_ProvideEnvironmentFacadeFactory(module);
  }

  public static EnvironmentFacade provideInstance(CommonModule module) {
    return proxyProvideEnvironmentFacade(module);
  }

  public static EnvironmentFacade proxyProvideEnvironmentFacade(
      CommonModule instance) {
    // Because checkNotNull throws NullPointerException on null, get either returns a facade or
    // throws; it never yields null.
    return Preconditions.checkNotNull(
        instance.provideEnvironmentFacade(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
