/*
 * Supplies a KeyProvider to Dagger from the no-argument CommonModule.provideKeysProvider, reached
 * from get through provideInstance and proxyProvideKeysProvider.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.io.KeyProvider;

public final class CommonModule_ProvideKeysProviderFactory implements Factory<KeyProvider> {
  public final CommonModule module;

  public CommonModule_ProvideKeysProviderFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public KeyProvider get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideKeysProviderFactory create(CommonModule module) {
    return new CommonModule_ProvideKeysProviderFactory(module);
  }

  public static KeyProvider provideInstance(CommonModule module) {
    return proxyProvideKeysProvider(module);
  }

  public static KeyProvider proxyProvideKeysProvider(CommonModule instance) {
    // This factory holds no KeyProvider, so each get calls the module again, and a null return
    // throws NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNull(
        instance.provideKeysProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
