/*
 * Exposes a Kotlin Function1 as an RxJava Function, dispatching in apply() on the classId chosen
 * at construction. Ids 0 to 3 pass the input and function to the subsidy, post-paid,
 * wireless-dashboard and voicemail-reset lambdas. Id 4 and all other ids invoke the function
 * directly and cast its result to SingleSource.
 */
package rogers.platform.service.api.v1.dashboard;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

// Routes apply() to the lambda body selected by classId.
public final class DashboardDispatcher implements Function {
    public final int classId;
    public final Function1 function;

    public DashboardDispatcher(Function1 function1, int i) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.classId;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                return DashboardApi$getCurrentSubsidy$1.getCurrentSubsidyLambda2(obj, function1);
            case 1:
                return DashboardApi$getPostPaidDetails$1.getPostPaidDetailsLambda0(obj, function1);
            case 2:
                return DashboardApi$getWirelessDashboard$1.getWirelessDashboardLambda0(obj, function1);
            case 3:
                return DashboardApi$resetVoicemailPassword$1.resetVoicemailPasswordLambda1(obj, function1);
            // Case 4 runs the same statement as the default branch, so a new id only changes
            // behaviour once it gets its own case above.
            case 4:
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            default:
                return (SingleSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
        }
    }
}
