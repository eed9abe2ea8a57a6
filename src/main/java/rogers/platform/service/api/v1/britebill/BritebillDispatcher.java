/*
 * Turns a Kotlin Function1 into an RxJava Function whose apply() follows the classId given at
 * construction. Id 0 feeds the activated-user-summary lambda, ids 1 and 2 feed two different
 * PDF-download lambdas, and any other id invokes the function directly with its result cast to
 * SingleSource.
 */
package rogers.platform.service.api.v1.britebill;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

// Routes apply() to the lambda body selected by classId.
public final class BritebillDispatcher implements Function {
    public final int classId;
    public final Function1 function;

    public BritebillDispatcher(Function1 function1, int i) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.classId;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                return BritebillApi$activatedUserSummary$1.activatedUserSummaryLambda5(obj, function1);
            // Ids 1 and 2 share one holder class but reach different lambdas, so they are not
            // interchangeable.
            case 1:
                return BritebillApi$downloadBritebillPdf$1.downloadBritebillPdfLambda1(obj, function1);
            case 2:
                return BritebillApi$downloadBritebillPdf$1.downloadBritebillPdfLambda2(obj, function1);
            default:
                // For example, classId 3 or -1 arrives here and returns the function's own result
                // as a SingleSource.
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
        }
    }
}
