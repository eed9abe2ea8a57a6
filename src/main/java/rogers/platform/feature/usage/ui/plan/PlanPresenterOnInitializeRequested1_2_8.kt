/*
 * Writes each received string into the shared reference, so any code holding that reference sees
 * the latest value.
 */
package rogers.platform.feature.usage.ui.plan

import kotlin.jvm.internal.Ref

internal class PlanPresenterOnInitializeRequested1_2_8(
    private val customerName: Ref.ObjectRef<String>
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    customerName.element = it
  }
}
