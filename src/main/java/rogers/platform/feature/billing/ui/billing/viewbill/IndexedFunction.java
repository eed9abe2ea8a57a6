/*
 * Wraps a Kotlin Function1 as an RxJava Function, and the int index picks how apply runs it.
 * Indexes 0 and 1 pass the input and function to ViewBillInteractor$getBalanceDetails$1$1 mapping
 * helpers. Every other index calls the function through SharedHelpers.invokeWithChecks and casts
 * the result to the type that branch expects.
 */
package rogers.platform.feature.billing.ui.billing.viewbill;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

import rogers.platform.feature.billing.ui.billing.billing.BillingContract;

import unnamed.SharedHelpers;

public final class IndexedFunction implements Function {
    public final int index;
    public final Function1 function;

    public IndexedFunction(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object apply(Object object) {
        // Case 0 is empty and falls through to the return after the switch. Any index outside 0 to
        // 4, negatives included, takes the default Triple cast, and a mismatched result throws
        // ClassCastException.
        switch (this.index) {
            default: {
                return (Triple) SharedHelpers.invokeWithChecks(this.function, "$tmp0", object, "p0", object);
            }
            case 4: {
                return (ObservableSource) SharedHelpers.invokeWithChecks(this.function, "$tmp0", object, "p0", object);
            }
            case 3: {
                return (BillingContract.InstallmentPaymentPlanStatus) SharedHelpers.invokeWithChecks(this.function, "$tmp0", object, "p0", object);
            }
            case 2: {
                return (BillingContract.InstallmentPaymentPlanStatus) SharedHelpers.invokeWithChecks(this.function, "$tmp0", object, "p0", object);
            }
            case 1: {
                return ViewBillInteractor$getBalanceDetails$1$1.mapBillingDetailsPair(object, this.function);
            }
            case 0: 
        }
        return ViewBillInteractor$getBalanceDetails$1$1.mapBillingDetails(object, this.function);
    }
}
