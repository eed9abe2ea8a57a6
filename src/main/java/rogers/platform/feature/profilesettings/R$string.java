/*
 * Holds named int IDs for strings, grouped by the name prefixes contact_, delete_profile_,
 * profile_header_ and profile_settings_, each read as a static field. Every ID comes in a pair: a
 * base name, and the same name with the suffix _mapping, whose value is one greater. The fields
 * are ordered by name, and their values rise in that same order.
 */
package rogers.platform.feature.profilesettings;

/**
 * The fields are static but not final, so none of them is a constant expression, and none can
 * appear as a switch case label.
 */
public final class R$string {
  /**
   * Take contact_and_billing_title at 0x7f130556: its partner contact_and_billing_title_mapping is
   * 0x7f130557, and the same one-apart rule holds for every pair below.
   */
  public static int contact_and_billing_title = 0x7f130556;

  /**
   * A _mapping field is an ID of its own and not an alias of its base field, so passing one where
   * the other is expected selects a different string even though the two values sit next to each
   * other.
   */
  public static int contact_and_billing_title_mapping = 0x7f130557;

  public static int contact_billing_address_title = 0x7f130558;

  public static int contact_billing_address_title_mapping = 0x7f130559;

  public static int contact_billing_bill_type_title = 0x7f13055a;

  public static int contact_billing_bill_type_title_mapping = 0x7f13055b;

  public static int contact_billing_billing_information_description = 0x7f13055c;

  public static int contact_billing_billing_information_description_mapping = 0x7f13055d;

  public static int contact_billing_business_phone_title = 0x7f13055e;

  public static int contact_billing_business_phone_title_mapping = 0x7f13055f;

  public static int contact_billing_contact_information_title = 0x7f130560;

  public static int contact_billing_contact_information_title_mapping = 0x7f130561;

  public static int contact_billing_edit = 0x7f130562;

  public static int contact_billing_edit_mapping = 0x7f130563;

  public static int contact_billing_email = 0x7f130564;

  public static int contact_billing_email_mapping = 0x7f130565;

  public static int contact_billing_home_phone_title = 0x7f130566;

  public static int contact_billing_home_phone_title_mapping = 0x7f130567;

  public static int contact_billing_information_description = 0x7f130568;

  public static int contact_billing_information_description_mapping = 0x7f130569;

  public static int contact_billing_information_title = 0x7f13056a;

  public static int contact_billing_information_title_mapping = 0x7f13056b;

  public static int contact_billing_language_title = 0x7f13056c;

  public static int contact_billing_language_title_mapping = 0x7f13056d;

  public static int contact_billing_mobile_phone_title = 0x7f13056e;

  public static int contact_billing_mobile_phone_title_mapping = 0x7f13056f;

  public static int contact_billing_notification_title = 0x7f130570;

  public static int contact_billing_notification_title_mapping = 0x7f130571;

  /**
   * The delete_profile_ group starts at 0x7f130671, well above the last contact_ value of
   * 0x7f130571, so the groups are not contiguous with one another.
   */
  public static int delete_profile_continue_cta_text = 0x7f130671;

  public static int delete_profile_continue_cta_text_mapping = 0x7f130672;

  public static int delete_profile_description_description_first = 0x7f130673;

  public static int delete_profile_description_description_first_mapping = 0x7f130674;

  public static int delete_profile_description_description_second = 0x7f130675;

  public static int delete_profile_description_description_second_mapping = 0x7f130676;

  public static int delete_profile_description_hyperlink_text = 0x7f130677;

  public static int delete_profile_description_hyperlink_text_mapping = 0x7f130678;

  /**
   * Like every field here, this one stores only an int ID, not the URL text itself.
   */
  public static int delete_profile_description_hyperlink_url = 0x7f130679;

  public static int delete_profile_description_hyperlink_url_mapping = 0x7f13067a;

  public static int delete_profile_description_start_text = 0x7f13067b;

  public static int delete_profile_description_start_text_mapping = 0x7f13067c;

  /**
   * Two values are skipped between delete_profile_description_start_text_mapping (0x7f13067c) and
   * delete_profile_page_title (0x7f13067f), so even within one prefix the IDs are not a contiguous
   * range.
   */
  public static int delete_profile_page_title = 0x7f13067f;

  public static int delete_profile_page_title_mapping = 0x7f130680;

  /**
   * profile_header_account_number forms its own pair, placed between the delete_profile_ and
   * profile_settings_ groups in keeping with the alphabetical order.
   */
  public static int profile_header_account_number = 0x7f130f5c;

  public static int profile_header_account_number_mapping = 0x7f130f5d;

  /**
   * The profile_settings_ group runs from 0x7f130f66 to 0x7f130fd7 with several gaps; for
   * instance, the value after 0x7f130f6b is 0x7f130f70.
   */
  public static int profile_settings_activate_text = 0x7f130f66;

  public static int profile_settings_activate_text_mapping = 0x7f130f67;

  /**
   * profile_settings_apartment_address_format (0x7f130f68) and
   * profile_settings_house_address_format (0x7f130faa) are separate IDs, and this class only names
   * them, holding no logic that picks between them.
   */
  public static int profile_settings_apartment_address_format = 0x7f130f68;

