/*
 * Holds integer resource identifiers for the selected and unselected dot drawables; the private
 * constructor keeps the class from being instantiated.
 */
package rogers.platform.common;

public final class R$drawable {
  public static int dot_selected=0x7f0801b3;

  public static int dot_unselected=0x7f0801b4;

  private R$drawable() {
  }
}
