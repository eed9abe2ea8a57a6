/*
 * Forwards a plan-details loading error to the presenter's handleError before the fallback
 * replaces it.
 */
package rogers.platform.feature.usage.ui.plan

internal class PlanPresenterOnInitializeRequested1_1_1(
    private val presenter: PlanPresenter
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    presenter.handleError(error)
  }
}
