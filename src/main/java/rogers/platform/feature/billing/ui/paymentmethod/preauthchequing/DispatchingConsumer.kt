/*
 * Adapts an RxJava Consumer so each accepted value goes down one of several callback routes,
 * picked by the fixed caseIndex, with the handler passed along.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import io.reactivex.functions.Consumer

// Routes each emitted value to the callback selected by caseIndex.
class DispatchingConsumer(
    val handler: (Any?) -> Unit,
    val caseIndex: Int
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        when (caseIndex) {
            0 -> AuthorizeRequestedCallbacks.applyFunctionOnNext(t, handler)
            1 -> AuthorizeRequestedCallbacks.applyFunction(t, handler)
            2 -> AuthorizeRequestedCallbacks.applyFunctionOnError(t, handler)
            3 -> AuthorizeRequestedInnerCallbacks.applyFunctionInner(t, handler)
            // Indexes 4, 5, 6 and every other value skip the helper objects and hand the value
            // straight to handler.
            4 -> handler(t)
            5 -> handler(t)
            6 -> handler(t)
            else -> handler(t)
        }
    }
}
