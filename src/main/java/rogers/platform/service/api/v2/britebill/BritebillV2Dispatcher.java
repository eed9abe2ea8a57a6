/*
 * Presents a Kotlin Function1 as an RxJava Function whose apply() chooses by the classId fixed in
 * the constructor. Ids 0 to 6 pass the input and function to lambdas for the activated-user
 * summary and the PDF download, which are spread over several holder classes. Ids 7 to 11 and
 * every id outside 0 to 11 run one identical statement: call the function directly and cast its
 * result to SingleSource.
 */
package rogers.platform.service.api.v2.britebill;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

// Routes apply() to the lambda body selected by classId.
public final class BritebillV2Dispatcher implements Function {
    public final int classId;
    public final Function1 function;

    public BritebillV2Dispatcher(Function1 function1, int i) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.classId;
        Function1 function1 = this.function;
        // Ids 5 and 6 share a holder class, as do 3 and 4, but each id reaches a different lambda,
        // so renumbering a caller changes which body runs.
        switch (i) {
            case 0:
                return BritebillApi$activatedUserSummary$1.activatedUserSummaryLambda9(obj, function1);
            case 1:
                return BritebillApi$activatedUserSummary$2.activatedUserSummaryLambda10(obj, function1);
            case 2:
                return BritebillApi$downloadBritebillPdf$1.downloadBritebillPdfLambda3(obj, function1);
            case 3:
                return BritebillApi$downloadBritebillPdf$1$1.downloadBritebillPdfLambda4(obj, function1);
            case 4:
                return BritebillApi$downloadBritebillPdf$1$1.downloadBritebillPdfLambda5(obj, function1);
            case 5:
                return BritebillApi$downloadBritebillPdf$2.downloadBritebillPdfLambda7(obj, function1);
            case 6:
                return BritebillApi$downloadBritebillPdf$2.downloadBritebillPdfLambda8(obj, function1);
            // Ids 7 through 11 behave exactly like the default branch; for example, classId 9 and
            // classId 42 both return the function's result cast to SingleSource. A result of any
            // other type throws ClassCastException here.
            case 7:
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 8:
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 9:
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 10:
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 11:
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            default:
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
        }
    }
}
