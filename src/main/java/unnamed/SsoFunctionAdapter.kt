/*
 * Exposes one untyped function as an RxJava Consumer or Function. accept runs the function for any
 * kind and ignores its result, while apply casts the result by kind.
 */
package unnamed

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.microservices.service.ServiceDetailsApi
import rogers.platform.service.api.microservices.service.SubscriptionIndicatorsApi

class SsoFunctionAdapter(val function: (Any?) -> Any?, val kind: Int) : Consumer<Any?>, Function<Any?, Any?> {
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
            else -> {
                function(p0)
                return
            }
        }
    }

    /**
     * Kind 0 must yield ServiceDetailsApi.Values, 1 a SingleSource, 2 a SubscriptionEntity, 3, 4
     * and 6 a Boolean, 5 SubscriptionIndicatorsApi.Values, and 7 or any other value a Pair. A
     * mismatched or null result throws from the cast, so the function assigned to a kind must
     * return exactly that type.
     */
    override fun apply(p0: Any?): Any? = when (kind) {
        0 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as ServiceDetailsApi.Values
        1 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as SingleSource<*>
        2 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as SubscriptionEntity
        3 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        4 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        5 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as SubscriptionIndicatorsApi.Values
        6 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        else -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Pair<*, *>
    }
}
