/*
 * Dagger factory for a plan-details interactor with no dependencies; one shared factory instance
 * serves all callers, while each get or provideInstance call builds a fresh PlanDetailsInteractor.
 */
package rogers.platform.feature.usage.ui.plandetails;

import dagger.internal.Factory;

public final class PlanDetailsInteractor_Factory implements Factory<PlanDetailsInteractor> {
  public static final PlanDetailsInteractor_Factory instance = new PlanDetailsInteractor_Factory();

  @Override
  public PlanDetailsInteractor get() {
    return provideInstance();
  }

  public static PlanDetailsInteractor provideInstance() {
    return new PlanDetailsInteractor();
  }

  public static PlanDetailsInteractor_Factory create() {
    return instance;
  }
}
