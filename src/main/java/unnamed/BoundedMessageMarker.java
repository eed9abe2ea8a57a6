/*
 * Empty marker interface whose type parameter must extend zzly.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzly;

public interface BoundedMessageMarker<T extends zzly> {}
