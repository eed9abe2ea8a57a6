/*
 * Maps names to fixed int ids, one public static field per name. The fields are sorted by name,
 * and their values rise in that same order. The private constructor stops the holder from being
 * instantiated from outside.
 */
package rogers.platform.service;

/**
 * The fields are declared without final, so they are not compile-time constants: other classes
 * read the current value at run time instead of inlining it, and any code can reassign one.
 */
public final class R$string {
  private R$string() {
  }

  /**
   * add_on_api, available_add_on_api (2131952188) and submit_add_on_change_api (2131956791) are
   * three separate fields; sharing the add_on words does not link their values.
   */
  public static int add_on_api = 2131951804;

  /**
   * The five akamai_ fields are independent ids that run from 2131951929 to 2131951934, and none
   * of them takes 2131951933, so no id can be computed from a neighbour.
   */
  public static int akamai_captcha_path = 2131951929;

  public static int akamai_config_path = 2131951930;

  public static int akamai_features_path = 2131951931;

  public static int akamai_localization_path = 2131951932;

  public static int akamai_semafone_path = 2131951934;

  public static int algolia_analytics_api = 2131951935;

  public static int algolia_api = 2131951936;

  /**
   * The api_ block starts here. Many names end in a version such as _v1 or _v2, and each version
   * is a field of its own, so a caller chooses a version only by naming that field.
   */
  public static int api_account_details = 2131951977;

  public static int api_accounts_list = 2131951978;

  public static int api_address = 2131951979;

  public static int api_all_vas_details = 2131951980;

  public static int api_autopay_eligibility_v2 = 2131951981;

  public static int api_available_topups_v1 = 2131951982;

  public static int api_billing_details_v1 = 2131951983;

  public static int api_billing_payments_v1 = 2131951984;

  public static int api_bnp_notification = 2131951985;

  public static int api_britebill_activated_user_summary = 2131951986;

  public static int api_britebill_docs = 2131951987;

  public static int api_britebill_webview = 2131951988;

  public static int api_brt_permissions_v1 = 2131951989;

  public static int api_change_number_eligibility_v2 = 2131951990;

  public static int api_city_search = 2131951991;

  public static int api_contact = 2131951992;

  public static int api_contentful_url = 2131951993;

  public static int api_ctn_authenticate_v1 = 2131951994;

  public static int api_current_subsidy_v1 = 2131951995;

  public static int api_current_subsidy_v2 = 2131951996;

  public static int api_current_topups_v1 = 2131951997;

  public static int api_databytes_details_v1 = 2131951998;

  public static int api_device_details_v1 = 2131951999;

  public static int api_device_protection_v1 = 2131952000;

  public static int api_digital_account_details_v1 = 2131952001;

  public static int api_digital_accounts_list_v1 = 2131952002;

  public static int api_eas_id_token_dev = 2131952003;

  public static int api_eas_logout_dev = 2131952004;

  /**
   * api_eas_pre_auth comes in four separate forms, _dev, _prod, _qa and _temp_idt, at 2131952005
   * to 2131952008. The other api_eas_ names ending in _dev have no such siblings here, and nothing
   * in this class picks a form by environment.
   */
  public static int api_eas_pre_auth_dev = 2131952005;

  public static int api_eas_pre_auth_prod = 2131952006;

  public static int api_eas_pre_auth_qa = 2131952007;

  public static int api_eas_pre_auth_temp_idt = 2131952008;

  public static int api_eas_sso_token = 2131952009;

  public static int api_eas_token_dev = 2131952010;

  /**
   * The encrypt_britebill v1 and v2 fields (2131952011 and 2131952012) sit apart from the
   * api_britebill_ fields near 2131951986 because sorting uses the full name.
   */
  public static int api_encrypt_britebill_v1 = 2131952011;

  public static int api_encrypt_britebill_v2 = 2131952012;

  /**
   * In the api_error_ block, every field except api_error_bank_authorization_error has a partner
   * whose name adds _mapping. Most partners are one higher, as with 2131952013 and 2131952014
   * here, but not all, so find a partner by its name rather than by adding one.
   */
  public static int api_error_account_locked = 2131952013;

  public static int api_error_account_locked_mapping = 2131952014;

  public static int api_error_bank_authorization_error = 2131952015;

  public static int api_error_cable_account_number_error = 2131952016;

  public static int api_error_cable_account_number_error_mapping = 2131952017;

  public static int api_error_ctn_authentication_device_not_registered = 2131952018;

  public static int api_error_ctn_authentication_device_not_registered_mapping = 2131952019;

  /**
   * The jump from 2131952019 to 2131952026 shows that neighbouring error ids are not consecutive
   * either, so treat each value as opaque.
   */
  public static int api_error_exceeded_number_of_failures = 2131952026;

  public static int api_error_exceeded_number_of_failures_mapping = 2131952027;

