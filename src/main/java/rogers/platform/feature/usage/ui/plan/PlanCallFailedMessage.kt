/*
 * Supplies a constant plan-call failure message as a no-argument function.
 */
package rogers.platform.feature.usage.ui.plan

internal object PlanCallFailedMessage : () -> String {
    override fun invoke() = "Plan Call failed"
}
