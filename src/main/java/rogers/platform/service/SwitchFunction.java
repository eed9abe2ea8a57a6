/*
 * Packs several RxJava mapping functions into one class, where the kind fixed at construction
 * picks the branch that apply runs. Kinds 0 and 1 hand obj and the Kotlin function to the
 * AppSession helper classes. Every other kind passes them to SharedHelpers.invokeChecked and casts
 * the result to the type that step expects, such as Boolean, String, Pair or an Rx source.
 */
package rogers.platform.service;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import rogers.platform.service.api.microservices.account.response.model.DigitalAccountList;

import unnamed.SharedHelpers;

public final class SwitchFunction implements Function {
    public final int kind;
    public final Function1 function;

    public SwitchFunction(Function1 function, int i) {
        kind = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Any kind outside 0 to 11, including a negative one, takes the default branch and is
        // treated as a SingleSource.
        switch (kind) {
            case 0:
                return AppSession$getCurrentAccountAndSession$1.invokeFunction(obj, function);
            case 1:
                return AppSession$getCurrentAccountAndSubscription$1.invokeFunction(obj, function);
            case 2:
                int i = AccountControl.DEFAULT_VALUE;
                // If the result is not of the cast type, the apply call fails with a
                // ClassCastException.
                return (DigitalAccountList) SharedHelpers.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 3:
                // Kinds 3 and 5 run identical code, as do kinds 4, 9 and 11, and kinds 8 and 10;
                // within each group they differ only in the kind value.
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 4:
                return (Boolean) SharedHelpers.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 5:
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 6:
                return (Pair) SharedHelpers.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 7:
                return (String) SharedHelpers.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 8:
                return (ObservableSource) SharedHelpers.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 9:
                return (Boolean) SharedHelpers.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 10:
                return (ObservableSource) SharedHelpers.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 11:
                return (Boolean) SharedHelpers.invokeChecked(function, "$tmp0", obj, "p0", obj);
            default:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", obj, "p0", obj);
        }
    }
}
