/*
 * Puts one untyped function behind five interfaces: RxJava Consumer, Function and Predicate, the
 * Compose color space DoubleFunction, and an activity result callback. One object can then be
 * handed to any of them. Each entry point reads the integer kind on its own terms: it picks the
 * result cast in apply, the Rgb member in invoke, and the ActivityResultCallerKt helper in
 * onActivityResult. accept and test behave the same for every kind, so one kind value means
 * different things to different methods.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCallerKt
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import rogers.platform.feature.billing.BillingSession
import rogers.platform.feature.databytes.DataBytesSession
import rogers.platform.feature.topup.api.topup.TopUpApi
import rogers.platform.service.api.eas.EasApi
import rogers.platform.service.api.microservices.service.AccountBillingApi
import rogers.platform.service.api.microservices.service.DataBytesApi
import rogers.platform.service.api.v1.billing.BillingApi

class MultiFunctionAdapter(
    val function: (Any?) -> Any?,
    val kind: Int
) : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?>, DoubleFunction, ActivityResultCallback<Any?> {

    /**
     * Both branches call the function and drop its return value, so the kind makes no difference
     * here.
     */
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
     * Only kinds 6 to 28 have their own casts. Kinds 0 to 5 and anything above 28 fall to the else
     * branch and must return a String, so kind 2 with a function returning a Boolean throws
     * ClassCastException. Kinds 23 and 24 cast to Int, which is boxed because the return type is
     * Any?.
     */
    override fun apply(p0: Any?): Any? = when (kind) {
        6 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as EasApi.Values
        7 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as AccountBillingApi.Values
        8 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as String
        9 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as String
        10 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as SingleSource<*>
        11 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as String
        12 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as String
        13 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as BillingApi.Values
        14 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        15 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        16 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        17 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        18 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as BillingSession.SessionData
        19 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as String
        20 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        21 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as TopUpApi.Values
        22 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as DataBytesApi.Values
        23 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Int
        24 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Int
        25 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        26 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        27 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as DataBytesSession.SessionData
        28 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Pair<*, *>
        else -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as String
    }

    /**
     * Kinds 2, 3 and 4 each pass the function and x to their own Rgb member. Kinds 0, 1 and every
     * kind above 4 go to Rgb.f, and the Double returned comes straight from that member.
     */
    override fun invoke(x: Double): Double = when (kind) {
        2 -> Rgb.l(function, x)
        3 -> Rgb.i(function, x)
        4 -> Rgb.j(function, x)
        else -> Rgb.f(function, x)
    }

    /**
     * Every branch applies the same Boolean cast, so the kind never changes the outcome. A null or
     * non-Boolean result throws instead of counting as false.
     */
    override fun test(p0: Any?): Boolean = when (kind) {
        0 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        1 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        2 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        3 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        4 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        5 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        6 -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
        else -> CheckedInvoker.checkAndInvoke(function, "\$tmp0", p0, "p0", p0) as Boolean
    }

    /**
     * Kind 0 passes the result and the function to ActivityResultCallerKt.a, and every other kind
     * passes them to ActivityResultCallerKt.b.
     */
    override fun onActivityResult(p0: Any?) {
        when (kind) {
            0 -> ActivityResultCallerKt.a(p0, function)
            else -> ActivityResultCallerKt.b(p0, function)
        }
    }
}
