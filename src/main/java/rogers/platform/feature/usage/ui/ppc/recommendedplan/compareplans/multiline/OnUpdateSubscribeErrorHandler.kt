/*
 * Acts as the error callback for a subscription update: it passes the error to the presenter, then
 * logs a failure message that is built only when needed.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

internal class OnUpdateSubscribeErrorHandler(private val presenter: MultilineComparePlansPresenter) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.handleError(error)
        presenter.logger?.e { OnUpdateSubscribeFailedMessage(error)() }
    }
}
