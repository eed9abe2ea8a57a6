/*
 * Defers a call on the captured geofence: kind 0 calls GooglePlayLocationUtils.p, kind 1
 * GooglePlayLocationUtils.o, and any other value BrazeGeofenceManager.C; invoke returns that
 * call's result.
 */
package unnamed;

import com.braze.location.GooglePlayLocationUtils;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;

import kotlin.jvm.functions.Function0;

public final class GeofenceSupplier implements Function0 {
	public final BrazeGeofence geofence;
	public final int kind;

	public GeofenceSupplier(BrazeGeofence geofence, int kind) {
		this.kind = kind;
		this.geofence = geofence;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return GooglePlayLocationUtils.p(geofence);
			case 1:
				return GooglePlayLocationUtils.o(geofence);
			default:
				return BrazeGeofenceManager.C(geofence);
		}
	}
}
