/*
 * Exposes the module's PpcTermsAndConditionsFragmentModule.Delegate through Dagger's Factory
 * interface without any dependencies: get(), provideInstance and the proxy method each pass the
 * module along until its method is called and the result is null-checked.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.injection.modules.PpcTermsAndConditionsFragmentModule;

public final class FeatureUsageModule_ProvidePpcTermsAndConditionsFragmentModuleDelegateFactory
    implements Factory<PpcTermsAndConditionsFragmentModule.Delegate> {
  public final FeatureUsageModule featureUsageModule;

  public FeatureUsageModule_ProvidePpcTermsAndConditionsFragmentModuleDelegateFactory(
      FeatureUsageModule featureUsageModule) {
    this.featureUsageModule = featureUsageModule;
  }

  @Override
  public PpcTermsAndConditionsFragmentModule.Delegate get() {
    return provideInstance(featureUsageModule);
  }

  public static FeatureUsageModule_ProvidePpcTermsAndConditionsFragmentModuleDelegateFactory create(
      FeatureUsageModule featureUsageModule) {
    return new FeatureUsageModule_ProvidePpcTermsAndConditionsFragmentModuleDelegateFactory(
        featureUsageModule);
  }

  /**
   * Takes only the module because the module method has no parameters; each call invokes that
   * method again instead of reusing an earlier Delegate.
   */
  public static PpcTermsAndConditionsFragmentModule.Delegate provideInstance(
      FeatureUsageModule instance) {
    return providePpcTermsAndConditionsFragmentModuleDelegate(instance);
  }

  public static PpcTermsAndConditionsFragmentModule.Delegate providePpcTermsAndConditionsFragmentModuleDelegate(
      FeatureUsageModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePpcTermsAndConditionsFragmentModuleDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
