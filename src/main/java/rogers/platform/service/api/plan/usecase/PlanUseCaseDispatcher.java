/*
 * Applies one of two use-case mapping steps to a stream value together with a wrapped Kotlin
 * function, with the step chosen by a kind fixed at construction.
 */
package rogers.platform.service.api.plan.usecase;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PlanUseCaseDispatcher implements Function {
    public final int kind;
    public final Function1 function;

    public PlanUseCaseDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // The kind selects which use case's mapping step this instance performs.
    @Override
    public final Object apply(Object o) {
        // Only kind 0 reaches the device-details step; every other value, whether 1 or -1, goes to
        // the plan API step.
        switch (kind) {
            case 0:
                return DeviceDetailsUseCase$invoke$1.applyWith(o, function);
            default:
                return PlanApiUseCase$invoke$1.applyWith(o, function);
        }
    }
}
