/*
 * Holds one named int constant for an array entry, and the private constructor keeps the class
 * from being instantiated.
 */
package rogers.platform.feature.ordertracking;

public final class R$array {
  public static int ordertracking_mapping_array = 2130903086;

  private R$array() {
  }
}
