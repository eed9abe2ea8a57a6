/*
 * Runs the stored block once for every value received, ignoring the value, including null.
 */
package rogers.platform.feature.usage.ui.plan

internal class PlanPresenterOnPostInitialize1_1(
    private val block: () -> Unit
) : Function1<Boolean?, Unit> {
  override fun invoke(value: Boolean?) {
    block()
  }
}
