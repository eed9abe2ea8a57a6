/*
 * Mutable event record whose zzlj config is fixed at construction, defaulting to zzlj.c.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlj;

public final class MeasurementEvent {

  public final zzlj config;

  public Object value;

  public int count;

  public long timestamp;

  public MeasurementEvent() {
    config = zzlj.c;
  }

  public MeasurementEvent(zzlj metadata) {
    // Null is rejected up front, so config is never null.
    if (metadata == null) throw new NullPointerException();
    this.config = metadata;
  }
}
