/*
 * Adapts a Kotlin Function1 into an RxJava Function whose apply branches on the index fixed at
 * construction. Indexes 0 to 3 forward the value and the function to static helpers. Every other
 * index passes both to SharedHelpers.invokeWithValue.
 */
package rogers.platform.common.permissions;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

/** Applies one of several permission steps, picked by {@code index}, to the given value. */
public final class PermissionTransformFunction implements Function {
  public final Function1 function;

  public final int index;

  public PermissionTransformFunction(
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
        return PermissionFacade$checkPermission$2.onEvent(value, function);
      case 1:
        return PermissionFacade$requestPermission$1.onNext(value, function);
      case 2:
        return PermissionFacade$requestPermission$1.subscribe(value, function);
      case 3:
        return PermissionFacade$requestPermission$1.Observable(value, function);
      case 4:
        // Indexes 4, 5 and 6 cast the invokeWithValue result to ObservableSource, Boolean and Pair
        // respectively; a result of another type throws ClassCastException.
        return (ObservableSource) SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
      case 5:
        return (Boolean) SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
      case 6:
        return (Pair) SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
      // Any index outside 0 to 6, negatives included, behaves exactly like index 4.
      default:
        return (ObservableSource) SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
    }
  }

  }
