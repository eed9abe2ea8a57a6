/*
 * Adapts a Kotlin Function1 to RxJava's Function, choosing in apply() between two lambdas by the
 * classId set at construction. Id 0 goes to PIN verification; every other id, negatives included,
 * goes to the merge-billing-profile lambda, so this class has no direct-call path and no cast.
 */
package rogers.platform.service.api.v1.pin;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Routes apply() to the lambda body selected by classId.
public final class PinDispatcher implements Function {
    public final int classId;
    public final Function1 function;

    public PinDispatcher(Function1 function1, int i) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.classId;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                return PinApi$doVerifyPin$2.doVerifyPinLambda3(obj, function1);
            default:
                return PinApi$mergeBillingProfile$1$1.mergeBillingProfileLambda7(obj, function1);
        }
    }
}
