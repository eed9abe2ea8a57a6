/*
 * Supplies ComparePlansFragmentModule.Delegate from FeatureUsageModule as a Dagger Factory, with
 * no other inputs. get() and the static provideInstance both reach
 * provideComparePlansModuleDelegate. That method asks the module for the delegate on each call and
 * null-checks it.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules.ComparePlansFragmentModule;

public final class FeatureUsageModule_ProvideComparePlansModuleDelegateFactory
    implements Factory<ComparePlansFragmentModule.Delegate> {
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvideComparePlansModuleDelegateFactory(FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public ComparePlansFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvideComparePlansModuleDelegateFactory create(
      FeatureUsageModule module) {
    return new FeatureUsageModule_ProvideComparePlansModuleDelegateFactory(module);
  }

  public static ComparePlansFragmentModule.Delegate provideInstance(FeatureUsageModule module) {
    return provideComparePlansModuleDelegate(module);
  }

  public static ComparePlansFragmentModule.Delegate provideComparePlansModuleDelegate(
      FeatureUsageModule instance) {
    // A null instance fails on the method call with a NullPointerException. A null result fails in
    // checkNotNull with the message shown.
    return Preconditions.checkNotNull(instance.provideComparePlansModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
