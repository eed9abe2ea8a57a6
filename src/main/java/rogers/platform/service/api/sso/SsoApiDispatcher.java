/*
 * Routes a stream value to one of five mapping behaviours picked by the constructor's kind,
 * pairing it with a wrapped Kotlin function. Kinds 0 and 1 use the two getSsoToken helpers. Kinds
 * 2 and 3 invoke the function and cast to SingleSource, and all other kinds cast the result to
 * SsoApi.Values.
 */
package rogers.platform.service.api.sso;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

public final class SsoApiDispatcher implements Function {
    public final int kind;
    public final Function1 function;

    public SsoApiDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // The kind selects which of the API's mapping steps this instance performs.
    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return SsoApi$getSsoToken$1.applyWith(o, function);
            case 1:
                return SsoApi$getSsoToken$2.applyWith(o, function);
            case 2:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 3:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            default:
                // Values outside 0 to 3 also land here, so a function that returns a SingleSource
                // under an unknown kind fails this cast with ClassCastException.
                return (SsoApi.Values) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
        }
    }
}
