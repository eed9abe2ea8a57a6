/*
 * Holds app_name as a public static int, equal to app_name in the service package.
 */
package rogers.platform.sdk.braze;

public final class R$string {
  private R$string() {
  }

  public static int app_name = 2131952156;
}
