/*
 * Holds the integer resource identifier named analytics_rogers_id; the private constructor keeps
 * the class from being instantiated.
 */
package rogers.platform.analytics;

public final class R$id {
  public static int analytics_rogers_id=0x7f0a00f7;

  private R$id() {
  }
}
