/*
 * Supplies the first-time screen's DataBytesFirstTimeFragmentModule.Delegate from the held
 * FeatureDataBytesModule. get, create and provideInstance all lead to one static method, which
 * calls the module and rejects null. Nothing is stored between calls, so each get asks the module
 * anew.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.databytes.ui.databytes.firsttime.injection.modules.DataBytesFirstTimeFragmentModule;

public final class FeatureDataBytesModule_ProvideDataBytesFirstTimeFragmentModuleFactory implements Factory<DataBytesFirstTimeFragmentModule.Delegate> {
  /**
   * Module asked for the delegate on each request; it must be non-null when get is called.
   */
  public final FeatureDataBytesModule module;

  public FeatureDataBytesModule_ProvideDataBytesFirstTimeFragmentModuleFactory(FeatureDataBytesModule module) {
    this.module = module;
  }

  @Override
  public DataBytesFirstTimeFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureDataBytesModule_ProvideDataBytesFirstTimeFragmentModuleFactory create(FeatureDataBytesModule module) {
    return new FeatureDataBytesModule_ProvideDataBytesFirstTimeFragmentModuleFactory(module);
  }

  public static DataBytesFirstTimeFragmentModule.Delegate provideInstance(FeatureDataBytesModule module) {
    return provideDataBytesFirstTimeFragmentModule(module);
  }

  public static DataBytesFirstTimeFragmentModule.Delegate provideDataBytesFirstTimeFragmentModule(FeatureDataBytesModule instance) {
    // A null result from provideDataBytesFirstTimeFragmentModule makes checkNotNull throw
    // NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideDataBytesFirstTimeFragmentModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
