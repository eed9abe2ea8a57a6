/*
 * Lets one lambda serve as both an RxJava Predicate and a Consumer. test needs a non-null Boolean
 * result and throws on null or on any other type.
 */
package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

public class Function1PredicateConsumer(
  @JvmField val handler: Function1<Any?, Any?>
) : Predicate<Any?>, Consumer<Any?> {

  override fun accept(obj: Any?) {
    handler.invoke(obj)
  }

  override fun test(obj: Any?): Boolean {
    return handler.invoke(obj) as Boolean
  }
}
