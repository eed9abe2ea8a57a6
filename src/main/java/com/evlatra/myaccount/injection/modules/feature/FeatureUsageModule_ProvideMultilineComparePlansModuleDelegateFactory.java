/*
 * Supplies the compare-plans fragment module's Delegate by asking the held FeatureUsageModule for
 * it on every get(). Control runs from get() to provideInstance to the static provide method,
 * which calls the module and rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules.MultilineComparePlansFragmentModule;

public final class FeatureUsageModule_ProvideMultilineComparePlansModuleDelegateFactory implements Factory<MultilineComparePlansFragmentModule.Delegate> {
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvideMultilineComparePlansModuleDelegateFactory(FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public MultilineComparePlansFragmentModule.Delegate get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvideMultilineComparePlansModuleDelegateFactory create(FeatureUsageModule module) {
    return new FeatureUsageModule_ProvideMultilineComparePlansModuleDelegateFactory(module);
  }

  public static MultilineComparePlansFragmentModule.Delegate provideInstance(
      FeatureUsageModule module) {
    return provideMultilineComparePlansModuleDelegate(module);
  }

  public static MultilineComparePlansFragmentModule.Delegate provideMultilineComparePlansModuleDelegate(
      FeatureUsageModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideMultilineComparePlansModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
