/*
 * Returns false for every error, turning a failure into a plain false result.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

internal object FalseOnError : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean = false
}
