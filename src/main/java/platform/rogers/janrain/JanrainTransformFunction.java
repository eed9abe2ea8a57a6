/*
 * Adapts a Kotlin Function1 into an RxJava Function whose apply branches on the index fixed at
 * construction. Indexes 0 to 6 pass the value and the wrapped function to static helpers. Every
 * other index hands both to SharedHelpers.invokeWithValue and casts what it returns.
 */
package platform.rogers.janrain;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

/** Applies one of several transform steps, picked by {@code index}, to the given value. */
public final class JanrainTransformFunction implements Function {
  public final Function1 function;

  /**
   * Selects the branch taken in apply; being final, it sends every call on one instance down the
   * same path.
   */
  public final int index;

  public JanrainTransformFunction(
      Function1 function,
      int index
  ) {
    this.index = index;
  this.function =
      function;
  }

  @Override
  public final Object apply(Object value) {
    switch (index) {
      case 0:
        return JanrainCaptureFacade$transformJson$1$2.Kotlin(value, function);
      case 1:
        return JanrainCaptureFacade$transformJson$1$2.onEvent(value, function);
      case 2:
        return JanrainCaptureFacade$transformJson$1$2$1.isBlank(value, function);
      case 3:
        return JanrainCaptureFacade$transformJson$1$2$1.getSurface(value, function);
      case 4:
        return JanrainCaptureFacade$transformJson$1$2$1$2.Kotlin(value, function);
      case 5:
        return JanrainCaptureFacade$transformJson$1$2$1$2.onEvent(value, function);
      case 6:
        return JanrainCaptureFacade$transformJson$1$2$1$2$1.onEvent(value, function);
      // Index 13 casts the result to Map, while 7 to 12 and any other value fall to the default,
      // which casts to SingleSource; a result of another type throws ClassCastException.
      case 13:
        return (Map) SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
      default:
        return (SingleSource) SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
    }
  }

  }
