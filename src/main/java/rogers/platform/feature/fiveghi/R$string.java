/*
 * Holds int resource ids for this module's strings as static fields listed in name order, with
 * values that rise in the same order. Every name except fiveghi_form_submit_api comes in a pair: a
 * base field and a _mapping field whose value is exactly one higher. The fields are not final, so
 * they are not compile-time constants. Each read goes through the field at run time, and any code
 * may reassign one.
 */
package rogers.platform.feature.fiveghi;

public final class R$string {
  /**
   * Example of the pairing: error_open_web_page is 2131953416 and its _mapping partner is
   * 2131953417, one above.
   */
  public static int error_open_web_page = 2131953416;

  public static int error_open_web_page_mapping = 2131953417;

  /**
   * The five_ entries start here at 2131953491; five_ sorts before fiveghi_ because the underscore
   * comes before the letter g in character order.
   */
  public static int five_5g_home_internet = 2131953491;

  public static int five_5g_home_internet_mapping = 2131953492;

  public static int five_5g_plug_play = 2131953493;

  public static int five_5g_plug_play_mapping = 2131953494;

  /**
   * five_account_header_sub_title sorts before five_account_header_title because 's' comes before
   * 't', so its ids 2131953495 and 2131953496 come first.
   */
  public static int five_account_header_sub_title = 2131953495;

  public static int five_account_header_sub_title_mapping = 2131953496;

  public static int five_account_header_title = 2131953497;

  public static int five_account_header_title_mapping = 2131953498;

  public static int five_account_number_placeholder = 2131953499;

  public static int five_account_number_placeholder_mapping = 2131953500;

  public static int five_choose_device = 2131953501;

  public static int five_choose_device_mapping = 2131953502;

  public static int five_confirmation_button_title = 2131953503;

  public static int five_confirmation_button_title_mapping = 2131953504;

  public static int five_confirmation_sub_title = 2131953505;

  public static int five_confirmation_sub_title_mapping = 2131953506;

  public static int five_confirmation_title = 2131953507;

  public static int five_confirmation_title_mapping = 2131953508;

  public static int five_confirmation_track_sub_title = 2131953509;

  public static int five_confirmation_track_sub_title_mapping = 2131953510;

  public static int five_confirmation_track_title = 2131953511;

  public static int five_confirmation_track_title_mapping = 2131953512;

  public static int five_email_placeholder = 2131953513;

  public static int five_email_placeholder_mapping = 2131953514;

  public static int five_enter_address_manually = 2131953515;

  public static int five_enter_address_manually_mapping = 2131953516;

  public static int five_enter_select_address = 2131953517;

  public static int five_enter_select_address_mapping = 2131953518;

  public static int five_first_device_header = 2131953519;

  public static int five_first_device_header_mapping = 2131953520;

  public static int five_first_device_name = 2131953521;

  public static int five_first_device_name_mapping = 2131953522;

  public static int five_first_name_placeholder = 2131953523;

  public static int five_first_name_placeholder_mapping = 2131953524;

  public static int five_first_terms_placeholder = 2131953525;

  public static int five_first_terms_placeholder_mapping = 2131953526;

  /**
   * A _qc_fr variant sits right after its base pair, taking 2131953527 and 2131953528 after
   * five_first_terms_placeholder's 2131953525 and 2131953526, so each such group spans four
   * consecutive ids.
   */
  public static int five_first_terms_placeholder_qc_fr = 2131953527;

  public static int five_first_terms_placeholder_qc_fr_mapping = 2131953528;

  public static int five_first_terms_url = 2131953529;

  public static int five_first_terms_url_mapping = 2131953530;

  public static int five_first_terms_url_qc_fr = 2131953531;

  public static int five_first_terms_url_qc_fr_mapping = 2131953532;

  /**
   * fiveghi_qc_get_gb_for_days, fiveghi_qc_wireless_get_gb_for_days and
   * fiveghi_wireless_get_gb_for_days are separate fields with their own ids, so reassigning this
   * one leaves them unchanged.
   */
  public static int five_get_gb_for_days = 2131953533;

