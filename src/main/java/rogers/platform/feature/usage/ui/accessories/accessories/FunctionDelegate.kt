/*
 * Wraps a one-argument Kotlin function so it can be used as an RxJava `Function` or `Consumer`.
 * `kind` changes only how the result of `apply` is cast.
 */
package rogers.platform.feature.usage.ui.accessories.accessories

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to RxJava's [Function] and [Consumer]; [kind] selects the behaviour.
 */
class FunctionDelegate(@JvmField val function: Function1<Any?, Any?>, private val kind: Int) :
    Function<Any, Any>, Consumer<Any> {
    override fun apply(p0: Any): Any {
        when (kind) {
            // A null result fails the `as Any` cast. For any `kind` other than 0, a result that is
            // not an `ObservableSource` fails with a cast error.
            0 -> return function.invoke(p0) as Any
            else -> return function.invoke(p0) as ObservableSource<*>
        }
    }

    override fun accept(p0: Any) {
        // Every branch invokes the function and discards its result.
        when (kind) {
            0 -> function.invoke(p0)
            1 -> function.invoke(p0)
            else -> function.`invoke`(p0)
        }
    }
}