  public static int profile_settings_apartment_address_format_mapping = 0x7f130f69;

  public static int profile_settings_badge_ctn_auth_signin_message = 0x7f130f6a;

  public static int profile_settings_badge_ctn_auth_signin_message_mapping = 0x7f130f6b;

  /**
   * The online and paper billing type entries form two adjacent pairs: 0x7f130f70 and 0x7f130f71,
   * then 0x7f130f72 and 0x7f130f73.
   */
  public static int profile_settings_billing_type_online = 0x7f130f70;

  public static int profile_settings_billing_type_online_mapping = 0x7f130f71;

  public static int profile_settings_billing_type_paper = 0x7f130f72;

  public static int profile_settings_billing_type_paper_mapping = 0x7f130f73;

  /**
   * The three create_pass_key_info entries (description, dialog ok button and title) with their
   * _mapping partners fill 0x7f130f84 through 0x7f130f89 without a gap.
   */
  public static int profile_settings_create_pass_key_info_description = 0x7f130f84;

  public static int profile_settings_create_pass_key_info_description_mapping = 0x7f130f85;

  public static int profile_settings_create_pass_key_info_dialog_ok_button = 0x7f130f86;

  public static int profile_settings_create_pass_key_info_dialog_ok_button_mapping = 0x7f130f87;

  public static int profile_settings_create_pass_key_info_title = 0x7f130f88;

  public static int profile_settings_create_pass_key_info_title_mapping = 0x7f130f89;

  public static int profile_settings_databytes_description = 0x7f130f8a;

  public static int profile_settings_databytes_description_mapping = 0x7f130f8b;

  public static int profile_settings_databytes_hyperlink_cta = 0x7f130f8c;

  public static int profile_settings_databytes_hyperlink_cta_mapping = 0x7f130f8d;

  public static int profile_settings_databytes_off_text = 0x7f130f8e;

  public static int profile_settings_databytes_off_text_mapping = 0x7f130f8f;

  public static int profile_settings_databytes_on_text = 0x7f130f90;

  public static int profile_settings_databytes_on_text_mapping = 0x7f130f91;

  public static int profile_settings_databytes_title = 0x7f130f92;

  public static int profile_settings_databytes_title_mapping = 0x7f130f93;

  /**
   * Like the delete_profile_ hyperlink URL entry, this is an int ID and not the address text.
   */
  public static int profile_settings_databytes_url = 0x7f130f94;

  public static int profile_settings_databytes_url_mapping = 0x7f130f95;

  public static int profile_settings_delete_cta = 0x7f130f96;

  public static int profile_settings_delete_cta_mapping = 0x7f130f97;

  public static int profile_settings_delete_description = 0x7f130f98;

  public static int profile_settings_delete_description_mapping = 0x7f130f99;

  public static int profile_settings_delete_title = 0x7f130f9a;

  public static int profile_settings_delete_title_mapping = 0x7f130f9b;

  public static int profile_settings_edit_text = 0x7f130fa2;

  public static int profile_settings_edit_text_mapping = 0x7f130fa3;

  public static int profile_settings_email_text = 0x7f130fa4;

  public static int profile_settings_email_text_mapping = 0x7f130fa5;

  public static int profile_settings_error_open_web_page = 0x7f130fa6;

  public static int profile_settings_error_open_web_page_mapping = 0x7f130fa7;

  public static int profile_settings_fragment_title = 0x7f130fa8;

  public static int profile_settings_fragment_title_mapping = 0x7f130fa9;

  public static int profile_settings_house_address_format = 0x7f130faa;

  public static int profile_settings_house_address_format_mapping = 0x7f130fab;

  public static int profile_settings_mfa_description = 0x7f130fba;

  public static int profile_settings_mfa_description_mapping = 0x7f130fbb;

  public static int profile_settings_mfa_title = 0x7f130fbc;

  public static int profile_settings_mfa_title_mapping = 0x7f130fbd;

  public static int profile_settings_notification_description = 0x7f130fbe;

  public static int profile_settings_notification_description_mapping = 0x7f130fbf;

  public static int profile_settings_notification_title = 0x7f130fc0;

  public static int profile_settings_notification_title_mapping = 0x7f130fc1;

  public static int profile_settings_pass_key_description = 0x7f130fc2;

  public static int profile_settings_pass_key_description_mapping = 0x7f130fc3;

  public static int profile_settings_pass_key_title = 0x7f130fc4;

  public static int profile_settings_pass_key_title_mapping = 0x7f130fc5;

  public static int profile_settings_password_text = 0x7f130fc6;

  public static int profile_settings_password_text_mapping = 0x7f130fc7;

  public static int profile_settings_sign_in_title = 0x7f130fce;

  public static int profile_settings_sign_in_title_mapping = 0x7f130fcf;

  public static int profile_settings_update_pass_key_cta = 0x7f130fd4;

  public static int profile_settings_update_pass_key_cta_mapping = 0x7f130fd5;

  public static int profile_settings_user_name_text = 0x7f130fd6;

  public static int profile_settings_user_name_text_mapping = 0x7f130fd7;

  /**
   * The private constructor keeps the class from being instantiated, so the IDs are only read
   * through the class itself.
   */
  private R$string() {}
}
