/*
 * Adapts a Kotlin lambda to RxJava's one-argument Function or five-argument Function5. The
 * one-argument apply invokes the lambda and casts its result according to type: 0 to SingleSource,
 * 1 to SessionData, 2 to Boolean, and any other value to CompletableSource.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.functions.Function5
import kotlin.jvm.internal.Lambda
import rogers.platform.common.utils.Tuple5
import rogers.platform.service.data.SessionData

class RxFunctionAdapter : Function<Any, Any>, Function5<Any, Any, Any, Any, Any, Any> {
    @JvmField
    val type: Int
    @JvmField
    val function: Lambda<*>

    constructor(_function: Lambda<*>, _type: Int) {
        type = _type
        function = _function
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any {
        return when (type) {
            0 -> (function as (Any) -> Any?).invoke(value) as SingleSource<*>
            1 -> (function as (Any) -> Any?).invoke(value) as SessionData
            2 -> (function as (Any) -> Any?).invoke(value) as Boolean
            else -> (function as (Any) -> Any?).invoke(value) as CompletableSource
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any, p1: Any, p2: Any, p3: Any, p4: Any): Any {
        // This overload ignores type and always expects a Tuple5; a null result or one of another
        // type makes the cast throw inside the Rx chain.
        return (function as (Any, Any, Any, Any, Any) -> Any?).invoke(p0, p1, p2, p3, p4) as Tuple5<*, *, *, *, *>
    }
}
