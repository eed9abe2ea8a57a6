/*
 * Wraps a Kotlin lambda as an RxJava Consumer. accept invokes it with the emitted value and
 * discards the result, whatever caseIndex holds.
 */
package unnamed

import io.reactivex.functions.Consumer

public class Function1Consumer(
  @JvmField val handler: Function1<Any?, Any?>,
  // Selects which wrapped call this instance stands for.
  @JvmField val caseIndex: Int
) : Consumer<Any?> {

  override fun accept(obj: Any?) {
    when (caseIndex) {
      0 -> handler.invoke(obj)
      1 -> handler.invoke(obj)
      2 -> handler.invoke(obj)
      else -> handler.invoke(obj)
    }
  }
}
