/*
 * Holds integer resource identifiers for two Janrain API strings; the private constructor keeps
 * the class from being instantiated.
 */
package platform.rogers.janrain;

public final class R$string {
  public static int janrain_api_capture_flow=0x7f130950;

  public static int janrain_api_traditional_login=0x7f130951;

  private R$string() {
  }
}
