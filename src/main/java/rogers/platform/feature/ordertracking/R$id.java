/*
 * Named int constants for the order-tracking views, covering titles, status rows, error and
 * no-order views, a content badge and a recycler view. Code reads each value by its field name.
 */
package rogers.platform.feature.ordertracking;

public final class R$id {
  public static int content_badge = 2131362469;

  public static int order_tracking_back_ordered = 2131363278;

  public static int order_tracking_ctn_title = 2131363279;

  public static int order_tracking_error_view_description = 2131363280;

  public static int order_tracking_error_view_image = 2131363281;

  public static int order_tracking_error_view_title = 2131363282;

  public static int order_tracking_in_progress = 2131363284;

  public static int order_tracking_no_line_status_error = 2131363285;

  public static int order_tracking_no_order_to_track_description = 2131363286;

  public static int order_tracking_no_order_to_track_image = 2131363287;

  public static int order_tracking_no_order_to_track_title = 2131363288;

  public static int order_tracking_recycler_view = 2131363289;

  public static int order_tracking_shipped = 2131363290;

  public static int order_tracking_title = 2131363291;

  public static int order_tracking_title_description = 2131363292;

  /**
   * Private, so the class serves only as a holder for its static fields.
   */
  private R$id() {
  }
}
