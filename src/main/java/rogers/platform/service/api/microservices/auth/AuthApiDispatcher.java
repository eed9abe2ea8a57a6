/*
 * Dispatches one RxJava mapping step to a wrapped Kotlin function, with the step picked by an
 * integer kind that is fixed at construction. Kinds 0 to 4 pass the input and the function to the
 * ctnAuth, getAccountInfo and PIN helpers. Kind 5 invokes the function and casts the result to
 * SingleSource. Kinds 6, 7 and every other value cast it to CompletableSource.
 */
package rogers.platform.service.api.microservices.auth;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

public final class AuthApiDispatcher implements Function {
    public final int kind;
    public final Function1 function;

    public AuthApiDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // The kind selects which of the API's mapping steps this instance performs.
    @Override
    public final Object apply(Object o) {
        // Kind is never checked against a range, so 8 or -1 falls into default and behaves exactly
        // like 7; a new step needs its own case above default.
        switch (kind) {
            case 0:
                return CtnAuthApi$ctnAuth$1.applyWith(o, function);
            case 1:
                return CtnAuthApi$getAccountInfo$1.applyWith(o, function);
            case 2:
                return PinApi$resendPin$1.applyWith(o, function);
            case 3:
                return PinApi$sendPin$1.applyWith(o, function);
            case 4:
                return PinApi$verifyPin$1.applyWith(o, function);
            case 5:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 6:
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 7:
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            default:
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
        }
    }
}
