/*
 * Supplies a LoadingHandler to Dagger from the no-argument CommonModule.provideLoadingHandler. get
 * runs provideInstance, which runs proxyProvideLoadingHandler.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.utils.LoadingHandler;

public final class CommonModule_ProvideLoadingHandlerFactory
    implements Factory<LoadingHandler> {
  public final CommonModule module;

  public CommonModule_ProvideLoadingHandlerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public LoadingHandler get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideLoadingHandlerFactory create(CommonModule module) {
    return new CommonModule_ProvideLoadingHandlerFactory(module);
  }

  public static LoadingHandler provideInstance(CommonModule module) {
    return proxyProvideLoadingHandler(module);
  }

  public static LoadingHandler proxyProvideLoadingHandler(CommonModule instance) {
    // This factory caches nothing, so each get asks the module again and any sharing of instances
    // depends on the module; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideLoadingHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
