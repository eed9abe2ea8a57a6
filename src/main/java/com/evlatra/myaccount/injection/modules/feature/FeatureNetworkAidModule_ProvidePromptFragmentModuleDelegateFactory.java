/*
 * Supplies PromptFragmentModule.Delegate from FeatureNetworkAidModule with no other input: get()
 * calls provideInstance, which calls the static providePromptFragmentModuleDelegate, where the
 * module builds the delegate and a null result raises NullPointerException with the given message.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.networkaid.ui.datacollection.prompt.injection.modules.PromptFragmentModule;

public final class FeatureNetworkAidModule_ProvidePromptFragmentModuleDelegateFactory implements Factory<PromptFragmentModule.Delegate> {
  public final FeatureNetworkAidModule module;

  public FeatureNetworkAidModule_ProvidePromptFragmentModuleDelegateFactory(
      FeatureNetworkAidModule module) {
    this.module = module;
  }

  @Override
  public PromptFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureNetworkAidModule_ProvidePromptFragmentModuleDelegateFactory create(
      FeatureNetworkAidModule module) {
    // create and the constructor do the same thing; neither calls the module, which only happens
    // when get() runs.
    return new FeatureNetworkAidModule_ProvidePromptFragmentModuleDelegateFactory(module);
  }

  public static PromptFragmentModule.Delegate provideInstance(FeatureNetworkAidModule module) {
    return providePromptFragmentModuleDelegate(module);
  }

  public static PromptFragmentModule.Delegate providePromptFragmentModuleDelegate(
      FeatureNetworkAidModule instance) {
    return Preconditions.checkNotNull(instance.providePromptFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
