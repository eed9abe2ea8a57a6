/*
 * On invoke, computes a value from a stored fraction and a target object whose expected type
 * depends on kind.
 */
package unnamed;

import android.content.Context;

import coil3.util.ContextsKt;

import kotlin.jvm.functions.Function0;

public final class SizeFractionSupplier implements Function0 {
    public final int kind;
    public final double fraction;
    public final Object target;

    public SizeFractionSupplier(double fraction, Object obj, int i) {
        this.kind = i;
        this.fraction = fraction;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Scales the Context's total available memory by the fraction and truncates toward
                // zero. For example, fraction 0.25 with 3,000,000,001 bytes gives 750,000,000.25,
                // which is returned as 750000000. The target must be a Context for this kind.
                return (long) (this.fraction * ContextsKt.totalAvailableMemoryBytes((Context) this.target));
            default:
                // Any other kind needs a com.braze.models.n target, and the fraction is passed as
                // the first argument.
                return com.braze.models.n.a(this.fraction, (com.braze.models.n) this.target);
        }
    }
}
