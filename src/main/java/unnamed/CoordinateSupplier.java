/*
 * Defers one of three Braze location calls behind Function0, keeping two coordinates and a
 * selector fixed at construction.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class CoordinateSupplier implements Function0 {

    public final int kind;
    public final double longitude;
    public final double latitude;

    public CoordinateSupplier(double longitude, double latitude, int i) {
        this.kind = i;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        double longitude = this.longitude;
        double latitude = this.latitude;
        // Kinds 0 and 1 call two Braze static methods, and any other kind calls the BrazeUser one.
        // Each call receives longitude first and latitude second, in the order the constructor
        // stored them.
        switch (i) {
            case 0:
                return Braze.b1(longitude, latitude);
            case 1:
                return Braze.H2(longitude, latitude);
            default:
                return BrazeUser.o(longitude, latitude);
        }
    }
}