  public static int five_get_gb_for_days_mapping = 2131953534;

  public static int five_home_internet_conformation_page = 2131953535;

  public static int five_home_internet_conformation_page_mapping = 2131953536;

  public static int five_home_internet_error_button = 2131953537;

  public static int five_home_internet_error_button_mapping = 2131953538;

  public static int five_home_internet_error_page_title = 2131953539;

  public static int five_home_internet_error_page_title_mapping = 2131953540;

  public static int five_home_internet_get_offer_button_title = 2131953541;

  public static int five_home_internet_get_offer_button_title_mapping = 2131953542;

  public static int five_home_internet_get_online_button_title = 2131953543;

  public static int five_home_internet_get_online_button_title_mapping = 2131953544;

  public static int five_home_internet_page_error_message = 2131953545;

  public static int five_home_internet_page_error_message_mapping = 2131953546;

  public static int five_home_internet_view_description = 2131953547;

  public static int five_home_internet_view_description_mapping = 2131953548;

  public static int five_home_internet_view_title = 2131953549;

  public static int five_home_internet_view_title_mapping = 2131953550;

  public static int five_last_name_placeholder = 2131953551;

  public static int five_last_name_placeholder_mapping = 2131953552;

  /**
   * The five_mailing_ fields take 2131953553 to 2131953566 with no gaps, seven pairs in name
   * order: city, header sub title, header title, postal, province, street, unit.
   */
  public static int five_mailing_city_placeholder = 2131953553;

  public static int five_mailing_city_placeholder_mapping = 2131953554;

  public static int five_mailing_header_sub_title = 2131953555;

  public static int five_mailing_header_sub_title_mapping = 2131953556;

  public static int five_mailing_header_title = 2131953557;

  public static int five_mailing_header_title_mapping = 2131953558;

  public static int five_mailing_postal_placeholder = 2131953559;

  public static int five_mailing_postal_placeholder_mapping = 2131953560;

  public static int five_mailing_province_placeholder = 2131953561;

  public static int five_mailing_province_placeholder_mapping = 2131953562;

  public static int five_mailing_street_placeholder = 2131953563;

  public static int five_mailing_street_placeholder_mapping = 2131953564;

  public static int five_mailing_unit_placeholder = 2131953565;

  public static int five_mailing_unit_placeholder_mapping = 2131953566;

  public static int five_match_search_results = 2131953567;

  public static int five_match_search_results_mapping = 2131953568;

  public static int five_navigation_title = 2131953569;

  public static int five_navigation_title_mapping = 2131953570;

  public static int five_phone_number_placeholder = 2131953571;

  public static int five_phone_number_placeholder_mapping = 2131953572;

  public static int five_place_order_button_text = 2131953573;

  public static int five_place_order_button_text_mapping = 2131953574;

  public static int five_second_device_header = 2131953575;

  public static int five_second_device_header_mapping = 2131953576;

  public static int five_second_device_name = 2131953577;

  public static int five_second_device_name_mapping = 2131953578;

  /**
   * The second terms group has the same layout as the first: placeholder, its _qc_fr variant, url
   * and its _qc_fr variant, eight consecutive ids from 2131953579 to 2131953586.
   */
  public static int five_second_terms_placeholder = 2131953579;

  public static int five_second_terms_placeholder_mapping = 2131953580;

  public static int five_second_terms_placeholder_qc_fr = 2131953581;

  public static int five_second_terms_placeholder_qc_fr_mapping = 2131953582;

  public static int five_second_terms_url = 2131953583;

  public static int five_second_terms_url_mapping = 2131953584;

  public static int five_second_terms_url_qc_fr = 2131953585;

  public static int five_second_terms_url_qc_fr_mapping = 2131953586;

  /**
   * The three acknowledgement texts sort as one, three, two, so text_two holds the highest ids,
   * 2131953591 and 2131953592, not text_three.
   */
  public static int five_terms_acknowledgement_text_one = 2131953587;

