package rogers.platform.feature.usage.ui.overview.overview

import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorList
import rogers.platform.service.api.plan.response.model.SatelliteInfo

/**
 * Binds a Kotlin lambda from the usage overview presenter or interactor to RxJava's Function and Consumer.
 * The kind selects which call site the instance serves.
 */

class UsageOverviewFunctionAdapter(
    private val function: (Any?) -> Any?,
    private val kind: Int,
) : Function<Any?, Any?>, Consumer<Any?> {
    /**
     * Kinds 0 and 1 return the lambda's result as is; other kinds cast it, so a wrong type
     * throws ClassCastException. Unlisted kinds, including 9 to 13, take the SingleSource cast.
     */
    override fun apply(p0: Any): Any? = when (kind) {
        0, 1 -> function.invoke(p0)
        2 -> (function.invoke(p0) as String)
        3 -> (function.invoke(p0) as SatelliteInfo)
        4 -> (function.invoke(p0) as Pair<*, *>)
        5 -> (function.invoke(p0) as String)
        6 -> (function.invoke(p0) as SubscriptionIndicatorList)
        7 -> (function.invoke(p0) as SubscriptionIndicatorList)
        8 -> (function.invoke(p0) as Boolean)
        14 -> (function.invoke(p0) as List<*>)
        15 -> (function.invoke(p0) as ObservableSource<*>)
        else -> (function.invoke(p0) as SingleSource<*>)
    }
    /**
     * Every kind runs the lambda and discards its result.
     */
    override fun accept(p0: Any?) {
        when (kind) {
            else -> { function.invoke(p0) }
        }
    }
}
