/*
 * Wraps an untyped Kotlin lambda so RxJava can call it either as a one-argument Function or as a
 * three-argument Function3. The caller picks the result check through an integer chosen when the
 * adapter is built.
 */
package rogers.platform.feature.usage.ui.phone

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import kotlin.jvm.internal.Lambda
import rogers.platform.feature.esim.domain.model.response.Content
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.data.SessionData

/**
 * Adapts a Kotlin lambda to an RxJava function; [functionType] selects the expected result type.
 */
class PhoneFunctionAdapter(
    private val lambda: Lambda<*>,
    private val functionType: Int
) : Function<Any, Any>, Function3<Any, Any, Any, Any> {

    /**
     * The lambda is cast to a one-argument function, and that cast fails if its arity differs.
     * Types 0 to 3 return the result unchecked, while the other types cast it and throw
     * ClassCastException if it has another type. Any unlisted number, including negatives, falls
     * to the SingleSource cast; for example, type 12 behaves like 11.
     */
    override fun apply(t: Any): Any {
        val function = lambda as (Any) -> Any
        return when (functionType) {
            0 -> function(t)
            1 -> {
                function(t)
            }
            2 -> function(t)
            3 -> function(t)
            4 -> function(t) as Content
            5 -> function(t) as DeviceDetailsResponse
            6 -> function(t) as SingleSource<*>
            7 -> function(t) as SingleSource<*>
            8 -> function(t) as SessionData
            9 -> function(t) as Boolean
            10 -> function(t) as PlanDetails
            11 -> function(t) as SingleSource<*>
            else -> function(t) as SingleSource<*>
        }
    }

    /**
     * Used when RxJava combines three sources. The lambda must take three arguments and return a
     * Triple, or the cast throws; functionType plays no part here.
     */
    override fun apply(t: Any, u: Any, v: Any): Any {
        val function = lambda as (Any, Any, Any) -> Any
        return function(t, u, v) as Triple<*, *, *>
    }

}
