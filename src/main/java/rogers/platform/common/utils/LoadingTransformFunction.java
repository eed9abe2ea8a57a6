/*
 * Adapts a Kotlin Function1 into an RxJava Function. Index 0 forwards the value and function to
 * LoadingHandler$1.onNext, and any other index passes them to SharedHelpers.invokeWithValue and
 * casts the result to ObservableSource.
 */
package rogers.platform.common.utils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

/** Applies one of two loading steps, picked by {@code index}, to the given value. */
public final class LoadingTransformFunction implements Function {
  public final Function1 function;

  public final int index;

  public LoadingTransformFunction(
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
        return LoadingHandler$1.onNext(value, function);
      // Any nonzero index, negative ones included, takes this branch.
      default:
        return (ObservableSource) SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
    }
  }

  }
