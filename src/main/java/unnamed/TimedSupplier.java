/*
 * Supplies, on demand, a value from three timestamps fixed at construction. The kind chooses which
 * of two Braze helpers is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimedSupplier implements Function0
{
    public final long baseTime;
    public final long windowStart;
    public final long windowEnd;
    public final int kind;
    
    public TimedSupplier(final long baseTime, final long windowStart, final long windowEnd, final int kind) {
        this.kind = kind;
        this.baseTime = baseTime;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
    
    @Override
    public final Object invoke() {
        // Kind 0 calls managers n.a and any other kind calls triggers.managers c.a. Both get
        // baseTime, windowStart and windowEnd in that order.
        switch (this.kind) {
            default: {
                return com.braze.triggers.managers.c.a(this.baseTime, this.windowStart, this.windowEnd);
            }
            case 0: {
                return com.braze.managers.n.a(this.baseTime, this.windowStart, this.windowEnd);
            }
        }
    }
}
