/*
 * Provides a ProfileSettingsDelegate by resolving a DataBytesFacade and passing it to the module's
 * profileSettingsDelegate method. Flow runs from get to provideInstance, which reads the facade
 * provider, and then to the static builder, which checks the module's result for null. Nothing is
 * cached, so every get call reads the facade and calls the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Preconditions;

import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.profilesettings.profile.delegates.ProfileSettingsDelegate;

public final class FeatureProfileSettingsModule_ProfileSettingsDelegateFactory
    implements dagger.internal.Factory<rogers.platform.feature.profilesettings.profile.delegates.ProfileSettingsDelegate> {
  public final FeatureProfileSettingsModule module;

  /**
   * Read once per get call in provideInstance, never when the factory is constructed.
   */
  public final javax.inject.Provider<DataBytesFacade> dataBytesFacadeProvider;

  public FeatureProfileSettingsModule_ProfileSettingsDelegateFactory(FeatureProfileSettingsModule module,
      javax.inject.Provider<rogers.platform.feature.databytes.DataBytesFacade> dataBytesFacadeProvider) {
    this.module = module;
    this.dataBytesFacadeProvider = dataBytesFacadeProvider;
  }

  @Override
  public ProfileSettingsDelegate get() {
    return provideInstance(module, dataBytesFacadeProvider);
  }

  public static FeatureProfileSettingsModule_ProfileSettingsDelegateFactory create(FeatureProfileSettingsModule module,
      javax.inject.Provider<DataBytesFacade> dataBytesFacadeProvider) {
    return new FeatureProfileSettingsModule_ProfileSettingsDelegateFactory(module, dataBytesFacadeProvider);
  }

  public static ProfileSettingsDelegate provideInstance(FeatureProfileSettingsModule module,
      javax.inject.Provider<DataBytesFacade> dataBytesFacadeProvider) {
    // If the facade provider throws, the module method is not called and the exception reaches the
    // caller of get.
    return profileSettingsDelegate(module, dataBytesFacadeProvider.get());
  }

  /**
   * Accepts a facade that is already resolved. If the module returns null, a NullPointerException
   * is thrown with the message below.
   */
  public static ProfileSettingsDelegate profileSettingsDelegate(FeatureProfileSettingsModule instance,
      rogers.platform.feature.databytes.DataBytesFacade dataBytesFacade) {
    return Preconditions.checkNotNull(instance.profileSettingsDelegate(dataBytesFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
