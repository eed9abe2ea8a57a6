/*
 * Takes an error and drops it with no action and no logging.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

internal object ShowUpdateIgnoreError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
