/*
 * Supplies a DataBytesActivationFragmentModule.Delegate from the held FeatureDataBytesModule,
 * which takes no further dependencies. Every get call asks the module afresh through
 * provideInstance and the static provide method, and a null answer is rejected.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.databytes.ui.databytes.activation.injection.modules.DataBytesActivationFragmentModule;

public final class FeatureDataBytesModule_ProvideDataBytesActivationFragmentModuleDelegateFactory implements Factory<DataBytesActivationFragmentModule.Delegate> {
  /**
   * Stored without a null check, so a null module fails only once get or provideInstance runs.
   */
  public final FeatureDataBytesModule module;

  public FeatureDataBytesModule_ProvideDataBytesActivationFragmentModuleDelegateFactory(
      FeatureDataBytesModule module) {
    this.module = module;
  }

  @Override
  public DataBytesActivationFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureDataBytesModule_ProvideDataBytesActivationFragmentModuleDelegateFactory create(
      FeatureDataBytesModule module) {
    return new FeatureDataBytesModule_ProvideDataBytesActivationFragmentModuleDelegateFactory(module);
  }

  /**
   * Static so callers holding only the module can obtain the delegate.
   */
  public static DataBytesActivationFragmentModule.Delegate provideInstance(FeatureDataBytesModule module) {
    return provideDataBytesActivationFragmentModuleDelegate(module);
  }

  public static DataBytesActivationFragmentModule.Delegate provideDataBytesActivationFragmentModuleDelegate(
      FeatureDataBytesModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDataBytesActivationFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