  public static int five_terms_acknowledgement_text_one_mapping = 2131953588;

  public static int five_terms_acknowledgement_text_three = 2131953589;

  public static int five_terms_acknowledgement_text_three_mapping = 2131953590;

  public static int five_terms_acknowledgement_text_two = 2131953591;

  public static int five_terms_acknowledgement_text_two_mapping = 2131953592;

  public static int five_terms_header_placeholder = 2131953593;

  public static int five_terms_header_placeholder_mapping = 2131953594;

  /**
   * The third terms group repeats the eight-id layout, from 2131953595 to 2131953602.
   */
  public static int five_third_terms_placeholder = 2131953595;

  public static int five_third_terms_placeholder_mapping = 2131953596;

  public static int five_third_terms_placeholder_qc_fr = 2131953597;

  public static int five_third_terms_placeholder_qc_fr_mapping = 2131953598;

  public static int five_third_terms_url = 2131953599;

  public static int five_third_terms_url_mapping = 2131953600;

  public static int five_third_terms_url_qc_fr = 2131953601;

  public static int five_third_terms_url_qc_fr_mapping = 2131953602;

  /**
   * The fiveghi_ entries start right after five_third_terms_url_qc_fr_mapping, at 2131953603.
   */
  public static int fiveghi_call_ctn_text = 2131953603;

  public static int fiveghi_call_ctn_text_mapping = 2131953604;

  public static int fiveghi_choose_your_plan = 2131953605;

  public static int fiveghi_choose_your_plan_mapping = 2131953606;

  public static int fiveghi_close_btn = 2131953607;

  public static int fiveghi_close_btn_mapping = 2131953608;

  /**
   * Like every field here, this holds only an int id, not the text; the text itself is resolved
   * through Android's Resources at run time.
   */
  public static int fiveghi_detail_device_imageurl = 2131953609;

  public static int fiveghi_detail_device_imageurl_mapping = 2131953610;

  /**
   * fiveghi_feature_1 through fiveghi_feature_6 take twelve consecutive ids, 2131953611 to
   * 2131953622. fiveghi_features_title comes next at 2131953623, because '_' sorts before 's'.
   */
  public static int fiveghi_feature_1 = 2131953611;

  public static int fiveghi_feature_1_mapping = 2131953612;

  public static int fiveghi_feature_2 = 2131953613;

  public static int fiveghi_feature_2_mapping = 2131953614;

  public static int fiveghi_feature_3 = 2131953615;

  public static int fiveghi_feature_3_mapping = 2131953616;

  public static int fiveghi_feature_4 = 2131953617;

  public static int fiveghi_feature_4_mapping = 2131953618;

  public static int fiveghi_feature_5 = 2131953619;

  public static int fiveghi_feature_5_mapping = 2131953620;

  public static int fiveghi_feature_6 = 2131953621;

  public static int fiveghi_feature_6_mapping = 2131953622;

  public static int fiveghi_features_title = 2131953623;

  public static int fiveghi_features_title_mapping = 2131953624;

  /**
   * fiveghi_form_submit_api has no _mapping partner, and its value 2131953626 is two above
   * fiveghi_features_title_mapping at 2131953624, so the one-apart pairing does not cover this
   * field.
   */
  public static int fiveghi_form_submit_api = 2131953626;

  public static int fiveghi_plan_details = 2131953627;

  public static int fiveghi_plan_details_mapping = 2131953628;

  public static int fiveghi_plan_selected_text = 2131953629;

  public static int fiveghi_plan_selected_text_mapping = 2131953630;

  public static int fiveghi_popular_plan_description = 2131953631;

  public static int fiveghi_popular_plan_description_mapping = 2131953632;

  /**
   * fiveghi_qc_get_gb_for_days at 2131953639 is seven above
   * fiveghi_popular_plan_description_mapping at 2131953632; ids rise with name order but are not
   * always consecutive.
   */
  public static int fiveghi_qc_get_gb_for_days = 2131953639;

  public static int fiveghi_qc_get_gb_for_days_mapping = 2131953640;

