/*
 * Selects one of twenty-nine explicit RxJava mapping steps by the kind fixed at construction, then
 * applies it to the input together with a wrapped Kotlin function. Only kind 0 has a dedicated
 * helper, the bank-eligibility one. Every other kind calls SharedHelpers.invokeChecked with the
 * function, the input and the labels "$tmp0" and "p0", then casts the result. Kinds 9 to 11 expect
 * a CompletableSource, and all other kinds expect a SingleSource, including values outside 0 to
 * 28.
 */
package rogers.platform.service.api.microservices.service;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

public final class ServiceApiDispatcher implements Function {
    /**
     * Read only in apply and final, so an instance keeps one behaviour for its whole life;
     * separate steps need separate instances.
     */
    public final int kind;
    /**
     * Handed to whichever branch kind selects, together with the input value.
     */
    public final Function1 function;

    public ServiceApiDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // The kind selects which of the API's mapping steps this instance performs.
    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                // Here the helper receives the input before the function and decides itself what
                // to return, so no cast is applied to its result.
                return RogersBankApi$getRogersBankEligibility$1.applyWith(o, function);
            case 1:
                // The input o appears twice in the argument list beside the two labels. The cast
                // only checks the type: a null result passes through, while a result of another
                // type throws ClassCastException inside apply.
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 2:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 3:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 4:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 5:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 6:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 7:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 8:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 9:
                // Kinds 9, 10 and 11 form the only completable group; for example, an instance
                // built with kind 10 returns the function's result typed as CompletableSource,
                // while one built with kind 12 returns it as SingleSource.
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 10:
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 11:
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 12:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 13:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 14:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 15:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 16:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 17:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 18:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 19:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 20:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 21:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 22:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 23:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 24:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 25:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 26:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 27:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            case 28:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
            // Default repeats case 28, so kind 29 or -1 quietly yields a SingleSource instead of
            // failing.
            default:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", o, "p0", o);
        }
    }
}
