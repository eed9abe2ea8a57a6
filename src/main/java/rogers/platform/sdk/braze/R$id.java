/*
 * Holds one public static int id, which is not final and so can be reassigned.
 */
package rogers.platform.sdk.braze;

public final class R$id {
  private R$id() {
  }

  public static int analytics_braze_id = 2131362037;
}
