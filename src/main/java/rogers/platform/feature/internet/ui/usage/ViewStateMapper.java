/*
 * Adapts a Kotlin Function1 into an RxJava Function whose behaviour is picked by an integer id
 * fixed at construction. apply switches on that id. Ids 0 to 2 go to three helpers in the
 * presenter's view state update chain, and every other id invokes the wrapped function through
 * SharedHelpers.
 */
package rogers.platform.feature.internet.ui.usage;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

/**
 * Rx mapping function that applies the wrapped function; the id selects which mapping step is used.
 */
public final class ViewStateMapper implements Function {
    public final Function1 function;
    public final int mapperId;

    /**
     * The parameter order differs from the field order: the function comes first here and the id
     * second.
     */
    public ViewStateMapper(Function1 function1, int i) {
        this.mapperId = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        switch (this.mapperId) {
            case 0:
                return InternetUsagePresenter$updateViewStates$1$1.apply(obj, function1);
            case 1:
                return InternetUsagePresenter$updateViewStates$1$1$1.apply(obj, function1);
            case 2:
                return InternetUsagePresenter$updateViewStates$1$1$1$1.apply(obj, function1);
            case 3:
                // Id 3, id 4 and any value outside 0 to 4 all call the same helper. They differ
                // only in the cast, which is ObservableSource for 3 and List for the rest.
                return (ObservableSource) SharedHelpers.invokeWithValue(function1, "$tmp0", obj, "p0", obj);
            case 4:
                return (List) SharedHelpers.invokeWithValue(function1, "$tmp0", obj, "p0", obj);
            default:
                return (List) SharedHelpers.invokeWithValue(function1, "$tmp0", obj, "p0", obj);
        }
    }
}
