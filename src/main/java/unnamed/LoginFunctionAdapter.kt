/*
 * Lets one untyped Kotlin function act as an RxJava Consumer or Function, and the integer kind
 * only shapes the result of apply. Every accept branch calls the function and discards its result,
 * so kind has no effect there.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.data.SessionData

class LoginFunctionAdapter(val function: (Any?) -> Any?, val kind: Int) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(p0: Any?) {
        when (kind) {
            0 -> {
                function(p0)
                return
            }
            1 -> {
                function(p0)
                return
            }
            2 -> {
                function(p0)
                return
            }
            3 -> {
                function(p0)
                return
            }
            4 -> {
                function(p0)
                return
            }
            5 -> {
                function(p0)
                return
            }
            else -> {
                function(p0)
                return
            }
        }
    }

    /**
     * Kinds 0, 1 and 6 must yield a CompletableSource, 2 a SessionData, 3 and 4 a Boolean, 5 an
     * AccountBillingDetailsResponse, and 7 or any other value a String. For example, kind 3 with a
     * function that returns a String throws ClassCastException and never passes a value on.
     */
    override fun apply(p0: Any?): Any? = when (kind) {
        0 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as CompletableSource
        1 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as CompletableSource
        2 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as SessionData
        3 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        4 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        5 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as AccountBillingDetailsResponse
        6 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as CompletableSource
        else -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as String
    }
}
