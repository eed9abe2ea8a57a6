/*
 * Supplies an int style value from the chat provider module through a Dagger Factory of Integer.
 * get() passes the stored module to provideInstance, which calls the module's own method and
 * autoboxes the int result.
 */
package com.evlatra.myaccount.ui.main.support.chat.injection.modules;

import dagger.internal.Factory;

public final class SupportChatFragmentModule_ProviderModule_ProvideSupportChatFragmentStyleFactory implements Factory<Integer> {
  public final SupportChatFragmentModule.ProviderModule module;

  public SupportChatFragmentModule_ProviderModule_ProvideSupportChatFragmentStyleFactory(
      SupportChatFragmentModule.ProviderModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static SupportChatFragmentModule_ProviderModule_ProvideSupportChatFragmentStyleFactory create(
      SupportChatFragmentModule.ProviderModule module) {
    return new SupportChatFragmentModule_ProviderModule_ProvideSupportChatFragmentStyleFactory(module);
  }

  public static Integer provideInstance(SupportChatFragmentModule.ProviderModule module) {
    return provideSupportChatFragmentStyle(module);
  }

  /**
   * The return type is the primitive int, so there is no null check as in the other factories;
   * boxing to Integer happens in provideInstance.
   */
  public static int provideSupportChatFragmentStyle(SupportChatFragmentModule.ProviderModule instance) {
    return instance.provideSupportChatFragmentStyle();
  }
}
