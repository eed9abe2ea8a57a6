/*
 * Adapts a Kotlin Function1 to RxJava's Function, with apply() picking its behaviour from the
 * classId fixed at construction. Id 0 hands the input and the held function to the account-info
 * lambda; every other id calls the function through SharedHelpers and casts the result to
 * CompletableSource.
 */
package rogers.platform.service.api.v1.acountdetails;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

// Routes apply() to the lambda body selected by classId.
public final class AccountDetailsDispatcher implements Function {
    public final int classId;
    public final Function1 function;

    public AccountDetailsDispatcher(Function1 function1, int i) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.classId;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                return AccountApi$getAccountInfo$1.getAccountInfoLambda3(obj, function1);
            default:
                AccountApi.Companion companion = AccountApi.Companion;
                // Negative ids and ids above 0 land here, and a result that is not a
                // CompletableSource fails the cast with ClassCastException.
                return (CompletableSource) SharedHelpers.invokeChecked(function1, "$tmp0", obj, "p0", obj);
        }
    }
}
