/*
 * Holds a single public static int id, service_mapping_array, which can be reassigned because it
 * is not final.
 */
package rogers.platform.service;

public final class R$array {
  private R$array() {
  }

  public static int service_mapping_array = 2130903099;
}