  public static int api_error_exceeded_number_of_retries = 2131952028;

  public static int api_error_exceeded_number_of_retries_mapping = 2131952029;

  public static int api_error_expired_pin_error_message = 2131952030;

  public static int api_error_expired_pin_error_message_mapping = 2131952031;

  public static int api_error_fido_prepaid = 2131952032;

  public static int api_error_fido_prepaid_mapping = 2131952033;

  public static int api_error_generic = 2131952034;

  public static int api_error_generic_mapping = 2131952035;

  public static int api_error_incorrect_brand = 2131952036;

  public static int api_error_incorrect_brand_mapping = 2131952037;

  public static int api_error_invalid_account_type = 2131952038;

  public static int api_error_invalid_account_type_mapping = 2131952039;

  public static int api_error_invalid_password = 2131952040;

  public static int api_error_invalid_password_mapping = 2131952041;

  public static int api_error_invalid_pin_error_message = 2131952042;

  public static int api_error_invalid_pin_error_message_mapping = 2131952043;

  public static int api_error_invalid_service_type = 2131952044;

  public static int api_error_invalid_service_type_mapping = 2131952045;

  public static int api_error_invalid_user_id = 2131952046;

  public static int api_error_invalid_user_id_mapping = 2131952047;

  public static int api_error_no_network_message = 2131952050;

  public static int api_error_no_network_message_mapping = 2131952051;

  public static int api_error_session_timeout = 2131952054;

  /**
   * This partner is 2131952057, three above api_error_session_timeout at 2131952054; it is the one
   * api_error_ pair whose gap is not one.
   */
  public static int api_error_session_timeout_mapping = 2131952057;

  public static int api_error_unknown_message = 2131952062;

  public static int api_error_unknown_message_mapping = 2131952063;

  public static int api_error_user_profile_suspended = 2131952064;

  public static int api_error_user_profile_suspended_mapping = 2131952065;

  public static int api_esim_eligibility_v2 = 2131952066;

  public static int api_fdm_data_manager = 2131952067;

  public static int api_fdm_settings = 2131952068;

  public static int api_financed_accessories_details_v2 = 2131952069;

  public static int api_get_acount_detail_v1 = 2131952070;

  public static int api_get_billing_info_v1 = 2131952071;

  public static int api_get_billing_profile_v1 = 2131952072;

  public static int api_get_billing_subscriptions_v1 = 2131952073;

  public static int api_get_promise_to_pay_v2 = 2131952074;

  public static int api_internet_daily_usage_summary_v1 = 2131952075;

  public static int api_internet_equipment_v1 = 2131952076;

  public static int api_internet_plan_v1 = 2131952077;

  /**
   * api_login_session_v1 to _v4 take consecutive values from 2131952078 to 2131952081, and
   * api_logout_session_v1 to _v3 follow at 2131952082 to 2131952084; each version is referenced on
   * its own.
   */
  public static int api_login_session_v1 = 2131952078;

  public static int api_login_session_v2 = 2131952079;

  public static int api_login_session_v3 = 2131952080;

  public static int api_login_session_v4 = 2131952081;

  public static int api_logout_session_v1 = 2131952082;

  public static int api_logout_session_v2 = 2131952083;

  public static int api_logout_session_v3 = 2131952084;

  public static int api_maintenance_v1 = 2131952085;

  public static int api_make_payment_v1 = 2131952086;

  public static int api_make_payment_v2 = 2131952087;

  /**
   * The three api_micro_ fields (2131952088 to 2131952090) are separate from
   * api_ctn_authenticate_v1, api_send_pin_v3 and api_verify_pin_v1, which carry similar words but
   * have other ids.
   */
  public static int api_micro_ctn_auth_v1 = 2131952088;

  public static int api_micro_send_pin_v1 = 2131952089;

  public static int api_micro_verify_pin_v1 = 2131952090;

  public static int api_multiline_ppc_eligibility_v2 = 2131952091;

  public static int api_multiline_recommended_plan_v2 = 2131952092;

  public static int api_order_tracking = 2131952093;

  public static int api_plan_upgrade_summary_v2 = 2131952094;

  public static int api_plan_v1 = 2131952095;

  public static int api_post_paid_details_v1 = 2131952096;

  public static int api_post_paid_details_v2 = 2131952097;

  /**
   * api_profile_Login and api_profile_Login_v5 are the only names here with a capital letter, and
   * Java field names are case-sensitive, so references must match that spelling.
   */
  public static int api_profile_Login = 2131952098;

  public static int api_profile_Login_v5 = 2131952099;

  public static int api_rb_disposition = 2131952100;

  public static int api_rb_eligibility = 2131952101;

  public static int api_rb_redirect_url = 2131952102;

  public static int api_recommended_plan_v1 = 2131952103;

