/*
 * Supplies the terms screen's DataBytesTermsFragmentModule.Delegate from the held
 * FeatureDataBytesModule, throwing if the module returns null. get, create and provideInstance
 * converge on one static method. There is no caching here, so each get calls the module afresh.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.databytes.ui.databytes.terms.injection.modules.DataBytesTermsFragmentModule;

public final class FeatureDataBytesModule_ProvideDataBytesTermsFragmentModuleDelegateFactory implements Factory<DataBytesTermsFragmentModule.Delegate> {
  /**
   * Module asked for the delegate on each request; a null module makes get throw
   * NullPointerException.
   */
  public final FeatureDataBytesModule module;

  public FeatureDataBytesModule_ProvideDataBytesTermsFragmentModuleDelegateFactory(
      FeatureDataBytesModule module) {
    this.module = module;
  }

  @Override
  public DataBytesTermsFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureDataBytesModule_ProvideDataBytesTermsFragmentModuleDelegateFactory create(
      FeatureDataBytesModule module) {
    return new FeatureDataBytesModule_ProvideDataBytesTermsFragmentModuleDelegateFactory(module);
  }

  public static DataBytesTermsFragmentModule.Delegate provideInstance(FeatureDataBytesModule module) {
    return provideDataBytesTermsFragmentModuleDelegate(module);
  }

  public static DataBytesTermsFragmentModule.Delegate provideDataBytesTermsFragmentModuleDelegate(
      FeatureDataBytesModule instance) {
    // checkNotNull converts a null delegate into a NullPointerException with this message, so the
    // terms screen's graph never receives null.
    return Preconditions.checkNotNull(instance.provideDataBytesTermsFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
