/*
 * Exposes one Kotlin lambda as an RxJava Function, Consumer and Predicate at once, so a single
 * instance can be handed to mapping, subscribing or filtering operators. caseIndex only changes
 * apply, where it picks the type that the lambda's result is cast to. accept and test behave the
 * same for every index.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import rogers.platform.service.api.base.britebill.response.model.Bill
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse

public class Function1RxAdapter(
  @JvmField val handler: Function1<Any?, Any?>,
  // Selects which wrapped call this instance stands for.
  @JvmField val caseIndex: Int
) : Function<Any?, Any?>,
  Consumer<Any?>,
  Predicate<Any?> {

  override fun accept(obj: Any?) {
    when (caseIndex) {
      0 -> handler.invoke(obj)
      1 -> handler.invoke(obj)
      2 -> handler.invoke(obj)
      3 -> handler.invoke(obj)
      else -> handler.invoke(obj)
    }
  }

  /**
   * The cast checks the type but does not convert it: the lambda's own object is returned, null
   * passes any branch, and a mismatch throws ClassCastException. For example, under caseIndex 12 a
   * lambda returning 3 gives back 3, while the same lambda under caseIndex 6 throws. Indexes
   * outside 0 to 28 use the Unit cast.
   */
  override fun apply(obj: Any?): Any? {
    return when (caseIndex) {
      0 -> handler.invoke(obj) as Unit?
      1 -> handler.invoke(obj) as Boolean?
      2 -> handler.invoke(obj) as List<*>?
      3 -> handler.invoke(obj) as SingleSource<*>?
      4 -> handler.invoke(obj) as SingleSource<*>?
      5 -> handler.invoke(obj) as SingleSource<*>?
      6 -> handler.invoke(obj) as String?
      7 -> handler.invoke(obj) as Bill?
      8 -> handler.invoke(obj) as SingleSource<*>?
      9 -> handler.invoke(obj) as AccountBillingDetailsResponse?
      10 -> handler.invoke(obj) as Boolean?
      11 -> handler.invoke(obj) as Boolean?
      12 -> handler.invoke(obj) as Int?
      13 -> handler.invoke(obj) as SingleSource<*>?
      14 -> handler.invoke(obj) as String?
      15 -> handler.invoke(obj) as String?
      16 -> handler.invoke(obj) as AccountBillingDetailsResponse?
      17 -> handler.invoke(obj) as PromiseToPayDetailsResponse?
      18 -> handler.invoke(obj) as AccountBillingDetailsResponse?
      19 -> handler.invoke(obj) as SingleSource<*>?
      20 -> handler.invoke(obj) as SingleSource<*>?
      21 -> handler.invoke(obj) as SingleSource<*>?
      22 -> handler.invoke(obj) as SingleSource<*>?
      23 -> handler.invoke(obj) as Unit?
      24 -> handler.invoke(obj) as CompletableSource?
      25 -> handler.invoke(obj) as Int?
      26 -> handler.invoke(obj) as SingleSource<*>?
      27 -> handler.invoke(obj) as Unit?
      28 -> handler.invoke(obj) as CompletableSource?
      else -> handler.invoke(obj) as Unit?
    }
  }

  /**
   * The non-null Boolean cast means a lambda that returns null or a non-Boolean throws instead of
   * letting the item be filtered out.
   */
  override fun test(obj: Any?): Boolean {
    return when (caseIndex) {
      0 -> handler.invoke(obj) as Boolean
      1 -> handler.invoke(obj) as Boolean
      2 -> handler.invoke(obj) as Boolean
      3 -> handler.invoke(obj) as Boolean
      else -> handler.invoke(obj) as Boolean
    }
  }
}
