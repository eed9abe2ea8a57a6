/*
 * Supplies the session screen's DataBytesSessionFragmentModule.Delegate by asking the held
 * FeatureDataBytesModule and rejecting null. All three entry points, get, create and
 * provideInstance, lead to one null-checked module call. Nothing is cached, so repeated get calls
 * repeat the module call.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.databytes.ui.databytes.session.injection.modules.DataBytesSessionFragmentModule;

public final class FeatureDataBytesModule_ProvideDataBytesSessionFragmentModuleDelegateFactory implements Factory<DataBytesSessionFragmentModule.Delegate> {
  /**
   * Module whose provideDataBytesSessionFragmentModuleDelegate produces the value; used without a
   * null check, so it must be set.
   */
  public final FeatureDataBytesModule module;

  public FeatureDataBytesModule_ProvideDataBytesSessionFragmentModuleDelegateFactory(
      FeatureDataBytesModule module) {
    this.module = module;
  }

  @Override
  public DataBytesSessionFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureDataBytesModule_ProvideDataBytesSessionFragmentModuleDelegateFactory create(
      FeatureDataBytesModule module) {
    return new FeatureDataBytesModule_ProvideDataBytesSessionFragmentModuleDelegateFactory(module);
  }

  public static DataBytesSessionFragmentModule.Delegate provideInstance(FeatureDataBytesModule module) {
    return provideDataBytesSessionFragmentModuleDelegate(module);
  }

  public static DataBytesSessionFragmentModule.Delegate provideDataBytesSessionFragmentModuleDelegate(
      FeatureDataBytesModule instance) {
    // A null answer from the module becomes a NullPointerException with this message, so consumers
    // can rely on a non-null delegate.
    return Preconditions.checkNotNull(instance.provideDataBytesSessionFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
