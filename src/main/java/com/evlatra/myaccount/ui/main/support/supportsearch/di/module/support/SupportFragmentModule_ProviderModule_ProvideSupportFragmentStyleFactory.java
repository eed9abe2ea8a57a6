/*
 * Supplies an int style from SupportFragmentModule.ProviderModule as a boxed Integer through
 * Dagger's Factory; get() calls provideInstance, which calls provideSupportFragmentStyle on the
 * module.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module.support;

import dagger.internal.Factory;

public final class SupportFragmentModule_ProviderModule_ProvideSupportFragmentStyleFactory implements Factory<Integer> {
  /**
   * The only state; nothing else is needed because the style takes no dependencies.
   */
  public final SupportFragmentModule.ProviderModule module;

  public SupportFragmentModule_ProviderModule_ProvideSupportFragmentStyleFactory(
      SupportFragmentModule.ProviderModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static SupportFragmentModule_ProviderModule_ProvideSupportFragmentStyleFactory create(
      SupportFragmentModule.ProviderModule module) {
    return new SupportFragmentModule_ProviderModule_ProvideSupportFragmentStyleFactory(module);
  }

  public static Integer provideInstance(SupportFragmentModule.ProviderModule instance) {
    return provideSupportFragmentStyle(instance);
  }

  /**
   * Returns a primitive, so unlike the object-returning factories no null check is needed;
   * provideInstance autoboxes the value.
   */
  public static int provideSupportFragmentStyle(SupportFragmentModule.ProviderModule instance) {
    return instance.provideSupportFragmentStyle();
  }
}
