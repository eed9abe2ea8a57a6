/*
 * Holds non-final int resource ids for seven drawables, listed in name order, with values that
 * rise in that order.
 */
package rogers.platform.feature.fiveghi;

public final class R$drawable {
  public static int ic_error = 2131231324;

  public static int ic_fiveghi_modem_one = 2131231345;

  public static int ic_fiveghi_modem_two = 2131231346;

  public static int ic_info_outlined = 2131231366;

  public static int ic_open_link = 2131231413;

  public static int ic_order_tracking = 2131231415;

  public static int ic_warning_primary = 2131231492;

  private R$drawable() {
    // do nothing.
  }
}
