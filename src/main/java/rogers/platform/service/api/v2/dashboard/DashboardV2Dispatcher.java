/*
 * Wraps a Kotlin Function1 as an RxJava Function that dispatches in apply() on the classId chosen
 * at construction. Ids 0 to 3 send the input and function to the subsidy, post-paid,
 * wireless-dashboard and voicemail-reset lambdas; ids 4, 5 and all others call the function
 * directly and cast its result to SingleSource.
 */
package rogers.platform.service.api.v2.dashboard;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

// Routes apply() to the lambda body selected by classId.
public final class DashboardV2Dispatcher implements Function {
    /**
     * Read on each apply() and never changed, so an instance keeps the path it was built with.
     */
    public final int classId;
    public final Function1 function;

    public DashboardV2Dispatcher(Function1 function1, int i) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.classId;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                return DashboardApi$getCurrentSubsidy$1.getCurrentSubsidyLambda4(obj, function1);
            case 1:
                return DashboardApi$getPostPaidDetails$1.getPostPaidDetailsLambda2(obj, function1);
            case 2:
                return DashboardApi$getWirelessDashboard$1.getWirelessDashboardLambda2(obj, function1);
            case 3:
                return DashboardApi$resetVoicemailPassword$1.resetVoicemailPasswordLambda3(obj, function1);
            // Ids 4 and 5 match the default branch exactly, so classId 5 and classId -1 give the
            // same result, and a result that is not a SingleSource fails the cast.
            case 4:
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 5:
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            default:
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
        }
    }
}
