/*
 * Binder-backed proxy that passes the IBinder and a string straight to the zzbu constructor and
 * exposes the result as a MeasurementService.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.zzbu;

public final class MeasurementServiceProxy extends zzbu implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
