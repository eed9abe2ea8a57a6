/*
 * Supplies the history screen's DataBytesHistoryFragmentModule.Delegate by calling the held
 * FeatureDataBytesModule and refusing a null result. The instance route through get and the static
 * create and provideInstance routes share the one null-checked call. No value is cached here, so
 * the module is called on every get.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.databytes.ui.databytes.history.injection.modules.DataBytesHistoryFragmentModule;

public final class FeatureDataBytesModule_ProvideDataBytesHistoryFragmentModuleDelegateFactory implements Factory<DataBytesHistoryFragmentModule.Delegate> {
  /**
   * Module that builds the delegate; a null module makes get throw NullPointerException.
   */
  public final FeatureDataBytesModule module;

  public FeatureDataBytesModule_ProvideDataBytesHistoryFragmentModuleDelegateFactory(FeatureDataBytesModule module) {
    this.module = module;
  }

  @Override
  public DataBytesHistoryFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureDataBytesModule_ProvideDataBytesHistoryFragmentModuleDelegateFactory create(
      FeatureDataBytesModule module) {
    return new FeatureDataBytesModule_ProvideDataBytesHistoryFragmentModuleDelegateFactory(module);
  }

  public static DataBytesHistoryFragmentModule.Delegate provideInstance(FeatureDataBytesModule module) {
    return provideDataBytesHistoryFragmentModuleDelegate(module);
  }

  public static DataBytesHistoryFragmentModule.Delegate provideDataBytesHistoryFragmentModuleDelegate(
      FeatureDataBytesModule instance) {
    // When the module returns null, checkNotNull throws NullPointerException with this message
    // rather than handing null to the history screen's graph.
    return Preconditions.checkNotNull(instance.provideDataBytesHistoryFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
