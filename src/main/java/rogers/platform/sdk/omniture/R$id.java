/*
 * Holds one public static int id, one above analytics_braze_id in the braze package.
 */
package rogers.platform.sdk.omniture;

public final class R$id {
  private R$id() {
  }

  public static int analytics_omniture_id = 2131362038;
}
