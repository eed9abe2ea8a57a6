/*
 * Supplies the learn-more screen's DataBytesLearnMoreFragmentModule.Delegate from the held
 * FeatureDataBytesModule. get forwards to provideInstance, which forwards to the static method
 * that calls the module and throws on null. No instance is kept between calls, so each get reaches
 * the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.databytes.ui.databytes.learnmore.injection.modules.DataBytesLearnMoreFragmentModule;

public final class FeatureDataBytesModule_ProvideDataBytesLearnMoreFragmentModuleDelegateFactory implements Factory<DataBytesLearnMoreFragmentModule.Delegate> {
  /**
   * Module queried on every get; it has to be set before the first request because it is used
   * without a check.
   */
  public final FeatureDataBytesModule module;

  public FeatureDataBytesModule_ProvideDataBytesLearnMoreFragmentModuleDelegateFactory(
      FeatureDataBytesModule module) {
    this.module = module;
  }

  @Override
  public DataBytesLearnMoreFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureDataBytesModule_ProvideDataBytesLearnMoreFragmentModuleDelegateFactory create(
      FeatureDataBytesModule module) {
    return new FeatureDataBytesModule_ProvideDataBytesLearnMoreFragmentModuleDelegateFactory(module);
  }

  public static DataBytesLearnMoreFragmentModule.Delegate provideInstance(FeatureDataBytesModule module) {
    return provideDataBytesLearnMoreFragmentModuleDelegate(module);
  }

  public static DataBytesLearnMoreFragmentModule.Delegate provideDataBytesLearnMoreFragmentModuleDelegate(
      FeatureDataBytesModule instance) {
    // checkNotNull throws NullPointerException with this message if the module yields null, so a
    // missing delegate fails here, where the binding is resolved.
    return Preconditions.checkNotNull(instance.provideDataBytesLearnMoreFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
