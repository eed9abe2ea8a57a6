package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import io.reactivex.functions.Consumer

/**
 * Wraps a Kotlin function as an RxJava Consumer so it can be passed to subscribe.
 */
class CallbackConsumer(
    private val callback: (Any) -> Unit,
    private val selector: Int
) : Consumer<Any> {
    // Every selector forwards the emitted value to the wrapped callback
    override fun accept(t: Any) {
        when (selector) {
            0 -> { callback(t) }
            1 -> { callback(t) }
            2 -> { callback(t) }
            3 -> { callback(t) }
            4 -> { callback(t) }
            5 -> { callback(t) }
            else -> callback(t)
        }
    }
}
