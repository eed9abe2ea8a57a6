/*
 * Routes one RxJava mapping step to a wrapped Kotlin function, with the step picked by the kind
 * given at construction. Kinds 0 to 4 hand the input and the function to the recoverUsername,
 * resendPin and verifyRecoveryPin helpers. Kinds 5 and 6 call SharedHelpers.invokeChecked and cast
 * the result to CompletableSource, while kinds 7 to 10 and the default cast it to SingleSource.
 */
package rogers.platform.service.api.microservices.profile;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

public final class RecoveryApiDispatcher implements Function {
    public final int kind;
    public final Function1 function;

    public RecoveryApiDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // The kind selects which of the API's mapping steps this instance performs.
    @Override
    public final Object apply(Object o) {
        // Out-of-range kinds such as 11 or -1 reach default and act like 7 to 10; if the function
        // then returns a CompletableSource that is not also a SingleSource, the cast throws
        // ClassCastException inside apply.
        switch (kind) {
            case 0:
                return RecoveryApi$recoverUsername$1.applyWith(o, function);
            case 1:
                return RecoveryApi$resendPin$1.applyWith(o, function);
            case 2:
                return RecoveryApi$resendPin$2.applyWith(o, function);
            case 3:
                return RecoveryApi$verifyRecoveryPin$1.applyWith(o, function);
            case 4:
                return RecoveryApi$verifyRecoveryPin$2.applyWith(o, function);
            case 5:
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 6:
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 7:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 8:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 9:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 10:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            default:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
        }
    }
}
