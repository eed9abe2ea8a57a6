/*
 * Error callback for the initial compare-plans load: hands the failure to the presenter's
 * handleError, which opens a dialog, then logs its message.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

class InitializeErrorHandler(

    private val presenter: MultilineComparePlansPresenter

) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        presenter.run {

            handleError(error)

            logger?.e { "Subscribe failed because of ${error.message}" }
        }
    }
}
