/*
 * Adapts a Kotlin Function1 to an RxJava Function, with the variant choosing how apply runs the
 * mapper on each input. Variants 0 and 1 go to two DownloadFacade helpers, and any other variant
 * goes through SharedHelpers.invokeChecked.
 */
package rogers.platform.feature.billing.common;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

public final class BillingFunctionAdapter implements Function {
    // Selects which mapping step this adapter performs.
    public final int variant;
    public final Function1 mapper;

    public BillingFunctionAdapter(Function1 function1, int variant) {
        this.variant = variant;
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        int variant = this.variant;
        Function1 mapper = this.mapper;
        switch (variant) {
            case 0:
                return DownloadFacade$downloadBill$1$1.invokeMapper(o, mapper);
            case 1:
                return DownloadFacade$downloadBill$1$1$1.invokeMapper(o, mapper);
            // Every variant other than 0 or 1, negatives included, takes this branch, and the
            // result is cast to SingleSource.
            default:
                return (SingleSource) SharedHelpers.invokeChecked(mapper, "$tmp0", o, "p0", o);
        }
    }
}
