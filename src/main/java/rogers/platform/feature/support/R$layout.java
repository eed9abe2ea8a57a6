/*
 * Holds Android layout resource ids for inflation; the four fragment layouts are consecutive from
 * 0x7f0d010d to 0x7f0d0110.
 */
package rogers.platform.feature.support;

public final class R$layout {
  public static int fragment_support_article = 0x7f0d010d;

  public static int fragment_support_chat = 0x7f0d010e;

  public static int fragment_support_platform = 0x7f0d010f;

  public static int fragment_support_search = 0x7f0d0110;

  public static int va_activity = 0x7f0d0222;

  private R$layout() {
  }
}
