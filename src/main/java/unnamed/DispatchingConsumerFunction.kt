/*
 * Adapts a single-argument Kotlin function to Rx's Consumer and Function interfaces. As a
 * Consumer, it invokes the function and discards the result; both accept branches do the same
 * thing, so kind has no effect there. As a Function, kind chooses the type the result is cast to,
 * or chooses an offer-helper method that receives both the value and the function. A result that
 * does not match the cast for its kind throws ClassCastException.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rogers.platform.feature.offercentral.models.AutoPayOfferHelper
import rogers.platform.feature.offercentral.models.BankBannerHelper

// Wraps a Kotlin function as an Rx Consumer or Function; [kind] selects the result type.
class DispatchingConsumerFunction(private val function: (Any?) -> Any?, private val kind: Int) : Function<Any, Any>, Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }

    /**
     * Kinds 17 through 28 and the else branch all cast to SingleSource, and kinds 6 and 11 through
     * 16 cast to Boolean, so these groups give the same results.
     */
    override fun apply(value: Any): Any = when (kind) {
        0 -> function.invoke(value) as CompletableSource
        1 -> function.invoke(value) as Pair<*, *>
        2 -> function.invoke(value) as SingleSource<*>
        3 -> function.invoke(value) as Int
        4 -> function.invoke(value) as String
        5 -> function.invoke(value) as List<*>
        6 -> function.invoke(value) as Boolean
        // Kinds 7 to 10 do not call the function here; they pass it to a helper together with the
        // value and return whatever the helper returns.
        7 -> AutoPayOfferHelper.mapEligibility(value, function)
        8 -> AutoPayOfferHelper.fallbackEligibility(value, function)
        9 -> BankBannerHelper.invokeAutoPayPromoMap(value, function)
        10 -> BankBannerHelper.invokeAutoPayPromoError(value, function)
        11 -> function.invoke(value) as Boolean
        12 -> function.invoke(value) as Boolean
        13 -> function.invoke(value) as Boolean
        14 -> function.invoke(value) as Boolean
        15 -> function.invoke(value) as Boolean
        16 -> function.invoke(value) as Boolean
        17 -> function.invoke(value) as SingleSource<*>
        18 -> function.invoke(value) as SingleSource<*>
        19 -> function.invoke(value) as SingleSource<*>
        20 -> function.invoke(value) as SingleSource<*>
        21 -> function.invoke(value) as SingleSource<*>
        22 -> function.invoke(value) as SingleSource<*>
        23 -> function.invoke(value) as SingleSource<*>
        24 -> function.invoke(value) as SingleSource<*>
        25 -> function.invoke(value) as SingleSource<*>
        26 -> function.invoke(value) as SingleSource<*>
        27 -> function.invoke(value) as SingleSource<*>
        28 -> function.invoke(value) as SingleSource<*>
        else -> function.invoke(value) as SingleSource<*>
    }
}
