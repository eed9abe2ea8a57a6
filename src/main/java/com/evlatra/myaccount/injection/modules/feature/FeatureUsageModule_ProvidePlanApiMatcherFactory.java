/*
 * Supplies a PlanApiMatcher, which the module builds from the PlanApiEndpoints it is given. The
 * endpoints are held as a Provider and resolved in provideInstance, after which the static
 * providePlanApiMatcher calls the module and checks the result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.plan.PlanApiEndpoints;
import rogers.platform.service.api.plan.PlanApiMatcher;

public final class FeatureUsageModule_ProvidePlanApiMatcherFactory implements Factory<PlanApiMatcher> {
  public final FeatureUsageModule module;

  /**
   * Provider of the endpoints passed to the module; get() is called on it once per factory get().
   */
  public final Provider<PlanApiEndpoints> planApiEndpoints;

  public FeatureUsageModule_ProvidePlanApiMatcherFactory(FeatureUsageModule module,
      Provider<PlanApiEndpoints> planApiEndpoints) {
    this.module = module;
    this.planApiEndpoints = planApiEndpoints;
  }

  @Override
  public PlanApiMatcher get() {
    return provideInstance(module, planApiEndpoints);
  }

  /**
   * Same as calling the constructor, offered as a static entry point.
   */
  public static FeatureUsageModule_ProvidePlanApiMatcherFactory create(FeatureUsageModule module,
      Provider<PlanApiEndpoints> planApiEndpoints) {
    return new FeatureUsageModule_ProvidePlanApiMatcherFactory(module, planApiEndpoints);
  }

  public static PlanApiMatcher provideInstance(FeatureUsageModule module,
      Provider<PlanApiEndpoints> planApiEndpoints) {
    return providePlanApiMatcher(module, planApiEndpoints.get());
  }

  public static PlanApiMatcher providePlanApiMatcher(FeatureUsageModule instance,
      PlanApiEndpoints planApiEndpoints) {
    // Throws NullPointerException with this message if the module yields no matcher.
    return Preconditions.checkNotNull(instance.providePlanApiMatcher(planApiEndpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
