/*
 * Holds the integer resource id for this module's mapping array.
 */
package rogers.platform.feature.offercentral;

public final class R$array {
  public static int offercentral_mapping_array = 2130903085;

  private R$array() {
  }
}
