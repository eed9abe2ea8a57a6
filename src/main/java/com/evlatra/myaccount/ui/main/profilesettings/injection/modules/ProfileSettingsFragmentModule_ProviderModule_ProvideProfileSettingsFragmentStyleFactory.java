/*
 * Supplies the profile settings fragment's style to Dagger as an Integer. get() passes through
 * provideInstance to provideProfileSettingsFragmentStyle, which returns the module's int
 * unchanged. With the module as the only input, the value reflects whatever its style method
 * returns.
 */
package com.evlatra.myaccount.ui.main.profilesettings.injection.modules;

import dagger.internal.Factory;

public final class ProfileSettingsFragmentModule_ProviderModule_ProvideProfileSettingsFragmentStyleFactory implements Factory<Integer> {
  public final ProfileSettingsFragmentModule.ProviderModule module;

  public ProfileSettingsFragmentModule_ProviderModule_ProvideProfileSettingsFragmentStyleFactory(
      ProfileSettingsFragmentModule.ProviderModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static ProfileSettingsFragmentModule_ProviderModule_ProvideProfileSettingsFragmentStyleFactory create(
      ProfileSettingsFragmentModule.ProviderModule module) {
    return new ProfileSettingsFragmentModule_ProviderModule_ProvideProfileSettingsFragmentStyleFactory(module);
  }

  public static Integer provideInstance(ProfileSettingsFragmentModule.ProviderModule module) {
    // The int result is autoboxed to Integer; being a primitive, it cannot be null, so no check is
    // made.
    return provideProfileSettingsFragmentStyle(module);
  }

  public static int provideProfileSettingsFragmentStyle(
      ProfileSettingsFragmentModule.ProviderModule instance) {
    return instance.provideProfileSettingsFragmentStyle();
  }
}
