/*
 * Passes any received error to the presenter's handleError.
 */
package rogers.platform.feature.usage.ui.plan

internal class PlanPresenterOpenComparePlansRequested1_1_2_2(
    private val presenter: PlanPresenter
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    presenter.handleError(error)
  }
}