  public static int fiveghi_qc_wireless_get_gb_for_days = 2131953647;

  public static int fiveghi_qc_wireless_get_gb_for_days_mapping = 2131953648;

  /**
   * Each fiveghi_tandc_ number from 1 to 5 holds four consecutive ids: base, _mapping, _qc_fr and
   * _qc_fr_mapping. For 3 these are 2131953657 to 2131953660.
   */
  public static int fiveghi_tandc_1 = 2131953649;

  public static int fiveghi_tandc_1_mapping = 2131953650;

  public static int fiveghi_tandc_1_qc_fr = 2131953651;

  public static int fiveghi_tandc_1_qc_fr_mapping = 2131953652;

  public static int fiveghi_tandc_2 = 2131953653;

  public static int fiveghi_tandc_2_mapping = 2131953654;

  public static int fiveghi_tandc_2_qc_fr = 2131953655;

  public static int fiveghi_tandc_2_qc_fr_mapping = 2131953656;

  public static int fiveghi_tandc_3 = 2131953657;

  public static int fiveghi_tandc_3_mapping = 2131953658;

  public static int fiveghi_tandc_3_qc_fr = 2131953659;

  public static int fiveghi_tandc_3_qc_fr_mapping = 2131953660;

  public static int fiveghi_tandc_4 = 2131953661;

  public static int fiveghi_tandc_4_mapping = 2131953662;

  public static int fiveghi_tandc_4_qc_fr = 2131953663;

  public static int fiveghi_tandc_4_qc_fr_mapping = 2131953664;

  public static int fiveghi_tandc_5 = 2131953665;

  public static int fiveghi_tandc_5_mapping = 2131953666;

  public static int fiveghi_tandc_5_qc_fr = 2131953667;

  public static int fiveghi_tandc_5_qc_fr_mapping = 2131953668;

  /**
   * fiveghi_tandc_title sorts after the numbered entries because digits come before letters, so it
   * takes 2131953669 and 2131953670.
   */
  public static int fiveghi_tandc_title = 2131953669;

  public static int fiveghi_tandc_title_mapping = 2131953670;

  public static int fiveghi_ultimate_plan_description = 2131953671;

  public static int fiveghi_ultimate_plan_description_mapping = 2131953672;

  public static int fiveghi_usage_device_imageurl = 2131953673;

  public static int fiveghi_usage_device_imageurl_mapping = 2131953674;

  public static int fiveghi_view_plan_details = 2131953675;

  public static int fiveghi_view_plan_details_mapping = 2131953676;

  public static int fiveghi_wireless_get_gb_for_days = 2131953677;

  public static int fiveghi_wireless_get_gb_for_days_mapping = 2131953678;

  /**
   * input_warning_msg at 2131953754 lies well above fiveghi_wireless_get_gb_for_days_mapping at
   * 2131953678, the last fiveghi_ id.
   */
  public static int input_warning_msg = 2131953754;

  public static int input_warning_msg_mapping = 2131953755;

  /**
   * The valid_ warning fields form five pairs from 2131957496 to 2131957505, far above
   * input_warning_msg_mapping at 2131953755. Across this class only the relative order and the
   * one-apart pairing hold, not a fixed spacing.
   */
  public static int valid_account_number_warning_msg = 2131957496;

  public static int valid_account_number_warning_msg_mapping = 2131957497;

  public static int valid_email_address_warning_msg = 2131957498;

  public static int valid_email_address_warning_msg_mapping = 2131957499;

  public static int valid_first_name_warning_msg = 2131957500;

  public static int valid_first_name_warning_msg_mapping = 2131957501;

  public static int valid_last_name_warning_msg = 2131957502;

  public static int valid_last_name_warning_msg_mapping = 2131957503;

  public static int valid_phone_number_warning_msg = 2131957504;

  public static int valid_phone_number_warning_msg_mapping = 2131957505;

  /**
   * The private constructor stops outside code from creating instances; the ids are read through
   * the static fields.
   */
  private R$string() {
    // do nothing.
  }
}
