/*
 * Deferred call that, on invoke, passes the captured FeatureFlag to one of three static functions
 * chosen by kind and returns that result.
 */
package unnamed;

import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagSupplier implements Function0 {
    public final int kind;
    public final FeatureFlag featureFlag;

    public FeatureFlagSupplier(FeatureFlag featureFlag, int i) {
        this.kind = i;
        this.featureFlag = featureFlag;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 go to the two managers.a0 functions, and every other value goes to the
        // outgoing-event function.
        switch (this.kind) {
            case 0:
                return com.braze.managers.a0.b(this.featureFlag);
            case 1:
                return com.braze.managers.a0.a(this.featureFlag);
            default:
                return com.braze.models.outgoing.event.a.b(this.featureFlag);
        }
    }
}
