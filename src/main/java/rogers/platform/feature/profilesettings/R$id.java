/*
 * Holds named int IDs for views, each read as a static field such as
 * R$id.delete_profile_recycler_view. The names are listed alphabetically, and their values rise in
 * that same order.
 */
package rogers.platform.feature.profilesettings;

public final class R$id {
  /**
   * Each field is static but not final, so it is not a constant expression and cannot be used as a
   * switch case label; compare it with == in if checks instead.
   */
  public static int contact_profile_info_header = 0x7f0a028b;

  public static int content_badge = 0x7f0a02a5;

  public static int delete_profile_continue_cta = 0x7f0a0334;

  public static int delete_profile_description_text = 0x7f0a0335;

  public static int delete_profile_header_text = 0x7f0a0336;

  public static int delete_profile_recycler_view = 0x7f0a0337;

  /**
   * From profile_settings_billing_address here to profile_settings_update_passkey_cta, the values
   * run without a gap, one per field, from 0x7f0a0689 up to 0x7f0a06a1.
   */
  public static int profile_settings_billing_address = 0x7f0a0689;

  public static int profile_settings_billing_email_address = 0x7f0a068a;

  public static int profile_settings_billing_information = 0x7f0a068b;

  public static int profile_settings_billing_mobile_phone = 0x7f0a068c;

  public static int profile_settings_billing_notification = 0x7f0a068d;

  public static int profile_settings_billing_type = 0x7f0a068e;

  public static int profile_settings_contact_business_phone = 0x7f0a068f;

  public static int profile_settings_contact_email_address = 0x7f0a0690;

  public static int profile_settings_contact_home_phone = 0x7f0a0691;

  public static int profile_settings_contact_information = 0x7f0a0692;

  public static int profile_settings_contact_language = 0x7f0a0693;

  public static int profile_settings_contact_mobile_phone = 0x7f0a0694;

  public static int profile_settings_data_bytes_profile_card = 0x7f0a0695;

  public static int profile_settings_data_bytes_switch = 0x7f0a0696;

  public static int profile_settings_delete_cta = 0x7f0a0697;

  public static int profile_settings_delete_profile_card = 0x7f0a0698;

  public static int profile_settings_mfa_profile_card = 0x7f0a0699;

  public static int profile_settings_notification_email = 0x7f0a069a;

  public static int profile_settings_notification_profile_card = 0x7f0a069b;

  public static int profile_settings_passkey_info = 0x7f0a069c;

  public static int profile_settings_recycler_view = 0x7f0a069d;

  public static int profile_settings_sign_in_password = 0x7f0a069e;

  public static int profile_settings_sign_in_profile_card = 0x7f0a069f;

  public static int profile_settings_sign_in_user_name = 0x7f0a06a0;

  public static int profile_settings_update_passkey_cta = 0x7f0a06a1;

  /**
   * At 0x7f0a06e9 this value breaks from the run above, so the IDs in this class do not form one
   * contiguous range, and no ID can be reached by adding an offset to another.
   */
  public static int recyclerview_contact = 0x7f0a06e9;

  /**
   * The private constructor keeps the class from being instantiated, so the IDs are only read
   * through the class itself.
   */
  private R$id() {}
}
