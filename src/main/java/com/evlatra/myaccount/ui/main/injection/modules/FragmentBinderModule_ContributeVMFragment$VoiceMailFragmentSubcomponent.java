/*
 * Declares a Dagger subcomponent that injects a VoiceMailFragment with the bindings provided by
 * VoiceMailFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.voicemail.VoiceMailFragment;
import rogers.platform.feature.usage.ui.voicemail.injection.modules.VoiceMailFragmentModule;

@Subcomponent(
    modules = VoiceMailFragmentModule.class
)
public interface FragmentBinderModule_ContributeVMFragment$VoiceMailFragmentSubcomponent
    extends AndroidInjector<VoiceMailFragment> {
  /**
   * The builder's seed instance is the fragment, exposing it as a binding to
   * VoiceMailFragmentModule's providers.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<VoiceMailFragment> {}
}
