/*
 * Adapts one stored Kotlin lambda to both the RxJava Function and Function5 interfaces. The
 * five-argument apply casts it to a five-parameter function and requires a Tuple5 result. The
 * one-argument apply treats it as single-parameter, null-checks it, and casts the result by type:
 * Boolean for 0 and 2, SessionData for 1, CompletableSource otherwise.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Function5

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import rogers.platform.common.utils.Tuple5
import rogers.platform.service.data.SessionData

class Function5Adapter(val function: Lambda<*>, val type: Int) : Function<Any, Any>, Function5<Any, Any, Any, Any, Any, Tuple5<Any, Any, Any, Any, Any>> {

    /**
     * Only the apply form matching the lambda's arity works; calling the other throws
     * ClassCastException at the cast.
     */
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any): Tuple5<Any, Any, Any, Any, Any> =
        (function as kotlin.jvm.functions.Function5<Any, Any, Any, Any, Any, Any>).invoke(t1, t2, t3, t4, t5) as Tuple5<Any, Any, Any, Any, Any>

    override fun apply(p0: Any): Any {
        return when (type) {
            0 -> SharedHelpers.invokeWithValue(function as Function1<Any, Any>, "\$tmp0", p0, "p0", p0) as Boolean
            1 -> SharedHelpers.invokeWithValue(function as Function1<Any, Any>, "\$tmp0", p0, "p0", p0) as SessionData
            2 -> SharedHelpers.invokeWithValue(function as Function1<Any, Any>, "\$tmp0", p0, "p0", p0) as Boolean
            else -> SharedHelpers.invokeWithValue(function as Function1<Any, Any>, "\$tmp0", p0, "p0", p0) as CompletableSource
        }
    }
}
