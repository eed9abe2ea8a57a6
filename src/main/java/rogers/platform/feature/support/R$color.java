/*
 * Lists Android color resource ids as static ints; because the fields are not final, Java does not
 * inline them into callers, and they cannot serve as switch case labels.
 */
package rogers.platform.feature.support;

public final class R$color {
  public static int black = 0x7f06003d;

  public static int dark_gray = 0x7f06009e;

  public static int gray = 0x7f060122;

  public static int gray_5b6 = 0x7f060123;

  public static int gray_646 = 0x7f060124;

  public static int light_blue = 0x7f06012d;

  public static int purple_200 = 0x7f0603e2;

  public static int purple_500 = 0x7f0603e3;

  public static int purple_700 = 0x7f0603e4;

  public static int teal_200 = 0x7f060438;

  public static int teal_700 = 0x7f060439;

  public static int white = 0x7f060446;

  private R$color() {
  }
}
