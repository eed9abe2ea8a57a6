/*
 * Defers one of three BrazeInternalLocationApi calls on a captured Location, picked by kind at
 * construction and run afresh on each invoke.
 */
package unnamed;

import android.location.Location;

import com.braze.location.BrazeInternalLocationApi;

import kotlin.jvm.functions.Function0;

public final class BrazeLocationInvoker implements Function0 {
    public final int kind;
    public final Location location;

    public BrazeLocationInvoker(Location location, int kind) {
        this.kind = kind;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Location loc;

        // Kind 0 calls j, kind 1 calls f, and every other value calls c; the location is passed
        // exactly as stored, even when it is null.
        switch (kind) {
            case 0: {
                loc = this.location;
                return BrazeInternalLocationApi.j(loc);
            }
            case 1: {
                loc = this.location;
                return BrazeInternalLocationApi.f(loc);
            }
            default: {
                loc = this.location;
                return BrazeInternalLocationApi.c(loc);
            }
        }
    }
}
