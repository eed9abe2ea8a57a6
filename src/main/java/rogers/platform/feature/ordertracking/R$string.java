/*
 * Named int constants for the order-tracking feature's text, covering statuses (in progress, back
 * ordered, shipped), order and shipping dates, tracking and account details, empty, error and
 * missing-URL states, and session timeout prompts. Entries come in pairs: a base name and the same
 * name with a _mapping suffix, each with its own value. In every pair the two values differ by
 * exactly one, for example error_title 2131953418 and error_title_mapping 2131953419.
 */
package rogers.platform.feature.ordertracking;

public final class R$string {
  /**
   * Each field is a public static int that is not final, so it is not a compile-time constant.
   * Callers therefore read its current value from the field at run time instead of having the
   * number fixed into their own code.
   */
  public static int account_number_title = 2131951702;

  public static int account_number_title_mapping = 2131951703;

  public static int back_ordered_detail_description = 2131952196;

  public static int back_ordered_detail_description_mapping = 2131952197;

  public static int back_ordered_status_title = 2131952198;

  public static int back_ordered_status_title_mapping = 2131952199;

  public static int error_description = 2131953395;

  public static int error_description_mapping = 2131953396;

  public static int error_title = 2131953418;

  public static int error_title_mapping = 2131953419;

  public static int estimated_shipping = 2131953428;

  public static int estimated_shipping_mapping = 2131953429;

  public static int hello_blank_fragment = 2131953713;

  public static int hello_blank_fragment_mapping = 2131953714;

  public static int in_progress_detail_description = 2131953729;

  public static int in_progress_detail_description_mapping = 2131953730;

  public static int in_progress_status_title = 2131953731;

  public static int in_progress_status_title_mapping = 2131953732;

  public static int missing_track_shipment_url_error_description = 2131954408;

  public static int missing_track_shipment_url_error_description_mapping = 2131954409;

  public static int missing_track_shipment_url_error_title = 2131954410;

  public static int missing_track_shipment_url_error_title_mapping = 2131954411;

  public static int mobile_phone = 2131954412;

  public static int mobile_phone_mapping = 2131954413;

  public static int my_orders_description = 2131954544;

  public static int my_orders_description_mapping = 2131954545;

  public static int my_orders_title = 2131954546;

  public static int my_orders_title_mapping = 2131954547;

  public static int no_active_order_description = 2131954570;

  public static int no_active_order_description_mapping = 2131954571;

  public static int no_active_order_title = 2131954572;

  public static int no_active_order_title_mapping = 2131954573;

  public static int no_line_status_available_description = 2131954582;

  public static int no_line_status_available_description_mapping = 2131954583;

  public static int no_line_status_available_title = 2131954584;

  public static int no_line_status_available_title_mapping = 2131954585;

  public static int order_placed_on = 2131954692;

  public static int order_placed_on_mapping = 2131954693;

  public static int order_shipped_on = 2131954694;

  public static int order_shipped_on_mapping = 2131954695;

  public static int order_tracking_title = 2131954828;

  public static int order_tracking_title_mapping = 2131954829;

  public static int session_timeout_cta = 2131956610;

  public static int session_timeout_cta_mapping = 2131956611;

  public static int session_timeout_message = 2131956618;

  public static int session_timeout_message_mapping = 2131956619;

  public static int session_timeout_title = 2131956620;

  public static int session_timeout_title_mapping = 2131956621;

  public static int shipped_status_title = 2131956622;

  public static int shipped_status_title_mapping = 2131956623;

  public static int track_shipment_title = 2131956960;

  public static int track_shipment_title_mapping = 2131956961;

  public static int tracking_id = 2131956962;

  public static int tracking_id_mapping = 2131956963;

  /**
   * Private, so the class is used only through its static fields.
   */
  private R$string() {
  }
}
