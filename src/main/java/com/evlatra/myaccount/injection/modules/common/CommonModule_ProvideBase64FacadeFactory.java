/*
 * Supplies a Base64Facade from the module's no-argument provideBase64Facade, going from get() to
 * provideInstance to proxyProvideBase64Facade. The factory stores only the module, so each call
 * reaches the module again.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.io.Base64Facade;

public final class CommonModule_ProvideBase64FacadeFactory implements Factory<Base64Facade> {
  public final CommonModule module;

  public CommonModule_ProvideBase64FacadeFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Base64Facade get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideBase64FacadeFactory create(CommonModule module) {
    return new CommonModule_ProvideBase64FacadeFactory(module);
  }

  public static Base64Facade provideInstance(CommonModule module) {
    return proxyProvideBase64Facade(module);
  }

  public static Base64Facade proxyProvideBase64Facade(CommonModule instance) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBase64Facade(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
