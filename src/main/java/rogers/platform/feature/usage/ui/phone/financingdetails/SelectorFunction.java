/*
 * Adapts a Kotlin Function1 to RxJava's Function interface. An integer variant chooses how apply
 * passes its input to the wrapped function and what type the result is cast to.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

public final class SelectorFunction implements Function {
    public final int variant;
    public final Function1 mapper;

    public SelectorFunction(Function1 function1, int n) {
        this.variant = n;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.variant;
        Function1 function1 = this.mapper;
        // Variant 0 delegates to the presenter's initialization helper, 1 casts the result to
        // Pair, and any other value casts it to SingleSource. A result of another type throws
        // ClassCastException inside apply.
        switch (n) {
            case 0:
                return FinancingDetailsPresenter$onInitializeRequested$1$1.applyFunction(object, function1);
            case 1:
                return (Pair) SharedHelpers.checkedInvoke(function1, "$tmp0", object, "p0", object);
            default:
                return (SingleSource) SharedHelpers.checkedInvoke(function1, "$tmp0", object, "p0", object);
        }
    }
}
