/*
 * Supplies the constant smb-account error text as a no-argument function.
 */
package rogers.platform.feature.usage.ui.plan

internal object SmbAccountErrorMessage : () -> String {
    override fun invoke() = "Caught exception retrieving smb account"
}
