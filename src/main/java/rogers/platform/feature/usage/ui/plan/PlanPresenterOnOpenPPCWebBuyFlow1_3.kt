/*
 * Logs the received error through the presenter's logger with a fixed message; nothing happens
 * when the logger is null.
 */
package rogers.platform.feature.usage.ui.plan

internal class PlanPresenterOnOpenPPCWebBuyFlow1_3(
    private val presenter: PlanPresenter
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    presenter.logger?.e(error) { PlanPresenterOnOpenPPCWebBuyFlow1_3_1() }
  }
}
