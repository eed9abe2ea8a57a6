/*
 * Adapts a Kotlin Function1 to an RxJava Function, with kind choosing what apply() does with each
 * input.
 */
package rogers.platform.feature.w;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function {
    // Selects which mapping apply() performs
    public final int kind;
    public final Function1 mapper;

    public FunctionDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 0 routes through WSessionProvider$getSessionData$1.applyFunction. Kind 1 casts the
        // mapper's result to ObservableSource, and any other value casts it to
        // WSession.SessionData. A mismatched result type throws ClassCastException.
        int i = this.kind;
        if (i == 0) {
            return WSessionProvider$getSessionData$1.applyFunction(input, this.mapper);
        }
        if (i != 1) {
            Function1 tmp0 = this.mapper;
            return (WSession.SessionData) tmp0.invoke(input);
        }
        Function1 tmp02 = this.mapper;
        ObservableSource observableSourceInvoke = (ObservableSource) tmp02.invoke(input);
        return observableSourceInvoke;
    }
}
