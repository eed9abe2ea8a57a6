/*
 * Supplies the countdown screen's DataBytesCountdownFragmentModule.Delegate by asking the held
 * FeatureDataBytesModule for it and rejecting a null answer. The instance path through get and the
 * static paths through create and provideInstance all end in one null-checked module call. Nothing
 * is cached, so every get reaches the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.databytes.ui.databytes.countdown.injection.modules.DataBytesCountdownFragmentModule;

public final class FeatureDataBytesModule_ProvideDataBytesCountdownFragmentModuleDelegateFactory implements Factory<DataBytesCountdownFragmentModule.Delegate> {
  /**
   * Module whose provideDataBytesCountdownFragmentModuleDelegate is called on each request; a null
   * module makes that call throw NullPointerException.
   */
  public final FeatureDataBytesModule module;

  public FeatureDataBytesModule_ProvideDataBytesCountdownFragmentModuleDelegateFactory(FeatureDataBytesModule module) {
    this.module = module;
  }

  @Override
  public DataBytesCountdownFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureDataBytesModule_ProvideDataBytesCountdownFragmentModuleDelegateFactory create(FeatureDataBytesModule module) {
    return new FeatureDataBytesModule_ProvideDataBytesCountdownFragmentModuleDelegateFactory(module);
  }

  public static DataBytesCountdownFragmentModule.Delegate provideInstance(FeatureDataBytesModule module) {
    return provideDataBytesCountdownFragmentModuleDelegate(module);
  }

  public static DataBytesCountdownFragmentModule.Delegate provideDataBytesCountdownFragmentModuleDelegate(FeatureDataBytesModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null delegate.
    return Preconditions.checkNotNull(instance.provideDataBytesCountdownFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
