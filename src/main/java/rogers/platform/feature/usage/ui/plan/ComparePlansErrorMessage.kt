/*
 * Supplies the fixed text logged when fetching plan details fails.
 */
package rogers.platform.feature.usage.ui.plan

internal object ComparePlansErrorMessage : () -> String {

    override fun invoke(): String =
        "Caught exception retrieving plan details"
}
