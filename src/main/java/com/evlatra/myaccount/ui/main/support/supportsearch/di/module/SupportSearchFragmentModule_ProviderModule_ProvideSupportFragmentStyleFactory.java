/*
 * Supplies an int style value from SupportSearchFragmentModule.ProviderModule as a boxed Integer
 * through Dagger's Factory, with get() going through provideInstance to
 * provideSupportFragmentStyle.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;

public final class SupportSearchFragmentModule_ProviderModule_ProvideSupportFragmentStyleFactory implements Factory<Integer> {
  /**
   * The only dependency is the module itself, so get() needs no providers.
   */
  public final SupportSearchFragmentModule.ProviderModule module;

  public SupportSearchFragmentModule_ProviderModule_ProvideSupportFragmentStyleFactory(
      SupportSearchFragmentModule.ProviderModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static SupportSearchFragmentModule_ProviderModule_ProvideSupportFragmentStyleFactory create(
      SupportSearchFragmentModule.ProviderModule module) {
    return new SupportSearchFragmentModule_ProviderModule_ProvideSupportFragmentStyleFactory(module);
  }

  /**
   * Autoboxes the int from provideSupportFragmentStyle; no null check is done because a primitive
   * return can never be null.
   */
  public static Integer provideInstance(SupportSearchFragmentModule.ProviderModule instance) {
    return provideSupportFragmentStyle(instance);
  }

  public static int provideSupportFragmentStyle(SupportSearchFragmentModule.ProviderModule instance) {
    return instance.provideSupportFragmentStyle();
  }
}
