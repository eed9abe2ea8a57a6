/*
 * Holds the integer resource identifier for the indicator image view; the private constructor
 * keeps the class from being instantiated.
 */
package rogers.platform.common;

public final class R$id {
  public static int indicator_image_view=0x7f0a0409;

  private R$id() {
  }
}
