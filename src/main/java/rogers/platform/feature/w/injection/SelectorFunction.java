/*
 * Routes one Rx apply call to a Kotlin function chosen at construction, with the int selector
 * deciding how the call is made and what type the result is cast to. Selector 0 hands the input
 * and function to WFeatureFacade$getManageDataAdapterViewstates$3$1$1$1$1.invoke, and every other
 * value goes through SharedHelpers.invokeWithValue.
 */
package rogers.platform.feature.w.injection;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

// Adapts a Kotlin function to an Rx Function; the selector picks the result type.
public final class SelectorFunction
implements Function {
    public final Function1 function;
    /**
     * Read on every apply. Values 1 to 3 have their own cases, and any other value besides 0, such
     * as 7 or -1, takes the Pair branch.
     */
    public final int selector;

    public SelectorFunction(Function1 function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return WFeatureFacade$getManageDataAdapterViewstates$3$1$1$1$1.invoke(obj, this.function);
            case 1: {
                int defaultValue = WFeatureFacade.DEFAULT_INT;
                // The cast is checked at run time, so a function that returns anything but a
                // CompletableSource here fails with ClassCastException on this call rather than at
                // construction.
                return (CompletableSource)SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            }
            case 2: {
                int defaultValue = WFeatureFacade.DEFAULT_INT;
                return (ObservableSource)SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            }
            case 3: {
                int defaultValue = WFeatureFacade.DEFAULT_INT;
                return (ObservableSource)SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            }
            default: {
                int defaultValue = WFeatureFacade.DEFAULT_INT;
                return (Pair)SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            }
        }
    }
}
