/*
 * Wraps one Kotlin lambda so RxJava can use it as a Function, Consumer or Predicate. Every method
 * simply invokes the handler with the value. Kind matters only for apply, where it picks the type
 * the result is cast to. A handler returning the wrong type throws ClassCastException inside the
 * Rx operator, which passes the error on as a stream error.
 */
package unnamed

import com.prilano.platform.nonsim.api.accessories.response.AgreementDetails
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.Pair
import kotlin.Triple
import rogers.platform.common.utils.ResponseWrapper
import rogers.platform.feature.topup.api.topup.response.model.TopUp
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists

class FunctionAdapter5(
    val handler: Function1<Any?, Any?>,
    val kind: Int
) : Function<Any?, Any?>, Consumer<Any?>, Predicate<Any?> {

    /**
     * As a Consumer, the handler's result is discarded and kind is ignored.
     */
    override fun accept(t: Any?) {
        handler.invoke(t)
    }

    /**
     * Every kind takes the same path here: the result must be a Boolean, and a null result throws
     * instead of counting as false.
     */
    override fun test(t: Any): Boolean {
        return when (kind) {
            0 -> {
                handler.invoke(t) as Boolean
            }
            1 -> {
                handler.invoke(t) as Boolean
            }
            2 -> {
                handler.invoke(t) as Boolean
            }
            3 -> {
                handler.invoke(t) as Boolean
            }
            else -> {
                handler.invoke(t) as Boolean
            }
        }
    }

    /**
     * The return type is Any, so each cast only checks the result and does not convert it. Kinds
     * outside 0 to 28 fall through to the TopUpLists check.
     */
    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> {
                // Several kinds check the same type, for example 0 and 5 for TopUp and 7 to 12 for
                // ResponseWrapper, so changing one kind's cast leaves the others as they are.
                handler.invoke(t) as TopUp
            }
            1 -> {
                handler.invoke(t) as String
            }
            2 -> {
                handler.invoke(t) as CompletableSource
            }
            3 -> {
                handler.invoke(t) as SingleSource<*>
            }
            4 -> {
                handler.invoke(t) as List<*>
            }
            5 -> {
                handler.invoke(t) as TopUp
            }
            6 -> {
                handler.invoke(t) as SingleSource<*>
            }
            7 -> {
                handler.invoke(t) as ResponseWrapper<*>
            }
            8 -> {
                handler.invoke(t) as ResponseWrapper<*>
            }
            9 -> {
                handler.invoke(t) as ResponseWrapper<*>
            }
            10 -> {
                handler.invoke(t) as ResponseWrapper<*>
            }
            11 -> {
                handler.invoke(t) as ResponseWrapper<*>
            }
            12 -> {
                handler.invoke(t) as ResponseWrapper<*>
            }
            13 -> {
                handler.invoke(t) as SingleSource<*>
            }
            14 -> {
                handler.invoke(t) as Boolean
            }
            15 -> {
                handler.invoke(t) as List<*>
            }
            16 -> {
                handler.invoke(t) as AgreementDetails
            }
            17 -> {
                handler.invoke(t) as SingleSource<*>
            }
            18 -> {
                // Generic targets such as Pair and Triple are checked only as raw types, so their
                // element types are not verified.
                handler.invoke(t) as Pair<*, *>
            }
            19 -> {
                handler.invoke(t) as List<*>
            }
            20 -> {
                handler.invoke(t) as Boolean
            }
            21 -> {
                handler.invoke(t) as TopUpLists
            }
            22 -> {
                handler.invoke(t) as TopUpLists
            }
            23 -> {
                handler.invoke(t) as List<*>
            }
            24 -> {
                handler.invoke(t) as SingleSource<*>
            }
            25 -> {
                handler.invoke(t) as SingleSource<*>
            }
            26 -> {
                handler.invoke(t) as List<*>
            }
            27 -> {
                handler.invoke(t) as Triple<*, *, *>
            }
            28 -> {
                handler.invoke(t) as SingleSource<*>
            }
            else -> {
                handler.invoke(t) as TopUpLists
            }
        }
    }
}
