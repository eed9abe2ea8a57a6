/*
 * Defers one of two BrazeActionParser calls as a Kotlin Function0, capturing the action type and
 * step data at construction and choosing the call by kind on every invoke.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class BrazeActionStepInvoker implements Function0 {
    public final int kind;
    public final BrazeActionParser.ActionType actionType;
    public final StepData stepData;

    public BrazeActionStepInvoker(BrazeActionParser.ActionType actionType, StepData stepData, int kind) {
        this.kind = kind;
        this.actionType = actionType;
        this.stepData = stepData;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        StepData data;
        BrazeActionParser.ActionType type;

        // Only kind 0 selects f; any other value, negatives included, falls through to a, with the
        // same type and data arguments.
        switch (kind) {
            case 0: {
                data = this.stepData;
                type = this.actionType;
                return BrazeActionParser.f(type, data);
            }
            default: {
                data = this.stepData;
                type = this.actionType;
                return BrazeActionParser.a(type, data);
            }
        }
    }
}
