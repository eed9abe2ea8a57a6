/*
 * Lets one Kotlin single-argument lambda serve as either an RxJava Consumer or an RxJava Function.
 * Both entry points cast the stored lambda and call it with the incoming value. The type code
 * picks a branch, but every accept branch makes the same call. Every apply branch checks its
 * inputs and casts the result to SingleSource, so a lambda that returns anything else fails there.
 */
package unnamed

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

import rogers.platform.feature.support.presentation.fragment.SupportFragment
import rogers.platform.feature.topup.AddDataFeature

class Function1Adapter(val function: Function1<*, *>, val type: Int) : Consumer<Any>, Function<Any, Any> {

    override fun accept(p0: Any) {
        val f = function as Function1<Any?, Unit>
        when (type) {
            0 -> f.invoke(p0)
            1 -> f.invoke(p0)
            2 -> f.invoke(p0)
            3 -> f.invoke(p0)
            4 -> f.invoke(p0)
            5 -> f.invoke(p0)
            6 -> f.invoke(p0)
            7 -> f.invoke(p0)
            8 -> f.invoke(p0)
            9 -> f.invoke(p0)
            10 -> f.invoke(p0)
            11 -> f.invoke(p0)
            12 -> f.invoke(p0)
            13 -> f.invoke(p0)
            14 -> f.invoke(p0)
            15 -> f.invoke(p0)
            16 -> f.invoke(p0)
            // Case 17 touches SupportFragment.Companion and case 18 touches AddDataFeature before
            // the call; neither value is used afterwards.
            17 -> { SupportFragment.Companion; f.invoke(p0) }
            18 -> { AddDataFeature; f.invoke(p0) }
            19 -> f.invoke(p0)
            20 -> f.invoke(p0)
            21 -> f.invoke(p0)
            22 -> f.invoke(p0)
            23 -> f.invoke(p0)
            24 -> f.invoke(p0)
            25 -> f.invoke(p0)
            26 -> f.invoke(p0)
            27 -> f.invoke(p0)
            28 -> f.invoke(p0)
            else -> f.invoke(p0)
        }
    }

    /**
     * invokeWithValue rejects a null lambda or a null p0 before calling, and the cast throws
     * unless the lambda returns a SingleSource.
     */
    override fun apply(p0: Any): Any {
        val f = function as Function1<Any?, Any>
        return when (type) {
            0 -> SharedHelpers.invokeWithValue(f as Function1<Any, Any>, "\$tmp0", p0, "p0", p0) as SingleSource<Any>
            1 -> SharedHelpers.invokeWithValue(f as Function1<Any, Any>, "\$tmp0", p0, "p0", p0) as SingleSource<Any>
            else -> SharedHelpers.invokeWithValue(f as Function1<Any, Any>, "\$tmp0", p0, "p0", p0) as SingleSource<Any>
        }
    }
}