  public static int api_recover_username_v1 = 2131952104;

  public static int api_remove_autopay_v2 = 2131952105;

  public static int api_reset_password_v1 = 2131952106;

  public static int api_reset_voicemail_password_v1 = 2131952107;

  public static int api_reset_voicemail_password_v2 = 2131952108;

  public static int api_satellite_usage_details_v1 = 2131952109;

  public static int api_send_pin_v3 = 2131952110;

  public static int api_service_details_v1 = 2131952111;

  public static int api_set_autopay_v2 = 2131952112;

  public static int api_sso_token = 2131952113;

  public static int api_submit_multiline_order_v1 = 2131952114;

  public static int api_submit_payment_v1 = 2131952115;

  public static int api_subscriber_url = 2131952116;

  public static int api_subscription_indicators_v1 = 2131952117;

  public static int api_token_login_session_v1 = 2131952118;

  public static int api_travel_portal_v1 = 2131952119;

  public static int api_travel_portal_v2 = 2131952120;

  public static int api_update_billing_type_v1 = 2131952121;

  public static int api_update_billing_type_v2 = 2131952122;

  /**
   * api_update_method_of_payment_v1 and api_update_payment_method_v2 and _v3 use two word orders,
   * so name order splits them, with api_update_password_v1 between them.
   */
  public static int api_update_method_of_payment_v1 = 2131952123;

  public static int api_update_password_v1 = 2131952124;

  public static int api_update_payment_method_v2 = 2131952125;

  public static int api_update_payment_method_v3 = 2131952126;

  public static int api_usage_summary_v1 = 2131952127;

  /**
   * api_va_get_session sorts before the api_vas_ fields because the underscore compares lower than
   * s, which is why it sits above api_vas_details_v2.
   */
  public static int api_va_get_session = 2131952128;

  public static int api_vas_details_v2 = 2131952129;

  public static int api_vas_get_vendor_url_v2 = 2131952130;

  public static int api_vas_terms_and_conditions = 2131952131;

  public static int api_vas_v2 = 2131952132;

  public static int api_verify_key = 2131952133;

  public static int api_verify_pin_v1 = 2131952134;

  public static int api_verify_recovery_pin_v1 = 2131952135;

  public static int api_vm_password_reset = 2131952136;

  public static int api_wireless_dashboard_v1 = 2131952138;

  public static int api_wireless_dashboard_v2 = 2131952139;

  public static int api_xtra_offer = 2131952140;

  public static int api_xtra_pl_token = 2131952141;

  public static int api_xtra_tokenized_url = 2131952142;

  /**
   * The value 2131952156 matches app_name in the braze package's string holder, so both names
   * resolve to the same id.
   */
  public static int app_name = 2131952156;

  /**
   * At 2131952158 this is two above app_name, so here too a partner is found by its name, not by
   * adding one.
   */
  public static int app_name_mapping = 2131952158;

  /**
   * auth_end_point and token_end_point (2131956952) lack the api_ prefix, so name order places
   * them far from the api_eas_ token fields.
   */
  public static int auth_end_point = 2131952180;

  public static int available_add_on_api = 2131952188;

  /**
   * bpo_offers_api and get_bpo_offers_api (2131953694) are two separate fields with different
   * values.
   */
  public static int bpo_offers_api = 2131952655;

  public static int canada_post_retrive_formatted_address = 2131952682;

  public static int canada_post_search_address = 2131952683;

  public static int change_request_submission_api = 2131952722;

  public static int fiveghi_form_content_api = 2131953625;

  public static int fiveghi_form_submit_api = 2131953626;

  public static int get_bpo_offers_api = 2131953694;

  public static int graphql_ott_api = 2131953700;

  public static int reservation_sim_api = 2131955984;

  public static int send_otp_api = 2131956535;

  public static int sso_wcoc_url = 2131956758;

  public static int submit_add_on_change_api = 2131956791;

  /**
   * The three telephone_number_ fields all carry _v2 and take consecutive values from 2131956918
   * to 2131956920.
   */
  public static int telephone_number_change_base_location_v2 = 2131956918;

  public static int telephone_number_change_new_numbers_v2 = 2131956919;

  public static int telephone_number_submit_new_number_v2 = 2131956920;

  public static int token_end_point = 2131956952;

  public static int update_sim_api = 2131957132;

  /**
   * This field follows update_sim_api because the underscore in update_sim compares lower than the
   * d of updated; its id, 2131957133, is unrelated to change_request_submission_api at 2131952722.
   */
  public static int updated_change_request_submission_api = 2131957133;

  /**
   * validate_otp_api and validate_sim_api take the consecutive values 2131957506 and 2131957507,
   * the highest in the class, in line with their place at the end of name order.
   */
  public static int validate_otp_api = 2131957506;

  public static int validate_sim_api = 2131957507;
}
