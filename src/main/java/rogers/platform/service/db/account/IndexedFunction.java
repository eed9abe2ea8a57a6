/*
 * Adapts a Kotlin one-argument function to RxJava's Function interface, and the index fixed at
 * construction chooses how apply handles it. Indexes 0 to 4 pass the value and the function to the
 * static applyWith of the class named in that case. Every other index checks that both are
 * non-null, invokes the function once and casts its result to the type that case names. Many cases
 * behave identically and differ only in their index.
 */
package rogers.platform.service.db.account;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedFunction implements Function {
    /**
     * Picks the branch in apply. Any value outside 0 to 21, negatives included, takes the default
     * branch, which behaves like the SingleSource cases.
     */
    public final int index;
    /**
     * Called with the value given to apply, exactly once per call for every index from 5 on. For 0
     * to 4, its use depends on the applyWith that receives it.
     */
    public final Function1 function;

    public IndexedFunction(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        Function1 function = this.function;
        switch (index) {
            // Cases 0 to 4 do no null check here; the value and the function go straight to
            // applyWith.
            case 0:
                return AccountDaoFacade$storeAddress$1$1.applyWith(value, function);
            case 1:
                return AccountDaoFacade$storeContact$1$1.applyWith(value, function);
            case 2:
                return AccountDaoFacade$storeSubscriptions$1$1.applyWith(value, function);
            case 3:
                return AccountDaoFacade$transformDecryptAccountData$1$1.applyWith(value, function);
            case 4:
                return AccountDaoFacade$transformDecryptAccountListData$1$1.applyWith(value, function);
            case 5:
                // checkNotNullParameter throws when the function or the value is null, before the
                // function runs, and names the parameter using the string given.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                // The cast only narrows the declared type. A result of any other type fails here
                // with ClassCastException, while a null result passes through. Example: index 5
                // with a function that returns 42L gives back 42L as a Long.
                return (Long) function.invoke(value);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (Long) function.invoke(value);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                // Cases 7 and 20 are the same String variant.
                return (String) function.invoke(value);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                // Cases 8, 9, 10, 12, 14 to 19 and 21, along with the default, all yield a
                // SingleSource, the type an RxJava flatMap on a Single needs from its mapper.
                return (SingleSource) function.invoke(value);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (SingleSource) function.invoke(value);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (SingleSource) function.invoke(value);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                // Cases 11 and 13 yield an Iterable, which suits operators that flatten one value
                // into several items.
                return (Iterable) function.invoke(value);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (SingleSource) function.invoke(value);
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (Iterable) function.invoke(value);
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (SingleSource) function.invoke(value);
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (SingleSource) function.invoke(value);
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (SingleSource) function.invoke(value);
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (SingleSource) function.invoke(value);
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (SingleSource) function.invoke(value);
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (SingleSource) function.invoke(value);
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (String) function.invoke(value);
            case 21:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (SingleSource) function.invoke(value);
            // Reached for any index not listed above, including negative ones, with the same
            // checks and a SingleSource cast.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (SingleSource) function.invoke(value);
        }
    }
}
