/*
 * Logs a plan-details failure through the presenter's logger, if one is set, with a fixed message
 * built lazily.
 */
package rogers.platform.feature.usage.ui.plan

internal class ComparePlansErrorHandler(
    private val presenter: PlanPresenter
) : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        presenter.logger?.e(cause) {
            ComparePlansErrorMessage()
        }
    }
}
