/*
 * Adapts a Kotlin Function1 to RxJava's Function with a single fixed path: apply() always passes
 * the input and the held function to the send-pin lambda, with no id to select a different branch.
 */
package rogers.platform.service.api.v3.pin;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PinV3Dispatcher implements Function {
    public final Function1 function;

    public PinV3Dispatcher(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return PinApi$sendPin$1.sendPinLambda2(obj, this.function);
    }
}
