/*
 * Supplies the fixed log message used when accessories selection fails.
 */
package rogers.platform.feature.billing.ui.billing.billing

internal object AccessoriesSelectionFailureMessage : () -> String {
    override fun invoke() = "Failed to select accessories service item"
}
