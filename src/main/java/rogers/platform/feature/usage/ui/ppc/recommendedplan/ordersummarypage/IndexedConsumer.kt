/*
 * Wraps a Kotlin function as an RxJava Consumer so it can be passed where RxJava expects one, such
 * as a subscribe callback; the stored index is kept alongside, but the result never depends on it.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import io.reactivex.functions.Consumer

internal class IndexedConsumer<T>(
    private val action: (T) -> Unit,
    private val index: Int
) : Consumer<T> {

    // Every index forwards the emitted value to the wrapped action
    override fun accept(value: T) {
        when (index) {
            0 -> action.invoke(value)
            1 -> action.invoke(value)
            2 -> action.invoke(value)
            3 -> action.invoke(value)
            else -> action.invoke(value)
        }
    }
}
