package rogers.platform.feature.usage.ui.plan

import rogers.platform.service.api.plan.response.model.PlanDetails

// Falls back to empty plan details when loading them fails.
internal object PlanPresenterOnInitializeRequested1_1_2 : Function1<Throwable, PlanDetails> {
  /**
   * Every error gives a default-constructed value, so combineLatest still receives a plan entry.
   */
  override fun invoke(it: Throwable): PlanDetails= PlanDetails()
}
