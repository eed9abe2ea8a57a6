/*
 * Holds the integer resource identifier for the indicator dot layout; the private constructor
 * keeps the class from being instantiated.
 */
package rogers.platform.common;

public final class R$layout {
  public static int indicator_dot=0x7f0d012a;

  private R$layout() {
  }
}
