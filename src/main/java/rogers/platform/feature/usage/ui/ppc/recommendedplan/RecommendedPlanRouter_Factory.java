/*
 * Provides RecommendedPlanRouter, which has no dependencies: create returns the shared INSTANCE
 * factory, and get constructs a new router on every call through provideInstance.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import dagger.internal.Factory;

public final class RecommendedPlanRouter_Factory implements Factory<RecommendedPlanRouter> {
  public static final RecommendedPlanRouter_Factory INSTANCE = new RecommendedPlanRouter_Factory();

  @Override
  public RecommendedPlanRouter get() {
    return provideInstance();
  }

  public static RecommendedPlanRouter_Factory create() {
    return INSTANCE;
  }

  public static RecommendedPlanRouter provideInstance() {
    return new RecommendedPlanRouter();
  }
}
