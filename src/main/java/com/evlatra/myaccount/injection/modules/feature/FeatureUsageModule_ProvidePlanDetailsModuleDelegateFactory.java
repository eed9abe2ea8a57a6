/*
 * Returns the plan-details fragment Delegate straight from FeatureUsageModule, which needs no
 * further inputs. Calls flow from get() through provideInstance to the static provide method,
 * where a null result is rejected.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.plandetails.plandetails.injection.modules.PlanDetailsFragmentModule;

public final class FeatureUsageModule_ProvidePlanDetailsModuleDelegateFactory implements Factory<PlanDetailsFragmentModule.Delegate> {
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvidePlanDetailsModuleDelegateFactory(FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public PlanDetailsFragmentModule.Delegate get() {
    // No caching: the module's provide method runs on each get().
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvidePlanDetailsModuleDelegateFactory create(
      FeatureUsageModule module) {
    return new FeatureUsageModule_ProvidePlanDetailsModuleDelegateFactory(module);
  }

  public static PlanDetailsFragmentModule.Delegate provideInstance(FeatureUsageModule module) {
    return providePlanDetailsModuleDelegate(module);
  }

  public static PlanDetailsFragmentModule.Delegate providePlanDetailsModuleDelegate(
      FeatureUsageModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePlanDetailsModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
