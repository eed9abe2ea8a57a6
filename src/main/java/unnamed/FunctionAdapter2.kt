/*
 * Adapts one stored lambda to either a one-argument RxJava Function or a three-argument Function3.
 * The one-argument path calls the lambda through SharedHelpers.invokeWithValue and casts the
 * result to a type chosen by kind. A result of another type therefore fails with
 * ClassCastException at that cast. The three-argument path expects a lambda that returns a Triple.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import kotlin.jvm.internal.Lambda
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.data.SessionData

class FunctionAdapter2(val function: Lambda<*>, val kind: Int) : Function<Any, Any>, Function3<Any, Any, Any, Any> {

    override fun apply(obj: Any): Any =
        when (kind) {
            // Kinds 0, 3 and 6 expect a CompletableSource, and kinds 2, 4, 7 and 8 expect a
            // Boolean. Kind 1 expects a SessionData, kind 5 an AccountBillingDetailsResponse, and
            // any other kind an Int.
            0 -> SharedHelpers.invokeWithValue(function as (Any) -> Any?, "\$tmp0", obj, "p0", obj) as CompletableSource
            1 -> SharedHelpers.invokeWithValue(function as (Any) -> Any?, "\$tmp0", obj, "p0", obj) as SessionData
            2 -> SharedHelpers.invokeWithValue(function as (Any) -> Any?, "\$tmp0", obj, "p0", obj) as Boolean
            3 -> SharedHelpers.invokeWithValue(function as (Any) -> Any?, "\$tmp0", obj, "p0", obj) as CompletableSource
            4 -> SharedHelpers.invokeWithValue(function as (Any) -> Any?, "\$tmp0", obj, "p0", obj) as Boolean
            5 -> SharedHelpers.invokeWithValue(function as (Any) -> Any?, "\$tmp0", obj, "p0", obj) as AccountBillingDetailsResponse
            6 -> SharedHelpers.invokeWithValue(function as (Any) -> Any?, "\$tmp0", obj, "p0", obj) as CompletableSource
            7 -> SharedHelpers.invokeWithValue(function as (Any) -> Any?, "\$tmp0", obj, "p0", obj) as Boolean
            8 -> SharedHelpers.invokeWithValue(function as (Any) -> Any?, "\$tmp0", obj, "p0", obj) as Boolean
            else -> SharedHelpers.invokeWithValue(function as (Any) -> Any?, "\$tmp0", obj, "p0", obj) as Int
        }

    override fun apply(obj: Any, obj2: Any, obj3: Any): Any =
        (function as (Any, Any, Any) -> Triple<*, *, *>).invoke(obj, obj2, obj3)
}
