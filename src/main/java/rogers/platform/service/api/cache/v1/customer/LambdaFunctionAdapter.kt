/*
 * Adapts a stored function object to RxJava's Function and BiFunction. It casts the object to a
 * one- or two-argument Kotlin function, then casts the result to R.
 */
package rogers.platform.service.api.cache.v1.customer

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

class LambdaFunctionAdapter<T : Any, R : Any>(val function: Lambda<*>, val kind: Int) : Function<T, R>, BiFunction<Any, Any, R> {

  override fun apply(p0: T): R {
    val apply = function as Function1<Any, Any>
    return when (kind) {
      // Kind 0 goes through AccountPaymentHistoryCacheSource.applyFunction; other kinds invoke the
      // function directly, and kind 3 also requires a Boolean result.
      0 -> AccountPaymentHistoryCacheSource.applyFunction(p0, apply)
      1 -> apply.invoke(p0)
      2 -> apply.invoke(p0)
      3 -> apply.invoke(p0) as Boolean
      4 -> apply.invoke(p0)
      else -> apply.invoke(p0)
    } as R
  }

  /**
   * The two-argument form ignores kind.
   */
  override fun apply(p0: Any, p1: Any): R {
    val apply = function as Function2<Any, Any, Any>
    return apply.invoke(p0, p1) as R
  }
}
