/*
 * Takes an error and does nothing with it, so the error is dropped silently.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

internal object ProcessCardIgnoreError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
