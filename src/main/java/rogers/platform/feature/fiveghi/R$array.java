/*
 * Holds one non-final int resource id for an array resource.
 */
package rogers.platform.feature.fiveghi;

public final class R$array {
  public static int fiveghi_mapping_array = 2130903071;

  private R$array() {
    // do nothing.
  }
}
