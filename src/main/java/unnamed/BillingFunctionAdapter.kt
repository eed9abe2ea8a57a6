/*
 * Adapts one untyped Kotlin function to the RxJava Consumer and Function interfaces, and the
 * integer kind only affects what apply casts the result to. accept runs the function for every
 * kind and drops its result. apply routes the call through CheckedInvoker.checkAndInvoke and casts
 * whatever comes back.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse

class BillingFunctionAdapter(val function: (Any?) -> Any?, val kind: Int) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(p0: Any?) {
        when (kind) {
            0 -> {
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
     * Kind 0 must yield a DeviceDetailsResponse, 2 an AccountBillingDetailsResponse, 5 a
     * CompletableSource and any kind outside 0 to 6 a SingleSource. A null or differently typed
     * result fails the cast and throws.
     */
    override fun apply(p0: Any?): Any? = when (kind) {
        0 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as DeviceDetailsResponse
        1 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as String
        2 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as AccountBillingDetailsResponse
        3 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as String
        4 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        5 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as CompletableSource
        6 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as List<*>
        else -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as SingleSource<*>
    }
}
