/*
 * Adapts one Kotlin lambda to both RxJava's Consumer and Function, so a single object can be
 * passed where either is expected. accept runs the lambda and drops its result for every
 * caseIndex; apply runs it and casts the result to the type chosen by caseIndex.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.data.SessionData

public class ConsumerFunctionAdapter(
  @JvmField val handler: Function1<Any?, Any?>,
  // Selects which wrapped call this instance stands for.
  @JvmField val caseIndex: Int
) : Consumer<Any?>, Function<Any?, Any?> {

  override fun accept(obj: Any?) {
    when (caseIndex) {
      0 -> handler.invoke(obj)
      1 -> handler.invoke(obj)
      else -> handler.invoke(obj)
    }
  }

  /**
   * The cast does not convert. A result of the wrong type throws ClassCastException, and null
   * passes through. Any caseIndex outside 0 to 5 uses the CompletableSource cast, so caseIndex 7
   * behaves like 0.
   */
  override fun apply(obj: Any?): Any? {
    return when (caseIndex) {
      0 -> handler.invoke(obj) as CompletableSource?
      1 -> handler.invoke(obj) as CompletableSource?
      2 -> handler.invoke(obj) as SessionData?
      3 -> handler.invoke(obj) as Boolean?
      4 -> handler.invoke(obj) as Boolean?
      5 -> handler.invoke(obj) as AccountBillingDetailsResponse?
      else -> handler.invoke(obj) as CompletableSource?
    }
  }
}
