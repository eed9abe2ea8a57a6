/*
 * Dagger factory for a plan-details router with no dependencies; one shared factory instance is
 * returned by create, and each get builds a new PlanDetailsRouter.
 */
package rogers.platform.feature.usage.ui.plandetails;

import dagger.internal.Factory;

public final class PlanDetailsRouter_Factory implements Factory<PlanDetailsRouter> {
  public static final PlanDetailsRouter_Factory instance = new PlanDetailsRouter_Factory();

  @Override
  public PlanDetailsRouter get() {
    return provideInstance();
  }

  public static PlanDetailsRouter provideInstance() {
    return new PlanDetailsRouter();
  }

  public static PlanDetailsRouter_Factory create() {
    return instance;
  }
}
