/*
 * Handles a failed bank redirect by showing the router's error dialog with the billing error title
 * and message; the error itself is neither inspected nor logged.
 */
package rogers.platform.feature.billing.ui.billing.billing

import rogers.platform.feature.billing.R

import rogers.platform.feature.billing.ui.billing.billing.BillingRouter
import rogers.platform.common.resources.StringProvider

internal class RogersBankRedirectFailure(
    private val router: BillingRouter,
    private val stringProvider: StringProvider
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        router.showErrorDialog(
            stringProvider.getString(R.string.billing_error_dialog_title),
            stringProvider.getString(R.string.billing_error_dialog_message)
        )
    }
}
