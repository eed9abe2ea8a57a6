/*
 * Wraps a Kotlin Function1 as an RxJava Function whose apply() chooses one of four paths from the
 * classId set in the constructor. Ids 0 to 2 pass the input and function to the billing-profile
 * and subscription lambdas; any other id calls the function directly and casts what it returns to
 * SingleSource.
 */
package rogers.platform.service.api.v1.billing;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

// Routes apply() to the lambda body selected by classId.
public final class BillingDispatcher implements Function {
    /**
     * Fixed at construction and read on every apply(), so one instance always takes the same path.
     */
    public final int classId;
    public final Function1 function;

    public BillingDispatcher(Function1 function1, int i) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.classId;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                return BillingApi$getBillingProfile$1.getBillingProfileLambda0(obj, function1);
            case 1:
                return BillingApi$getBillingSubscriptions$1.getBillingSubscriptionsLambda3(obj, function1);
            case 2:
                return BillingApi$getBillingSubscriptions$2.getBillingSubscriptionsLambda4(obj, function1);
            default:
                // Ids below 0 or above 2 end here; a result that is not a SingleSource throws
                // ClassCastException at this cast.
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
        }
    }
}
