/*
 * Implements BoundedMessageMarker for zzfi without declaring any members of its own.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfi;

public final class MeasurementEventSerializer
    implements BoundedMessageMarker<zzfi> {

}
