/*
 * Holds the Android resource id of the support mapping array as a static int.
 */
package rogers.platform.feature.support;

public final class R$array {
  public static int support_mapping_array = 0x7f03003d;

  private R$array() {
  }
}
