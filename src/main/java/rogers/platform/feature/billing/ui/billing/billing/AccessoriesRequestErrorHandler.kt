/*
 * Logs a failed accessories selection through the presenter's logger; nothing happens when the
 * logger is null.
 */
package rogers.platform.feature.billing.ui.billing.billing

internal class AccessoriesRequestErrorHandler(
    private val presenter: BillingPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.logger?.logError(error, AccessoriesSelectionFailureMessage)
    }
}
