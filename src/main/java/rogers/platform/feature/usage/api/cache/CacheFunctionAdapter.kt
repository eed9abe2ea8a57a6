/*
 * Adapts one wrapped object to two RxJava roles: an error handler that logs through the wrapped
 * DeviceDetailsCache and substitutes empty PlanDetails, and a combiner that forwards two values to
 * the wrapped two-argument lambda. Each role casts the wrapped object, so using the role that does
 * not match it throws ClassCastException.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.plan.response.model.PlanDetails

class CacheFunctionAdapter(
    val wrapped: Any
): Function<Throwable, PlanDetails>, BiFunction<Any, Any, Pair<*, *>> {
    // Falls back to empty plan details unless the session has expired
    override fun apply(t: Throwable): PlanDetails {
        (wrapped as DeviceDetailsCache).logger?.e(t) { "Failed to load plan details" }
        // Session expiry is rethrown so subscribers see it instead of an empty plan.
        if (t.isSessionExpiredApiException()) throw t
        return PlanDetails()
    }

    /**
     * The lambda's parameter types are erased, so the cast cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        t1: Any,
        t2: Any
    ): Pair<*, *> =
        (wrapped as (Any, Any) -> Pair<*, *>).invoke(
            t1,
            t2
        )
}
