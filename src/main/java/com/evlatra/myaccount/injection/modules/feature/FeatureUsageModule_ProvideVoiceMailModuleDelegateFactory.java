/*
 * Supplies a VoiceMailFragmentModule.Delegate by passing a VoiceMailProvider to
 * FeatureUsageModule.provideVoiceMailModuleDelegate. The VoiceMailProvider is resolved from the
 * stored provider on each get(), through provideInstance(). The module's result is null-checked
 * before it is returned.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.overview.overview.providers.VoiceMailProvider;
import rogers.platform.feature.usage.ui.voicemail.injection.modules.VoiceMailFragmentModule;

public final class FeatureUsageModule_ProvideVoiceMailModuleDelegateFactory implements Factory<VoiceMailFragmentModule.Delegate> {
  public final FeatureUsageModule module;

  /**
   * The field name drops the Provider suffix used elsewhere, but it still holds a javax Provider;
   * get() must be called on it to obtain the VoiceMailProvider.
   */
  public final Provider<VoiceMailProvider> voiceMailProvider;

  public FeatureUsageModule_ProvideVoiceMailModuleDelegateFactory(FeatureUsageModule module,
      Provider<VoiceMailProvider> voiceMailProvider) {
    this.module = module;
    this.voiceMailProvider = voiceMailProvider;
  }

  @Override
  public VoiceMailFragmentModule.Delegate get() {
    VoiceMailFragmentModule.Delegate voiceMailFragmentModuleDelegate = provideInstance(module, voiceMailProvider);
    return voiceMailFragmentModuleDelegate;
  }

  public static FeatureUsageModule_ProvideVoiceMailModuleDelegateFactory create(
      FeatureUsageModule module, Provider<VoiceMailProvider> voiceMailProvider) {
    return new FeatureUsageModule_ProvideVoiceMailModuleDelegateFactory(module, voiceMailProvider);
  }

  public static VoiceMailFragmentModule.Delegate provideInstance(FeatureUsageModule module,
      Provider<VoiceMailProvider> voiceMailProvider) {
    return provideVoiceMailModuleDelegate(module, voiceMailProvider.get());
  }

  public static VoiceMailFragmentModule.Delegate provideVoiceMailModuleDelegate(
      FeatureUsageModule instance, VoiceMailProvider voiceMailProvider) {
    // checkNotNull throws NullPointerException with the fixed message when the module returns
    // null, so callers never see a null delegate.
    return Preconditions.checkNotNull(instance.provideVoiceMailModuleDelegate(voiceMailProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
