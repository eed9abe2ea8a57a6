/*
 * Holds one named int constant for the order-tracking fragment layout, and the private constructor
 * prevents instances.
 */
package rogers.platform.feature.ordertracking;

public final class R$layout {
  public static int fragment_order_tracking = 2131558637;

  private R$layout() {
  }
}
