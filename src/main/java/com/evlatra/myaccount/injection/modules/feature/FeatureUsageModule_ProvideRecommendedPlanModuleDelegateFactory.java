/*
 * Exposes the module's RecommendedPlanFragmentModule.Delegate through Dagger's Factory interface.
 * The module method takes no arguments, so get() and both static methods only pass the module
 * along until the result is null-checked.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules.RecommendedPlanFragmentModule;

public final class FeatureUsageModule_ProvideRecommendedPlanModuleDelegateFactory
    implements Factory<RecommendedPlanFragmentModule.Delegate> {
  public final FeatureUsageModule featureUsageModule;

  public FeatureUsageModule_ProvideRecommendedPlanModuleDelegateFactory(
      FeatureUsageModule featureUsageModule) {
    this.featureUsageModule = featureUsageModule;
  }

  @Override
  public RecommendedPlanFragmentModule.Delegate get() {
    return provideInstance(featureUsageModule);
  }

  public static FeatureUsageModule_ProvideRecommendedPlanModuleDelegateFactory create(
      FeatureUsageModule featureUsageModule) {
    return new FeatureUsageModule_ProvideRecommendedPlanModuleDelegateFactory(featureUsageModule);
  }

  /**
   * Calls the module method again on every invocation; any reuse of a Delegate is up to the
   * module.
   */
  public static RecommendedPlanFragmentModule.Delegate provideInstance(FeatureUsageModule instance) {
    return provideRecommendedPlanModuleDelegate(instance);
  }

  public static RecommendedPlanFragmentModule.Delegate provideRecommendedPlanModuleDelegate(
      FeatureUsageModule instance) {
    // A null Delegate from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRecommendedPlanModuleDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
