/*
 * Returns a fixed message describing a failed plan-presenter subscription.
 */
package rogers.platform.feature.usage.ui.plan

internal object PlanPresenterOnInitializeRequested1_3_1 : Function0<String> {
  override fun invoke(): String = "Plan Presenter: Subscribe failed"
}
