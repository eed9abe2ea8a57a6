/*
 * Declares one GMS Feature named CLIENT_TELEMETRY with version 1 and exposes it in a one-element
 * features array.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class GmsFeatures {

  public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);
  public static final Feature[] features;

  static {
    features = new Feature[] { GmsFeatures.clientTelemetry };
  }
}
