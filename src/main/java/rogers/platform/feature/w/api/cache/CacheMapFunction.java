/*
 * Wraps a Kotlin Function1 as an RxJava Function whose apply behaviour is chosen by the classId
 * given at construction.
 */
package rogers.platform.feature.w.api.cache;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

public final class CacheMapFunction implements Function {
    public final int classId;
    public final Function1 function;

    public CacheMapFunction(Function1 function1, int i) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {

        int i = this.classId;

        Function1 function1 = this.function;
        switch (i) {
            case 0:
                return WProfileCache$getSource$1$1.applyFunction(obj, function1);

            // Every id other than 0 lands here, and the result is cast to SingleSource, so a
            // result of any other type makes apply throw ClassCastException.
            default:
                return (SingleSource) SharedHelpers.invokeWithValue(function1, "$tmp0", obj, "p0", obj);
        }
    }
}
