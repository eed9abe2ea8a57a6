/*
 * Supplies RecommendedPlanInteractor, which has a no-argument constructor; create returns the one
 * shared INSTANCE factory, and get builds a new interactor on each call through provideInstance.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import dagger.internal.Factory;

public final class RecommendedPlanInteractor_Factory implements Factory<RecommendedPlanInteractor> {
  public static final RecommendedPlanInteractor_Factory INSTANCE = new RecommendedPlanInteractor_Factory();

  @Override
  public RecommendedPlanInteractor get() {
    return provideInstance();
  }

  public static RecommendedPlanInteractor_Factory create() {
    return INSTANCE;
  }

  public static RecommendedPlanInteractor provideInstance() {
    return new RecommendedPlanInteractor();
  }
}
