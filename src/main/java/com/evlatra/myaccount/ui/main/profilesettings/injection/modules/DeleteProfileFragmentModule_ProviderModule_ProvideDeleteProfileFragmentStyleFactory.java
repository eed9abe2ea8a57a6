/*
 * Supplies the delete profile fragment's style to Dagger as an Integer. Both get() and
 * provideInstance lead to provideDeleteProfileFragmentStyle, which returns the module's int as is.
 * The module is the only input, so the value comes wholly from it.
 */
package com.evlatra.myaccount.ui.main.profilesettings.injection.modules;

import dagger.internal.Factory;

public final class DeleteProfileFragmentModule_ProviderModule_ProvideDeleteProfileFragmentStyleFactory implements Factory<Integer> {
  public final DeleteProfileFragmentModule.ProviderModule module;

  public DeleteProfileFragmentModule_ProviderModule_ProvideDeleteProfileFragmentStyleFactory(
      DeleteProfileFragmentModule.ProviderModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static DeleteProfileFragmentModule_ProviderModule_ProvideDeleteProfileFragmentStyleFactory create(
      DeleteProfileFragmentModule.ProviderModule module) {
    return new DeleteProfileFragmentModule_ProviderModule_ProvideDeleteProfileFragmentStyleFactory(module);
  }

  public static Integer provideInstance(DeleteProfileFragmentModule.ProviderModule module) {
    // Autoboxes the int result; no null check is needed because a primitive cannot be null.
    return provideDeleteProfileFragmentStyle(module);
  }

  public static int provideDeleteProfileFragmentStyle(
      DeleteProfileFragmentModule.ProviderModule instance) {
    return instance.provideDeleteProfileFragmentStyle();
  }
}
