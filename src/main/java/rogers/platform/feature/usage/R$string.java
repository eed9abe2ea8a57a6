/*
 * Holds public static int identifiers for string resources used by the usage feature's code, one
 * field per resource name, for passing wherever a string resource id is expected. Most names come
 * in pairs: a base name and the same name with _mapping appended, each holding its own value. A
 * few names appear only in the _mapping form, and a few only in the base form. Nothing here runs
 * or shares state beyond the fields themselves. Reads need no call order, and the private
 * constructor means the class is only ever used through its static fields.
 */
package rogers.platform.feature.usage;

/**
 * Being final, the class cannot be subclassed. The fields themselves are not final, though, so an
 * assignment to one at runtime would change the value every later reader sees. Each field holds
 * only an int id, not the text it names.
 */
public final class R$string {
  /**
   * In this accessories block each base field and its _mapping partner sit on consecutive values,
   * base first (0x7f130020 then 0x7f130021). Code should still read the partner field by name
   * rather than add one to the base, because the step is not one everywhere in this class.
   */
  public static int accessories_agreement_id = 0x7f130020;
  public static int accessories_agreement_id_mapping = 0x7f130021;
  /**
   * These accessories_api_error ids are separate from the api_error ids further down (0x7f130022
   * here against 0x7f1301b0 there). Changing which field a screen reads therefore changes which
   * resource it gets, even though the names end alike.
   */
  public static int accessories_api_error_message = 0x7f130022;
  public static int accessories_api_error_message_mapping = 0x7f130023;
  public static int accessories_api_error_please_try_again_later = 0x7f130024;
  public static int accessories_api_error_please_try_again_later_mapping = 0x7f130025;
  public static int accessories_api_error_title = 0x7f130026;
  public static int accessories_api_error_title_mapping = 0x7f130027;
  public static int accessories_badge_name = 0x7f130028;
  public static int accessories_badge_name_mapping = 0x7f130029;
  public static int accessories_badge_subtitle = 0x7f13002a;
  public static int accessories_badge_subtitle_mapping = 0x7f13002b;
  public static int accessories_balance_remaining = 0x7f13002c;
  public static int accessories_balance_remaining_mapping = 0x7f13002d;
  public static int accessories_details_accessory_purchase_date = 0x7f13002e;
  public static int accessories_details_accessory_purchase_date_mapping = 0x7f13002f;
  public static int accessories_details_accessory_quantity = 0x7f130030;
  public static int accessories_details_accessory_quantity_mapping = 0x7f130031;
  public static int accessories_details_financed_price = 0x7f130032;
  public static int accessories_details_financed_price_mapping = 0x7f130033;
  public static int accessories_details_financing_balance_header = 0x7f130034;
  public static int accessories_details_financing_balance_header_mapping = 0x7f130035;
  public static int accessories_details_financing_term = 0x7f130036;
  public static int accessories_details_financing_term_mapping = 0x7f130037;
  public static int accessories_details_title = 0x7f130038;
  public static int accessories_details_title_mapping = 0x7f130039;
  public static int accessories_details_total_monthly_financing_payments = 0x7f13003a;
  public static int accessories_details_total_monthly_financing_payments_mapping = 0x7f13003b;
  public static int accessories_details_total_remaining_financing_balance = 0x7f13003c;
  public static int accessories_details_total_remaining_financing_balance_mapping = 0x7f13003d;
  public static int accessories_effective_date = 0x7f13003e;
  public static int accessories_effective_date_mapping = 0x7f13003f;
  public static int accessories_monthly_accessory_payment = 0x7f130040;
  public static int accessories_monthly_accessory_payment_mapping = 0x7f130041;
  public static int accessories_monthly_financed_balance = 0x7f130042;
  public static int accessories_monthly_financed_balance_mapping = 0x7f130043;
  public static int accessories_monthly_financed_taxes = 0x7f130044;
  public static int accessories_monthly_financed_taxes_mapping = 0x7f130045;
  public static int accessories_monthly_total = 0x7f130046;
  public static int accessories_monthly_total_mapping = 0x7f130047;
  public static int accessories_per_month = 0x7f130048;
  public static int accessories_per_month_mapping = 0x7f130049;
  public static int accessories_remaining_financed_balance = 0x7f13004a;
  public static int accessories_remaining_financed_balance_mapping = 0x7f13004b;
  public static int accessories_remaining_financed_taxes = 0x7f13004c;
  public static int accessories_remaining_financed_taxes_mapping = 0x7f13004d;
  public static int accessories_services_header = 0x7f13004e;
  public static int accessories_services_header_mapping = 0x7f13004f;
  public static int accessories_total_financing_balance = 0x7f130050;
  public static int accessories_total_financing_balance_mapping = 0x7f130051;
  public static int accessories_total_monthly_amount = 0x7f130052;
  public static int accessories_total_monthly_amount_mapping = 0x7f130053;
  /**
   * Values jump here from 0x7f130053 to 0x7f1300a4, so ids are not consecutive from one group to
   * the next. No id can be computed from another by arithmetic; each must be read from its own
   * field.
   */
  public static int add_internet_promo_description = 0x7f1300a4;
  public static int add_internet_promo_description_mapping = 0x7f1300a5;
  public static int add_internet_promo_header = 0x7f1300a6;
  public static int add_internet_promo_header_mapping = 0x7f1300a7;
  public static int add_internet_promo_link = 0x7f1300a8;
  public static int add_internet_promo_link_mapping = 0x7f1300a9;
  public static int add_internet_promo_sub_header = 0x7f1300aa;
  public static int add_internet_promo_sub_header_mapping = 0x7f1300ab;
  /**
   * This pair stands alone between the add_internet_promo group and the analytics group.
   */
  public static int add_number_of_lines = 0x7f1300b2;
  public static int add_number_of_lines_mapping = 0x7f1300b3;
  /**
   * Each of these analytics names has its own _mapping partner on the next value, the same layout
   * as the accessories block.
   */
  public static int analytics_multiline_ppc_forced_migration = 0x7f130162;
  public static int analytics_multiline_ppc_forced_migration_mapping = 0x7f130163;
  public static int analytics_multiline_ppc_miscellaneous_name = 0x7f130164;
  public static int analytics_multiline_ppc_miscellaneous_name_mapping = 0x7f130165;
  public static int analytics_multiline_ppc_non_forced_migration = 0x7f130166;
  public static int analytics_multiline_ppc_non_forced_migration_mapping = 0x7f130167;
  /**
   * The api_error values step by more than one between names (0x7f1301b1 to 0x7f1301b4, then
   * 0x7f1301b5 to 0x7f1301bc). Values inside a group can skip, so neighbouring fields give no
   * basis for deriving ids.
   */
  public static int api_error_message = 0x7f1301b0;
  public static int api_error_message_mapping = 0x7f1301b1;
  public static int api_error_please_try_again_later = 0x7f1301b4;
  public static int api_error_please_try_again_later_mapping = 0x7f1301b5;
  public static int api_error_title = 0x7f1301bc;
  public static int api_error_title_mapping = 0x7f1301bd;
  /**
   * app_name is 0x7f13021c but app_name_mapping is 0x7f13021e, skipping one value. This is the
   * case that rules out finding a _mapping id by adding one to its base id.
   */
  public static int app_name = 0x7f13021c;
  public static int app_name_mapping = 0x7f13021e;
  /**
   * The ask_anna names pair up on consecutive values, base first.
   */
  public static int ask_anna_link = 0x7f13022b;
  public static int ask_anna_link_mapping = 0x7f13022c;
  public static int ask_anna_need_help_description = 0x7f13022d;
  public static int ask_anna_need_help_description_mapping = 0x7f13022e;
  public static int ask_anna_need_help_title = 0x7f13022f;
  public static int ask_anna_need_help_title_mapping = 0x7f130230;
  /**
   * auto_pay_login_required, dialog_login_required, plan_login_required and ppc_login_required are
   * four distinct sets of ids. A screen picks its text by the field it reads, not by the shared
   * login_required part of the name.
   */
  public static int auto_pay_login_required_message = 0x7f130236;
  public static int auto_pay_login_required_message_mapping = 0x7f130237;
  public static int auto_pay_login_required_title = 0x7f130238;
  public static int auto_pay_login_required_title_mapping = 0x7f130239;
  public static int badge_text_new = 0x7f130250;
  public static int badge_text_new_mapping = 0x7f130251;
  /**
   * billing_cycle_mapping has no field named billing_cycle in this class. Any code that pairs
   * fields by stripping the _mapping suffix gets nothing for this one. The
   * billing_cycle_talk_and_text pair that follows is a separate name.
   */
  public static int billing_cycle_mapping = 0x7f130288;
  public static int billing_cycle_talk_and_text = 0x7f130289;
  public static int billing_cycle_talk_and_text_mapping = 0x7f13028a;
  /**
   * The cancel_plan names pair up base then _mapping on consecutive values.
   */
  public static int cancel_plan_button = 0x7f130448;
  public static int cancel_plan_button_mapping = 0x7f130449;
  public static int cancel_plan_description = 0x7f13044a;
  public static int cancel_plan_description_mapping = 0x7f13044b;
  public static int cancel_plan_title = 0x7f13044c;
  public static int cancel_plan_title_mapping = 0x7f13044d;
  /**
   * The change_telephone ids run in name order from here through the warning pair. Names sort by
   * character, so a longer name sharing a prefix can fall between a base field and its _mapping
   * partner.
   */
  public static int change_telephone_no_new_number_found_dialog_message = 0x7f13045b;
  public static int change_telephone_no_new_number_found_dialog_message_mapping = 0x7f13045c;
  public static int change_telephone_no_new_number_found_dialog_title = 0x7f13045d;
  public static int change_telephone_no_new_number_found_dialog_title_mapping = 0x7f13045e;
  public static int change_telephone_number_city_search_title = 0x7f13045f;
  public static int change_telephone_number_city_search_title_mapping = 0x7f130460;
  public static int change_telephone_number_confirm_dialog_button = 0x7f130461;
  public static int change_telephone_number_confirm_dialog_button_mapping = 0x7f130462;
  public static int change_telephone_number_confirm_dialog_message = 0x7f130463;
  public static int change_telephone_number_confirm_dialog_message_mapping = 0x7f130464;
  public static int change_telephone_number_confirm_dialog_title = 0x7f130465;
  public static int change_telephone_number_confirm_dialog_title_mapping = 0x7f130466;
  public static int change_telephone_number_confirmation_message = 0x7f130467;
  public static int change_telephone_number_confirmation_message_mapping = 0x7f130468;
  public static int change_telephone_number_confirmation_page_title = 0x7f130469;
  public static int change_telephone_number_confirmation_page_title_mapping = 0x7f13046a;
  public static int change_telephone_number_confirmation_title = 0x7f13046b;
  public static int change_telephone_number_confirmation_title_mapping = 0x7f13046c;
  /**
   * Sorting puts change_telephone_number_continue_button_mapping (0x7f13046e) between this field
   * and its real partner change_telephone_number_continue_mapping (0x7f13046f). The partner of a
   * base field is the one with exactly _mapping appended, not the next line.
   */
  public static int change_telephone_number_continue = 0x7f13046d;
  public static int change_telephone_number_continue_button_mapping = 0x7f13046e;
  public static int change_telephone_number_continue_mapping = 0x7f13046f;
  public static int change_telephone_number_description = 0x7f130470;
  public static int change_telephone_number_description_mapping = 0x7f130471;
  public static int change_telephone_number_error_message = 0x7f130472;
  public static int change_telephone_number_error_message_mapping = 0x7f130473;
  public static int change_telephone_number_error_page_title = 0x7f130474;
  public static int change_telephone_number_error_page_title_mapping = 0x7f130475;
  public static int change_telephone_number_error_title = 0x7f130476;
  public static int change_telephone_number_error_title_mapping = 0x7f130477;
  public static int change_telephone_number_exceed_dialog_message = 0x7f130478;
  public static int change_telephone_number_exceed_dialog_message_mapping = 0x7f130479;
  public static int change_telephone_number_exceed_dialog_title = 0x7f13047a;
  public static int change_telephone_number_exceed_dialog_title_mapping = 0x7f13047b;
  public static int change_telephone_number_exceed_ok = 0x7f13047c;
  public static int change_telephone_number_exceed_ok_mapping = 0x7f13047d;
  public static int change_telephone_number_info_description = 0x7f13047e;
  public static int change_telephone_number_info_description_mapping = 0x7f13047f;
  public static int change_telephone_number_info_number_text = 0x7f130480;
  public static int change_telephone_number_info_number_text_mapping = 0x7f130481;
  public static int change_telephone_number_info_title = 0x7f130482;
  public static int change_telephone_number_info_title_mapping = 0x7f130483;
  public static int change_telephone_number_plan_tab_entry_title = 0x7f130484;
  public static int change_telephone_number_plan_tab_entry_title_mapping = 0x7f130485;
  public static int change_telephone_number_result_button_alt_text = 0x7f130486;
  public static int change_telephone_number_result_button_alt_text_mapping = 0x7f130487;
  public static int change_telephone_number_result_button_text = 0x7f130488;
  public static int change_telephone_number_result_button_text_mapping = 0x7f130489;
  public static int change_telephone_number_result_error_button_alt_text = 0x7f13048a;
  public static int change_telephone_number_result_error_button_alt_text_mapping = 0x7f13048b;
  public static int change_telephone_number_result_error_button_text = 0x7f13048c;
  public static int change_telephone_number_result_error_button_text_mapping = 0x7f13048d;
  /**
   * This _mapping field has no base-named field in this class. It also breaks the value run, since
   * change_telephone_number_title follows at 0x7f13048f.
   */
  public static int change_telephone_number_search_button_title_mapping = 0x7f13048e;
  public static int change_telephone_number_title = 0x7f13048f;
  public static int change_telephone_number_title_mapping = 0x7f130490;
  /**
   * After change_telephone_number_title_mapping at 0x7f130490 the values skip to 0x7f130493.
   * Neighbouring ids still cannot be inferred.
   */
  public static int change_telephone_number_warning_description = 0x7f130493;
  public static int change_telephone_number_warning_description_mapping = 0x7f130494;
  public static int change_telephone_number_warning_title = 0x7f130495;
  public static int change_telephone_number_warning_title_mapping = 0x7f130496;
  /**
   * The city_search pairs are separate from change_telephone_number_city_search_title above
   * (0x7f13049d here against 0x7f13045f there).
   */
  public static int city_search_city_or_town_title = 0x7f13049d;
  public static int city_search_city_or_town_title_mapping = 0x7f13049e;
  public static int city_search_search_description = 0x7f13049f;
  public static int city_search_search_description_mapping = 0x7f1304a0;
  public static int city_search_title = 0x7f1304a1;
  public static int city_search_title_mapping = 0x7f1304a2;
  /**
   * The compare_plans group runs in name order through 0x7f130548. Related labels can be split far
   * apart by sorting: the gb, mb and tb formats sit at separate places in the list.
   */
  public static int compare_plans_base_monthly_data_lbl = 0x7f1304c8;
  public static int compare_plans_base_monthly_data_lbl_mapping = 0x7f1304c9;
  public static int compare_plans_base_monthly_max_speed_data_lbl = 0x7f1304ca;
  public static int compare_plans_base_monthly_max_speed_data_lbl_mapping = 0x7f1304cb;
  public static int compare_plans_current_plan_addons_title_text = 0x7f1304cc;
  public static int compare_plans_current_plan_addons_title_text_mapping = 0x7f1304cd;
  public static int compare_plans_current_plan_carried_over_title_text = 0x7f1304ce;
  public static int compare_plans_current_plan_carried_over_title_text_mapping = 0x7f1304cf;
  public static int compare_plans_current_plan_discounts_new_title_text = 0x7f1304d0;
  public static int compare_plans_current_plan_discounts_new_title_text_mapping = 0x7f1304d1;
  public static int compare_plans_current_plan_discounts_title_text = 0x7f1304d2;
  public static int compare_plans_current_plan_discounts_title_text_mapping = 0x7f1304d3;
  public static int compare_plans_current_plan_info_accessibility_text = 0x7f1304d4;
  public static int compare_plans_current_plan_info_accessibility_text_mapping = 0x7f1304d5;
  public static int compare_plans_current_plan_info_text = 0x7f1304d6;
  public static int compare_plans_current_plan_info_text_mapping = 0x7f1304d7;
  /**
   * Four fields share this stem in sorted order: lbl, lbl_alt_text, lbl_alt_text_mapping,
   * lbl_mapping. The base label's partner is therefore three lines down, and the alt_text pair
   * sits between them.
   */
  public static int compare_plans_current_plan_lbl = 0x7f1304d8;
  public static int compare_plans_current_plan_lbl_alt_text = 0x7f1304d9;
  public static int compare_plans_current_plan_lbl_alt_text_mapping = 0x7f1304da;
  public static int compare_plans_current_plan_lbl_mapping = 0x7f1304db;
  public static int compare_plans_current_plan_monthly_data_label_alt_text = 0x7f1304dc;
  public static int compare_plans_current_plan_monthly_data_label_alt_text_mapping = 0x7f1304dd;
  public static int compare_plans_current_plan_monthly_infinite_data_label_alt_text = 0x7f1304de;
  public static int compare_plans_current_plan_monthly_infinite_data_label_alt_text_mapping = 0x7f1304df;
  public static int compare_plans_current_talk_lbl_alt_text = 0x7f1304e0;
  public static int compare_plans_current_talk_lbl_alt_text_mapping = 0x7f1304e1;
  public static int compare_plans_current_text_lbl_alt_text = 0x7f1304e2;
  public static int compare_plans_current_text_lbl_alt_text_mapping = 0x7f1304e3;
  /**
   * compare_plans_gb_format is here, compare_plans_mb_format comes eleven lines later and
   * compare_plans_tb_format much further on, all from name sorting. Each unit has its own pair.
   */
  public static int compare_plans_gb_format = 0x7f1304e4;
  public static int compare_plans_gb_format_mapping = 0x7f1304e5;
  public static int compare_plans_header_lbl = 0x7f1304e6;
  public static int compare_plans_header_lbl_mapping = 0x7f1304e7;
  public static int compare_plans_header_message = 0x7f1304e8;
  public static int compare_plans_header_message_mapping = 0x7f1304e9;
  /**
   * The multiline header message, its different_recommended_plans variant and their _mapping
   * fields interleave by sort order. The pair for this base is
   * compare_plans_header_message_multiline_mapping at 0x7f1304ed.
   */
  public static int compare_plans_header_message_multiline = 0x7f1304ea;
  public static int compare_plans_header_message_multiline_different_recommended_plans = 0x7f1304eb;
  public static int compare_plans_header_message_multiline_different_recommended_plans_mapping = 0x7f1304ec;
  public static int compare_plans_header_message_multiline_mapping = 0x7f1304ed;
  /**
   * The same_recommended_plans name exists here only in its _mapping form; no base-named field
   * sits beside it in this class.
   */
  public static int compare_plans_header_message_multiline_same_recommended_plans_mapping = 0x7f1304ee;
  public static int compare_plans_mb_format = 0x7f1304ef;
  public static int compare_plans_mb_format_mapping = 0x7f1304f0;
  public static int compare_plans_more_details_lbl = 0x7f1304f1;
  public static int compare_plans_more_details_lbl_mapping = 0x7f1304f2;
  /**
   * Each chart label below comes as a quad in the order base, alt_text, alt_text_mapping, mapping.
   * The base's partner is always the fourth line of its quad, never the next line.
   */
  public static int compare_plans_multiline_comparison_chart_combined_current_plans_label = 0x7f1304f3;
  public static int compare_plans_multiline_comparison_chart_combined_current_plans_label_alt_text = 0x7f1304f4;
  public static int compare_plans_multiline_comparison_chart_combined_current_plans_label_alt_text_mapping = 0x7f1304f5;
  public static int compare_plans_multiline_comparison_chart_combined_current_plans_label_mapping = 0x7f1304f6;
  public static int compare_plans_multiline_comparison_chart_combined_new_plans_label = 0x7f1304f7;
  public static int compare_plans_multiline_comparison_chart_combined_new_plans_label_alt_text = 0x7f1304f8;
  public static int compare_plans_multiline_comparison_chart_combined_new_plans_label_alt_text_mapping = 0x7f1304f9;
  public static int compare_plans_multiline_comparison_chart_combined_new_plans_label_mapping = 0x7f1304fa;
  /**
   * The new_plans total monthly data label exists here only as an alt_text pair, unlike the
   * combined_plans version that follows, which has all four forms.
   */
  public static int compare_plans_multiline_comparison_chart_combined_new_plans_total_monthly_data_label_alt_text = 0x7f1304fb;
  public static int compare_plans_multiline_comparison_chart_combined_new_plans_total_monthly_data_label_alt_text_mapping = 0x7f1304fc;
  public static int compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label = 0x7f1304fd;
  public static int compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label_alt_text = 0x7f1304fe;
  public static int compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label_alt_text_mapping = 0x7f1304ff;
  public static int compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label_mapping = 0x7f130500;
  public static int compare_plans_multiline_comparison_chart_current_plan_label = 0x7f130501;
  public static int compare_plans_multiline_comparison_chart_current_plan_label_mapping = 0x7f130502;
  public static int compare_plans_multiline_comparison_chart_infinite_plan_data_label = 0x7f130503;
  public static int compare_plans_multiline_comparison_chart_infinite_plan_data_label_mapping = 0x7f130504;
  public static int compare_plans_multiline_comparison_chart_infinite_plan_note_label = 0x7f130505;
  public static int compare_plans_multiline_comparison_chart_infinite_plan_note_label_mapping = 0x7f130506;
  public static int compare_plans_multiline_comparison_chart_non_infinite_plan_data_label = 0x7f130507;
  public static int compare_plans_multiline_comparison_chart_non_infinite_plan_data_label_mapping = 0x7f130508;
  public static int compare_plans_multiline_comparison_chart_plan_not_included_label = 0x7f130509;
  public static int compare_plans_multiline_comparison_chart_plan_not_included_label_mapping = 0x7f13050a;
  /**
   * The plan_summary label appears only as a _mapping field, so code pairing names by suffix has
   * no base to match it with.
   */
  public static int compare_plans_multiline_comparison_chart_plan_summary_label_mapping = 0x7f13050b;
  public static int compare_plans_multiline_comparison_chart_plan_talk_label = 0x7f13050c;
  public static int compare_plans_multiline_comparison_chart_plan_talk_label_mapping = 0x7f13050d;
  public static int compare_plans_multiline_comparison_chart_plan_text_label = 0x7f13050e;
  public static int compare_plans_multiline_comparison_chart_plan_text_label_mapping = 0x7f13050f;
  public static int compare_plans_multiline_comparison_chart_recommended_plan_label = 0x7f130510;
  public static int compare_plans_multiline_comparison_chart_recommended_plan_label_mapping = 0x7f130511;
  public static int compare_plans_multiline_current_plan_monthly_data_label_alt_text = 0x7f130512;
  public static int compare_plans_multiline_current_plan_monthly_data_label_alt_text_mapping = 0x7f130513;
  public static int compare_plans_multiline_current_plan_monthly_infinite_data_label_alt_text = 0x7f130514;
  public static int compare_plans_multiline_current_plan_monthly_infinite_data_label_alt_text_mapping = 0x7f130515;
  public static int compare_plans_multiline_header_image_description = 0x7f130516;
  public static int compare_plans_multiline_header_image_description_mapping = 0x7f130517;
  public static int compare_plans_multiline_next_step_button_label = 0x7f130518;
  public static int compare_plans_multiline_next_step_button_label_alt_text = 0x7f130519;
  public static int compare_plans_multiline_next_step_button_label_alt_text_mapping = 0x7f13051a;
  public static int compare_plans_multiline_next_step_button_label_mapping = 0x7f13051b;
  public static int compare_plans_multiline_recommended_plan_monthly_data_label_alt_text = 0x7f13051c;
  public static int compare_plans_multiline_recommended_plan_monthly_data_label_alt_text_mapping = 0x7f13051d;
  public static int compare_plans_multiline_recommended_plan_monthly_infinite_data_label_alt_text = 0x7f13051e;
  public static int compare_plans_multiline_recommended_plan_monthly_infinite_data_label_alt_text_mapping = 0x7f13051f;
  public static int compare_plans_multiline_switch_plan_label = 0x7f130520;
  public static int compare_plans_multiline_switch_plan_label_alt_text = 0x7f130521;
  public static int compare_plans_multiline_switch_plan_label_alt_text_mapping = 0x7f130522;
  public static int compare_plans_multiline_switch_plan_label_mapping = 0x7f130523;
  /**
   * compare_plans_not_included is a separate id from
   * compare_plans_multiline_comparison_chart_plan_not_included_label above; the two do not share a
   * value.
   */
  public static int compare_plans_not_included = 0x7f130524;
  public static int compare_plans_not_included_mapping = 0x7f130525;
  public static int compare_plans_recommended_plan_lbl = 0x7f130526;
  public static int compare_plans_recommended_plan_lbl_alt_text = 0x7f130527;
  public static int compare_plans_recommended_plan_lbl_alt_text_mapping = 0x7f130528;
  public static int compare_plans_recommended_plan_lbl_mapping = 0x7f130529;
  public static int compare_plans_recommended_plan_monthly_data_label_alt_text = 0x7f13052a;
  public static int compare_plans_recommended_plan_monthly_data_label_alt_text_mapping = 0x7f13052b;
  public static int compare_plans_recommended_plan_monthly_infinite_data_label_alt_text = 0x7f13052c;
  public static int compare_plans_recommended_plan_monthly_infinite_data_label_alt_text_mapping = 0x7f13052d;
  public static int compare_plans_recommended_talk_lbl_alt_text = 0x7f13052e;
  public static int compare_plans_recommended_talk_lbl_alt_text_mapping = 0x7f13052f;
  public static int compare_plans_recommended_text_lbl_alt_text = 0x7f130530;
  public static int compare_plans_recommended_text_lbl_alt_text_mapping = 0x7f130531;
  public static int compare_plans_subheader_message_multiline = 0x7f130532;
  public static int compare_plans_subheader_message_multiline_mapping = 0x7f130533;
  public static int compare_plans_switch_plan_lbl = 0x7f130534;
  public static int compare_plans_switch_plan_lbl_alt_text = 0x7f130535;
  public static int compare_plans_switch_plan_lbl_alt_text_mapping = 0x7f130536;
  public static int compare_plans_switch_plan_lbl_mapping = 0x7f130537;
  public static int compare_plans_switch_plan_lbl_multiline = 0x7f130538;
  public static int compare_plans_switch_plan_lbl_multiline_alt_text = 0x7f130539;
  public static int compare_plans_switch_plan_lbl_multiline_alt_text_mapping = 0x7f13053a;
  public static int compare_plans_switch_plan_lbl_multiline_mapping = 0x7f13053b;
  public static int compare_plans_talk_lbl = 0x7f13053c;
  public static int compare_plans_talk_lbl_mapping = 0x7f13053d;
  public static int compare_plans_tb_format = 0x7f13053e;
  public static int compare_plans_tb_format_mapping = 0x7f13053f;
  public static int compare_plans_text_lbl = 0x7f130540;
  public static int compare_plans_text_lbl_mapping = 0x7f130541;
  public static int compare_plans_title = 0x7f130542;
  public static int compare_plans_title_mapping = 0x7f130543;
  /**
   * The multiline title is present only in _mapping form, while compare_plans_title just above has
   * both forms.
   */
  public static int compare_plans_title_multiline_mapping = 0x7f130544;
  public static int compare_plans_view_current_plan_details_alt_text = 0x7f130545;
  public static int compare_plans_view_current_plan_details_alt_text_mapping = 0x7f130546;
  public static int compare_plans_view_recommended_plan_details_alt_text = 0x7f130547;
  public static int compare_plans_view_recommended_plan_details_alt_text_mapping = 0x7f130548;
  /**
   * From compare_plans_view_recommended_plan_details_alt_text_mapping at 0x7f130548 the values
   * jump to 0x7f13058f here.
   */
  public static int current_plan_price_disclaimer = 0x7f13058f;
  public static int current_plan_price_disclaimer_mapping = 0x7f130590;
  /**
   * The field data is at 0x7f130591, but its partner data_mapping is at 0x7f130654. Every data_
   * name from data_delay to data_gb_format_with_gb_mapping sorts between them, with a jump in
   * value right after this field.
   */
  public static int data = 0x7f130591;
  public static int data_delay_by_12_hrs = 0x7f13064e;
  public static int data_delay_by_12_hrs_mapping = 0x7f13064f;
  /**
   * The gb and mb formats each have a plain and a with_ variant, both paired. The tb unit appears
   * only as data_tb_format_with_tb below, and that name is followed by a skip from 0x7f130658 to
   * 0x7f13065d.
   */
  public static int data_gb_format = 0x7f130650;
  public static int data_gb_format_mapping = 0x7f130651;
  public static int data_gb_format_with_gb = 0x7f130652;
  public static int data_gb_format_with_gb_mapping = 0x7f130653;
  public static int data_mapping = 0x7f130654;
  public static int data_mb_format = 0x7f130655;
  public static int data_mb_format_mapping = 0x7f130656;
  public static int data_mb_format_with_mb = 0x7f130657;
  public static int data_mb_format_with_mb_mapping = 0x7f130658;
  public static int data_tb_format_with_tb = 0x7f13065d;
  public static int data_tb_format_with_tb_mapping = 0x7f13065e;
  /**
   * The device_financing names pair on consecutive values and stay apart from the
   * financing_details and usage_phone_financing_details groups further down.
   */
  public static int device_financing_financing_details = 0x7f130697;
  public static int device_financing_financing_details_mapping = 0x7f130698;
  public static int device_financing_financing_expiry_date = 0x7f130699;
  public static int device_financing_financing_expiry_date_mapping = 0x7f13069a;
  public static int device_financing_financing_start_date = 0x7f13069b;
  public static int device_financing_financing_start_date_mapping = 0x7f13069c;
  public static int device_financing_my_financing_details = 0x7f13069d;
  public static int device_financing_my_financing_details_mapping = 0x7f13069e;
  public static int device_return_date_disclaimer_title = 0x7f13069f;
  public static int device_return_date_disclaimer_title_mapping = 0x7f1306a0;
  /**
   * dialog_cancel_button and dialog_ok_button are separate pairs. The login_required dialog names
   * sort between them, which puts a skip from 0x7f1306a2 to 0x7f1306ad before them.
   */
  public static int dialog_cancel_button = 0x7f1306a1;
  public static int dialog_cancel_button_mapping = 0x7f1306a2;
  public static int dialog_login_required_message = 0x7f1306ad;
  public static int dialog_login_required_message_mapping = 0x7f1306ae;
  public static int dialog_login_required_title = 0x7f1306af;
  public static int dialog_login_required_title_mapping = 0x7f1306b0;
  /**
   * The multiline tvm login message and the overage login message are separate from the
   * dialog_login_required pair. Each has only a message pair and no title pair in this block.
   */
  public static int dialog_multiline_tvm_login_required_message = 0x7f1306b1;
  public static int dialog_multiline_tvm_login_required_message_mapping = 0x7f1306b2;
  public static int dialog_ok_button = 0x7f1306b5;
  public static int dialog_ok_button_mapping = 0x7f1306b6;
  public static int dialog_overage_login_required_message = 0x7f1306b7;
  public static int dialog_overage_login_required_message_mapping = 0x7f1306b8;
  /**
   * A single discount banner description pair, with no title or cta fields beside it.
   */
  public static int discount_plan_banner_description = 0x7f1306cc;
  public static int discount_plan_banner_description_mapping = 0x7f1306cd;
  public static int error_open_web_page = 0x7f130708;
  public static int error_open_web_page_mapping = 0x7f130709;
  /**
   * The feature names carry a skip from 0x7f130721 to 0x7f130728 between the two pairs.
   */
  public static int feature_fido_roam = 0x7f130720;
  public static int feature_fido_roam_mapping = 0x7f130721;
  public static int feature_roam_like_home = 0x7f130728;
  public static int feature_roam_like_home_mapping = 0x7f130729;
  /**
   * finance_months_remaining_title is separate from
   * usage_phone_details_finance_months_remaining_title and its phone_info variant; each has its
   * own ids.
   */
  public static int finance_months_remaining_title = 0x7f130737;
  public static int finance_months_remaining_title_mapping = 0x7f130738;
  public static int financing_details_balance_title = 0x7f130739;
  public static int financing_details_balance_title_mapping = 0x7f13073a;
  public static int financing_details_info_text = 0x7f13073b;
  public static int financing_details_info_text_mapping = 0x7f13073c;
  public static int financing_details_page_header = 0x7f13073d;
  public static int financing_details_page_header_mapping = 0x7f13073e;
  public static int financing_details_page_title = 0x7f13073f;
  public static int financing_details_page_title_mapping = 0x7f130740;
  /**
   * The payment title exists only as a _mapping field among the otherwise paired financing_details
   * names.
   */
  public static int financing_details_payment_title_mapping = 0x7f130741;
  public static int financing_device_finance_trade_in_bonus_title = 0x7f130742;
  public static int financing_device_finance_trade_in_bonus_title_mapping = 0x7f130743;
  /**
   * A single pair whose name is used as it stands. The field holds a resource id, not the text
   * itself.
   */
  public static int gb_0 = 0x7f130811;
  public static int gb_0_mapping = 0x7f130812;
  /**
   * Although the name ends in url, the field holds an int resource id. The address text, if any,
   * is whatever the resource holds, not this number.
   */
  public static int generic_banner_offer_url = 0x7f130815;
  public static int generic_banner_offer_url_mapping = 0x7f130816;
  public static int generic_esim_activation_code = 0x7f13081c;
  public static int generic_esim_activation_code_mapping = 0x7f13081d;
  /**
   * The ignite_entertainment_box and included pairs stand alone in their parts of the list.
   */
  public static int ignite_entertainment_box = 0x7f13083d;
  public static int ignite_entertainment_box_mapping = 0x7f13083e;
  public static int included = 0x7f13084d;
  public static int included_mapping = 0x7f13084e;
  /**
   * The internet_offers_banner names form a cta, description and title set, each with its own
   * _mapping partner.
   */
  public static int internet_offers_banner_cta = 0x7f1308e7;
  public static int internet_offers_banner_cta_mapping = 0x7f1308e8;
  public static int internet_offers_banner_description = 0x7f1308e9;
  public static int internet_offers_banner_description_mapping = 0x7f1308ea;
  public static int internet_offers_banner_title = 0x7f1308eb;
  public static int internet_offers_banner_title_mapping = 0x7f1308ec;
  /**
   * The leaving_app dialog has a message pair and a title pair but no button names of its own
   * here.
   */
  public static int leaving_app_dialog_message = 0x7f13096f;
  public static int leaving_app_dialog_message_mapping = 0x7f130970;
  public static int leaving_app_dialog_title = 0x7f130971;
  public static int leaving_app_dialog_title_mapping = 0x7f130972;
  /**
   * manage_cta_mapping and manage_satellite_subscription_mapping below it appear only in _mapping
   * form. Suffix-pairing code finds no base for either.
   */
  public static int manage_cta_mapping = 0x7f130a7c;
  public static int manage_satellite_subscription_mapping = 0x7f130abf;
  /**
   * minutes_over_plan and minutes_remaining pair here, separate from talk_minutes and
   * usage_minutes further down.
   */
  public static int minutes_over_plan = 0x7f130ae4;
  public static int minutes_over_plan_mapping = 0x7f130ae5;
  public static int minutes_remaining = 0x7f130ae6;
  public static int minutes_remaining_mapping = 0x7f130ae7;
  /**
   * The multiline total monthly fee pair is distinct from order_summary_total_monthly_fee at
   * 0x7f130c88.
   */
  public static int multiline_order_summary_total_monthly_fee = 0x7f130b6a;
  public static int multiline_order_summary_total_monthly_fee_mapping = 0x7f130b6b;
  /**
   * multiline_recommended_plan_base_monthly_max_speed_data_lbl has only a base and _mapping pair.
   * The recommended_plan version further down also has alt_text forms.
   */
  public static int multiline_recommended_plan_base_monthly_max_speed_data_lbl = 0x7f130b6c;
  public static int multiline_recommended_plan_base_monthly_max_speed_data_lbl_mapping = 0x7f130b6d;
  /**
   * The no_network_connection names form one title and message set.
   */
  public static int no_network_connection_message = 0x7f130b9a;
  public static int no_network_connection_message_mapping = 0x7f130b9b;
  public static int no_network_connection_title = 0x7f130b9c;
  public static int no_network_connection_title_mapping = 0x7f130b9d;
  /**
   * note_disclaimer_title is a single pair, separate from the price disclaimers in the plan
   * groups.
   */
  public static int note_disclaimer_title = 0x7f130ba7;
  public static int note_disclaimer_title_mapping = 0x7f130ba8;
  /**
   * Like the other url-named fields, npi_offer_url holds an int id.
   */
  public static int npi_offer_url = 0x7f130bac;
  public static int npi_offer_url_mapping = 0x7f130bad;
  public static int npi_sign_in_required_msg = 0x7f130bae;
  public static int npi_sign_in_required_msg_mapping = 0x7f130baf;
  /**
   * The order_summary group runs in name order with skips, for example 0x7f130c0f to 0x7f130c1d.
   * No id in the group can be derived from a neighbour.
   */
  public static int order_summary_add_on_conflicts = 0x7f130c0c;
  public static int order_summary_add_on_conflicts_mapping = 0x7f130c0d;
  public static int order_summary_add_on_conflicts_message = 0x7f130c0e;
  public static int order_summary_add_on_conflicts_message_mapping = 0x7f130c0f;
  public static int order_summary_change_fee_detail = 0x7f130c1d;
  public static int order_summary_change_fee_detail_mapping = 0x7f130c1e;
  public static int order_summary_continue = 0x7f130c21;
  public static int order_summary_continue_mapping = 0x7f130c22;
  public static int order_summary_device_finance_fee_left_text = 0x7f130c27;
  public static int order_summary_device_finance_fee_left_text_mapping = 0x7f130c28;
  public static int order_summary_device_financing_description_text = 0x7f130c29;
  public static int order_summary_device_financing_description_text_mapping = 0x7f130c2a;
  public static int order_summary_device_financing_text = 0x7f130c2b;
  public static int order_summary_device_financing_text_mapping = 0x7f130c2c;
  /**
   * order_summary_fee_detail_amount_mapping has no base-named field. The fee_detail_amount_text
   * pair on the next lines is a different name, and its partner is 0x7f130c31.
   */
  public static int order_summary_fee_detail_amount_mapping = 0x7f130c2f;
  public static int order_summary_fee_detail_amount_text = 0x7f130c30;
  public static int order_summary_fee_detail_amount_text_mapping = 0x7f130c31;
  public static int order_summary_fee_detail_title = 0x7f130c32;
  public static int order_summary_fee_detail_title_mapping = 0x7f130c33;
  /**
   * Sorting interleaves the tax labels: order_summary_gst, then the gst_hst pair, then
   * order_summary_gst_mapping at 0x7f130c39, then the gst_pst and gst_qst pairs. The base gst and
   * its partner are three lines apart.
   */
  public static int order_summary_gst = 0x7f130c34;
  public static int order_summary_gst_hst = 0x7f130c35;
  public static int order_summary_gst_hst_mapping = 0x7f130c36;
  public static int order_summary_gst_mapping = 0x7f130c39;
  public static int order_summary_gst_pst = 0x7f130c3a;
  public static int order_summary_gst_pst_mapping = 0x7f130c3b;
  public static int order_summary_gst_qst = 0x7f130c3c;
  public static int order_summary_gst_qst_mapping = 0x7f130c3d;
  /**
   * order_summary_hst is a separate pair from the combined gst_hst names above.
   */
  public static int order_summary_hst = 0x7f130c40;
  public static int order_summary_hst_mapping = 0x7f130c41;
  /**
   * This long name appears only as a _mapping field and is referenced exactly as written. Its
   * value 0x7f130c46 comes before order_summary_monthly_fees_title at 0x7f130c49.
   */
  public static int order_summary_monorder_summary_total_monthly_fee_mappingthly_fees_title_mapping = 0x7f130c46;
  public static int order_summary_monthly_fees_title = 0x7f130c49;
  public static int order_summary_monthly_fees_title_mapping = 0x7f130c4a;
  /**
   * The navigation title pair is separate from order_summary_title further down (0x7f130c55
   * against 0x7f130c85).
   */
  public static int order_summary_navigation_title = 0x7f130c55;
  public static int order_summary_navigation_title_mapping = 0x7f130c56;
  /**
   * The names from removed through view_details each pair on consecutive values, with skips
   * between pairs.
   */
  public static int order_summary_removed = 0x7f130c69;
  public static int order_summary_removed_mapping = 0x7f130c6a;
  public static int order_summary_send_copy_message = 0x7f130c73;
  public static int order_summary_send_copy_message_mapping = 0x7f130c74;
  public static int order_summary_send_copy_via = 0x7f130c75;
  public static int order_summary_send_copy_via_mapping = 0x7f130c76;
  public static int order_summary_subtotal = 0x7f130c79;
  public static int order_summary_subtotal_mapping = 0x7f130c7a;
  public static int order_summary_terms_and_condition = 0x7f130c7d;
  public static int order_summary_terms_and_condition_mapping = 0x7f130c7e;
  public static int order_summary_terms_of_service = 0x7f130c83;
  public static int order_summary_terms_of_service_mapping = 0x7f130c84;
  public static int order_summary_title = 0x7f130c85;
  public static int order_summary_title_mapping = 0x7f130c86;
  /**
   * The total fee detail text appears only as a _mapping field, while
   * order_summary_total_monthly_fee right below has both forms.
   */
  public static int order_summary_total_fee_detail_text_mapping = 0x7f130c87;
  public static int order_summary_total_monthly_fee = 0x7f130c88;
  public static int order_summary_total_monthly_fee_mapping = 0x7f130c89;
  public static int order_summary_view_details = 0x7f130c8a;
  public static int order_summary_view_details_mapping = 0x7f130c8b;
  /**
   * The over_plan_limit and overage names pair on consecutive values without skips through
   * 0x7f130ca9.
   */
  public static int over_plan_limit = 0x7f130c8e;
  public static int over_plan_limit_mapping = 0x7f130c8f;
  public static int overage_charge_title = 0x7f130c90;
  public static int overage_charge_title_mapping = 0x7f130c91;
  public static int overage_details_error_dialog_confirm_button = 0x7f130c92;
  public static int overage_details_error_dialog_confirm_button_mapping = 0x7f130c93;
  public static int overage_details_error_dialog_message = 0x7f130c94;
  public static int overage_details_error_dialog_message_mapping = 0x7f130c95;
  public static int overage_details_error_dialog_title = 0x7f130c96;
  public static int overage_details_error_dialog_title_mapping = 0x7f130c97;
  /**
   * The overage price, gb, mb, row and tb formats each have their own pair. Code choosing a unit
   * format must read the matching field; nothing links them numerically.
   */
  public static int overage_feature_price_format = 0x7f130c98;
  public static int overage_feature_price_format_mapping = 0x7f130c99;
  public static int overage_footer_text = 0x7f130c9a;
  public static int overage_footer_text_mapping = 0x7f130c9b;
  public static int overage_gb_format = 0x7f130c9c;
  public static int overage_gb_format_mapping = 0x7f130c9d;
  public static int overage_mb_format = 0x7f130c9e;
  public static int overage_mb_format_mapping = 0x7f130c9f;
  public static int overage_rate_title = 0x7f130ca0;
  public static int overage_rate_title_mapping = 0x7f130ca1;
  public static int overage_row_format = 0x7f130ca2;
  public static int overage_row_format_mapping = 0x7f130ca3;
  public static int overage_tb_format = 0x7f130ca4;
  public static int overage_tb_format_mapping = 0x7f130ca5;
  public static int overage_title = 0x7f130ca6;
  public static int overage_title_mapping = 0x7f130ca7;
  public static int overage_used_title = 0x7f130ca8;
  public static int overage_used_title_mapping = 0x7f130ca9;
  /**
   * The phone group runs in name order. phone_name sorts after the airstream labels, so a skip
   * from 0x7f130d39 to 0x7f130d40 comes before it.
   */
  public static int phone_activated = 0x7f130d2c;
  public static int phone_activated_mapping = 0x7f130d2d;
  public static int phone_add_device = 0x7f130d2e;
  public static int phone_add_device_mapping = 0x7f130d2f;
  public static int phone_device_balance = 0x7f130d30;
  public static int phone_device_balance_mapping = 0x7f130d31;
  public static int phone_install_sim_button = 0x7f130d32;
  public static int phone_install_sim_button_mapping = 0x7f130d33;
  /**
   * This name is used as it stands. The field is an int id like the others, and nothing in this
   * class ties it to the generic_esim_activation_code pair.
   */
  public static int phone_install_sim_mock_activation_code = 0x7f130d34;
  public static int phone_install_sim_mock_activation_code_mapping = 0x7f130d35;
  public static int phone_label_airstream_plan = 0x7f130d36;
  public static int phone_label_airstream_plan_mapping = 0x7f130d37;
  public static int phone_label_airstream_plan_type = 0x7f130d38;
  public static int phone_label_airstream_plan_type_mapping = 0x7f130d39;
  public static int phone_name = 0x7f130d40;
  public static int phone_name_mapping = 0x7f130d41;
  public static int phone_phone_upgrade = 0x7f130d42;
  public static int phone_phone_upgrade_mapping = 0x7f130d43;
  public static int phone_transfer_sim_button = 0x7f130d44;
  public static int phone_transfer_sim_button_mapping = 0x7f130d45;
  public static int phone_update_voicemail_password_button = 0x7f130d46;
  public static int phone_update_voicemail_password_button_mapping = 0x7f130d47;
  /**
   * The upfront_edge amount and its first, second and term_ended warnings are four separate pairs.
   * A screen showing one warning reads only that warning's field.
   */
  public static int phone_upfront_edge_amount = 0x7f130d48;
  public static int phone_upfront_edge_amount_mapping = 0x7f130d49;
  public static int phone_upfront_edge_first_warning = 0x7f130d4a;
  public static int phone_upfront_edge_first_warning_mapping = 0x7f130d4b;
  public static int phone_upfront_edge_second_warning = 0x7f130d4c;
  public static int phone_upfront_edge_second_warning_mapping = 0x7f130d4d;
  public static int phone_upfront_edge_term_ended_warning = 0x7f130d4e;
  public static int phone_upfront_edge_term_ended_warning_mapping = 0x7f130d4f;
  public static int phone_upgrade_my_phone_button = 0x7f130d50;
  public static int phone_upgrade_my_phone_button_mapping = 0x7f130d51;
  /**
   * The plan add-on effective and expiry dates are separate from accessories_effective_date above.
   */
  public static int plan_add_ons_effective_date = 0x7f130d59;
  public static int plan_add_ons_effective_date_mapping = 0x7f130d5a;
  public static int plan_add_ons_expiry_date = 0x7f130d5b;
  public static int plan_add_ons_expiry_date_mapping = 0x7f130d5c;
  public static int plan_base_monthly_data = 0x7f130d5d;
  public static int plan_base_monthly_data_mapping = 0x7f130d5e;
  /**
   * The four bonus data fields run base, alt_text, alt_text_mapping, mapping. The base
   * plan_bonus_data pairs with 0x7f130d62, three lines down.
   */
  public static int plan_bonus_data = 0x7f130d5f;
  public static int plan_bonus_data_alt_text = 0x7f130d60;
  public static int plan_bonus_data_alt_text_mapping = 0x7f130d61;
  public static int plan_bonus_data_mapping = 0x7f130d62;
  /**
   * The cost per month format follows the same four-field order as the bonus data names, so its
   * base pairs with 0x7f130d6a.
   */
  public static int plan_cost_per_month_format = 0x7f130d67;
  public static int plan_cost_per_month_format_alt_text = 0x7f130d68;
  public static int plan_cost_per_month_format_alt_text_mapping = 0x7f130d69;
  public static int plan_cost_per_month_format_mapping = 0x7f130d6a;
  /**
   * The plan_details names pair on consecutive values from 0x7f130d6b to 0x7f130d80.
   */
  public static int plan_details_add_ons = 0x7f130d6b;
  public static int plan_details_add_ons_mapping = 0x7f130d6c;
  public static int plan_details_add_ons_sub_title = 0x7f130d6d;
  public static int plan_details_add_ons_sub_title_mapping = 0x7f130d6e;
  public static int plan_details_added_data = 0x7f130d6f;
  public static int plan_details_added_data_mapping = 0x7f130d70;
  public static int plan_details_calling_options = 0x7f130d71;
  public static int plan_details_calling_options_mapping = 0x7f130d72;
  public static int plan_details_features = 0x7f130d73;
  public static int plan_details_features_mapping = 0x7f130d74;
  public static int plan_details_messaging = 0x7f130d75;
  public static int plan_details_messaging_mapping = 0x7f130d76;
  public static int plan_details_two_column_alt_text = 0x7f130d77;
  public static int plan_details_two_column_alt_text_mapping = 0x7f130d78;
  /**
   * plan_details_view_data_details_alt_text and the name on the next pair down are distinct fields
   * with distinct values. Each must be referenced exactly as written.
   */
  public static int plan_details_view_data_details_alt_text = 0x7f130d79;
  public static int plan_details_view_data_details_alt_text_mapping = 0x7f130d7a;
  public static int plan_details_view_data_detials = 0x7f130d7b;
  public static int plan_details_view_data_detials_mapping = 0x7f130d7c;
  public static int plan_details_you_have_recurring_monthly_data_topups = 0x7f130d7d;
  public static int plan_details_you_have_recurring_monthly_data_topups_mapping = 0x7f130d7e;
  public static int plan_details_your_wireless_plan = 0x7f130d7f;
  public static int plan_details_your_wireless_plan_mapping = 0x7f130d80;
  /**
   * The plan_device names cover the imei number, name protection and protection label and title,
   * each with its own pair.
   */
  public static int plan_device_imei_number = 0x7f130d81;
  public static int plan_device_imei_number_mapping = 0x7f130d82;
  public static int plan_device_name_protection = 0x7f130d83;
  public static int plan_device_name_protection_mapping = 0x7f130d84;
  public static int plan_device_protection_label = 0x7f130d85;
  public static int plan_device_protection_label_mapping = 0x7f130d86;
  public static int plan_device_protection_tittle = 0x7f130d87;
  public static int plan_device_protection_tittle_mapping = 0x7f130d88;
  /**
   * The plan login required names use dialog_title for the title but plain message for the
   * message. Both must be named exactly when read.
   */
  public static int plan_login_required_dialog_title = 0x7f130d89;
  public static int plan_login_required_dialog_title_mapping = 0x7f130d8a;
  public static int plan_login_required_message = 0x7f130d8b;
  public static int plan_login_required_message_mapping = 0x7f130d8c;
  /**
   * Among the plan_manage_add_on names only no_active_addon_error has both forms. The button and
   * title appear only as _mapping fields, on the lines before and after it.
   */
  public static int plan_manage_add_on_button_mapping = 0x7f130d8d;
  public static int plan_manage_add_on_no_active_addon_error = 0x7f130d8e;
  public static int plan_manage_add_on_no_active_addon_error_mapping = 0x7f130d8f;
  public static int plan_manage_add_on_title_mapping = 0x7f130d90;
  /**
   * The max speed and one time charge pairs stand apart from the monthly data names above.
   */
  public static int plan_monthly_max_speed_data = 0x7f130d91;
  public static int plan_monthly_max_speed_data_mapping = 0x7f130d92;
  public static int plan_one_time_charge_price = 0x7f130d93;
  public static int plan_one_time_charge_price_mapping = 0x7f130d94;
  /**
   * The plan_ppc_tabview button, description and title pairs are separate from the ppc_card names
   * further down.
   */
  public static int plan_ppc_tabview_button = 0x7f130d95;
  public static int plan_ppc_tabview_button_mapping = 0x7f130d96;
  public static int plan_ppc_tabview_description = 0x7f130d97;
  public static int plan_ppc_tabview_description_mapping = 0x7f130d98;
  public static int plan_ppc_tabview_title = 0x7f130d99;
  public static int plan_ppc_tabview_title_mapping = 0x7f130d9a;
  /**
   * After plan_ppc_tabview_title_mapping at 0x7f130d9a the values skip to 0x7f130d9d here.
   */
  public static int plan_reduced_speeds_thereafter = 0x7f130d9d;
  public static int plan_reduced_speeds_thereafter_mapping = 0x7f130d9e;
  public static int plan_text = 0x7f130d9f;
  public static int plan_text_mapping = 0x7f130da0;
  /**
   * The abandon survey names give each of check boxes 1 to 4 a data pair and a text pair. The post
   * survey group below uses the same layout with its own ids.
   */
  public static int ppc_abandon_survey_cancel_dialog_message = 0x7f130da1;
  public static int ppc_abandon_survey_cancel_dialog_message_mapping = 0x7f130da2;
  public static int ppc_abandon_survey_cancel_dialog_title = 0x7f130da3;
  public static int ppc_abandon_survey_cancel_dialog_title_mapping = 0x7f130da4;
  public static int ppc_abandon_survey_cancel_negative_button = 0x7f130da5;
  public static int ppc_abandon_survey_cancel_negative_button_mapping = 0x7f130da6;
  public static int ppc_abandon_survey_cancel_positive_button = 0x7f130da7;
  public static int ppc_abandon_survey_cancel_positive_button_mapping = 0x7f130da8;
  public static int ppc_abandon_survey_confirm_message = 0x7f130da9;
  public static int ppc_abandon_survey_confirm_message_mapping = 0x7f130daa;
  public static int ppc_abandon_survey_page_button_title = 0x7f130dab;
  public static int ppc_abandon_survey_page_button_title_mapping = 0x7f130dac;
  /**
   * For each check box the data field sorts before the text field. Box 1 data is 0x7f130dad and
   * box 1 text is 0x7f130daf.
   */
  public static int ppc_abandon_survey_page_check_box_1_data = 0x7f130dad;
  public static int ppc_abandon_survey_page_check_box_1_data_mapping = 0x7f130dae;
  public static int ppc_abandon_survey_page_check_box_1_text = 0x7f130daf;
  public static int ppc_abandon_survey_page_check_box_1_text_mapping = 0x7f130db0;
  public static int ppc_abandon_survey_page_check_box_2_data = 0x7f130db1;
  public static int ppc_abandon_survey_page_check_box_2_data_mapping = 0x7f130db2;
  public static int ppc_abandon_survey_page_check_box_2_text = 0x7f130db3;
  public static int ppc_abandon_survey_page_check_box_2_text_mapping = 0x7f130db4;
  public static int ppc_abandon_survey_page_check_box_3_data = 0x7f130db5;
  public static int ppc_abandon_survey_page_check_box_3_data_mapping = 0x7f130db6;
  public static int ppc_abandon_survey_page_check_box_3_text = 0x7f130db7;
  public static int ppc_abandon_survey_page_check_box_3_text_mapping = 0x7f130db8;
  public static int ppc_abandon_survey_page_check_box_4_data = 0x7f130db9;
  public static int ppc_abandon_survey_page_check_box_4_data_mapping = 0x7f130dba;
  public static int ppc_abandon_survey_page_check_box_4_text = 0x7f130dbb;
  public static int ppc_abandon_survey_page_check_box_4_text_mapping = 0x7f130dbc;
  public static int ppc_abandon_survey_page_editBox_hint = 0x7f130dbd;
  public static int ppc_abandon_survey_page_editBox_hint_mapping = 0x7f130dbe;
  public static int ppc_abandon_survey_page_subtitle = 0x7f130dbf;
  public static int ppc_abandon_survey_page_subtitle_mapping = 0x7f130dc0;
  public static int ppc_abandon_survey_page_title = 0x7f130dc1;
  public static int ppc_abandon_survey_page_title_mapping = 0x7f130dc2;
  public static int ppc_abandon_survey_toolbar_title = 0x7f130dc3;
  public static int ppc_abandon_survey_toolbar_title_mapping = 0x7f130dc4;
  /**
   * The ppc_card button, description and title pairs sit after a skip from 0x7f130dc4 to
   * 0x7f130de5.
   */
  public static int ppc_card_button = 0x7f130de5;
  public static int ppc_card_button_mapping = 0x7f130de6;
  public static int ppc_card_description = 0x7f130de7;
  public static int ppc_card_description_mapping = 0x7f130de8;
  public static int ppc_card_title = 0x7f130de9;
  public static int ppc_card_title_mapping = 0x7f130dea;
  /**
   * The confirmation error names include a contact url pair; like every other field here, the url
   * one holds an int id.
   */
  public static int ppc_confirmation_error_contact_message = 0x7f130deb;
  public static int ppc_confirmation_error_contact_message_mapping = 0x7f130dec;
  public static int ppc_confirmation_error_contact_url = 0x7f130ded;
  public static int ppc_confirmation_error_contact_url_mapping = 0x7f130dee;
  public static int ppc_confirmation_error_support_message = 0x7f130def;
  public static int ppc_confirmation_error_support_message_mapping = 0x7f130df0;
  public static int ppc_confirmation_error_title = 0x7f130df1;
  public static int ppc_confirmation_error_title_mapping = 0x7f130df2;
  /**
   * The confirmation page names skip values between some pairs, for example 0x7f130df6 to
   * 0x7f130dfd. Ids in this block cannot be counted on to be adjacent.
   */
  public static int ppc_confirmation_page_automatic_payments_message = 0x7f130df3;
  public static int ppc_confirmation_page_automatic_payments_message_mapping = 0x7f130df4;
  public static int ppc_confirmation_page_automatic_payments_title = 0x7f130df5;
  public static int ppc_confirmation_page_automatic_payments_title_mapping = 0x7f130df6;
  public static int ppc_confirmation_page_continue = 0x7f130dfd;
  public static int ppc_confirmation_page_continue_mapping = 0x7f130dfe;
  public static int ppc_confirmation_page_no_thanks = 0x7f130e09;
  public static int ppc_confirmation_page_no_thanks_mapping = 0x7f130e0a;
  public static int ppc_confirmation_page_set_up_automatic_payments = 0x7f130e0b;
  public static int ppc_confirmation_page_set_up_automatic_payments_mapping = 0x7f130e0c;
  public static int ppc_confirmation_page_title = 0x7f130e0d;
  public static int ppc_confirmation_page_title_mapping = 0x7f130e0e;
  public static int ppc_confirmation_sorry = 0x7f130e0f;
  public static int ppc_confirmation_sorry_mapping = 0x7f130e10;
  public static int ppc_confirmation_survey_description = 0x7f130e11;
  public static int ppc_confirmation_survey_description_mapping = 0x7f130e12;
  public static int ppc_confirmation_thank_you_for_your_order = 0x7f130e13;
  public static int ppc_confirmation_thank_you_for_your_order_mapping = 0x7f130e14;
  public static int ppc_confirmation_we_are_processing_your_request = 0x7f130e15;
  public static int ppc_confirmation_we_are_processing_your_request_mapping = 0x7f130e16;
  /**
   * ppc_contentful_tandc_title is separate from ppc_tandc_title further down (0x7f130e17 against
   * 0x7f130f44).
   */
  public static int ppc_contentful_tandc_title = 0x7f130e17;
  public static int ppc_contentful_tandc_title_mapping = 0x7f130e18;
  /**
   * The email and mail confirmation messages each have a multiline variant further down with their
   * own ids. Single-line and multiline screens read different fields.
   */
  public static int ppc_email_confirmation_message = 0x7f130e33;
  public static int ppc_email_confirmation_message_mapping = 0x7f130e34;
  /**
   * The not_account_holder and wrong_account errors each have a description, an ok alt text and a
   * title pair. Their values step past gaps such as 0x7f130e3a to 0x7f130e3d.
   */
  public static int ppc_error_not_account_holder_description = 0x7f130e35;
  public static int ppc_error_not_account_holder_description_mapping = 0x7f130e36;
  public static int ppc_error_not_account_holder_ok_alt_text = 0x7f130e37;
  public static int ppc_error_not_account_holder_ok_alt_text_mapping = 0x7f130e38;
  public static int ppc_error_not_account_holder_title = 0x7f130e39;
  public static int ppc_error_not_account_holder_title_mapping = 0x7f130e3a;
  public static int ppc_error_wrong_account_description = 0x7f130e3d;
  public static int ppc_error_wrong_account_description_mapping = 0x7f130e3e;
  public static int ppc_error_wrong_account_ok_alt_text = 0x7f130e3f;
  public static int ppc_error_wrong_account_ok_alt_text_mapping = 0x7f130e40;
  public static int ppc_error_wrong_account_title = 0x7f130e41;
  public static int ppc_error_wrong_account_title_mapping = 0x7f130e42;
  /**
   * The generic error title and message are separate from the api_error and accessories_api_error
   * pairs above.
   */
  public static int ppc_generic_error_message = 0x7f130e45;
  public static int ppc_generic_error_message_mapping = 0x7f130e46;
  public static int ppc_generic_error_title = 0x7f130e47;
  public static int ppc_generic_error_title_mapping = 0x7f130e48;
  /**
   * ppc_login_required sits after a skip from 0x7f130e48 to 0x7f130e59.
   */
  public static int ppc_login_required_message = 0x7f130e59;
  public static int ppc_login_required_message_mapping = 0x7f130e5a;
  public static int ppc_login_required_title = 0x7f130e5b;
  public static int ppc_login_required_title_mapping = 0x7f130e5c;
  public static int ppc_mail_confirmation_message = 0x7f130e5d;
  public static int ppc_mail_confirmation_message_mapping = 0x7f130e5e;
  /**
   * These multiline confirmation pairs match the single-line ones at 0x7f130e33 and 0x7f130e5d by
   * name only. Their values are unrelated.
   */
  public static int ppc_multiline_email_confirmation_message = 0x7f130e6c;
  public static int ppc_multiline_email_confirmation_message_mapping = 0x7f130e6d;
  public static int ppc_multiline_mail_confirmation_message = 0x7f130e6e;
  public static int ppc_multiline_mail_confirmation_message_mapping = 0x7f130e6f;
  /**
   * The plan benefits content descriptions each pair on consecutive values. The w_feature pair
   * closes the block at 0x7f130ebf.
   */
  public static int ppc_plan_benefits_data_bytes_content_description = 0x7f130eb4;
  public static int ppc_plan_benefits_data_bytes_content_description_mapping = 0x7f130eb5;
  public static int ppc_plan_benefits_fido_xtra_content_description = 0x7f130eb6;
  public static int ppc_plan_benefits_fido_xtra_content_description_mapping = 0x7f130eb7;
  public static int ppc_plan_benefits_text = 0x7f130eb8;
  public static int ppc_plan_benefits_text_mapping = 0x7f130eb9;
  public static int ppc_plan_benefits_travel_content_description = 0x7f130eba;
  public static int ppc_plan_benefits_travel_content_description_mapping = 0x7f130ebb;
  public static int ppc_plan_benefits_w_content_description = 0x7f130ebc;
  public static int ppc_plan_benefits_w_content_description_mapping = 0x7f130ebd;
  public static int ppc_plan_benefits_w_feature = 0x7f130ebe;
  public static int ppc_plan_benefits_w_feature_mapping = 0x7f130ebf;
  /**
   * The post survey names follow the same layout as the abandon survey names, starting at
   * 0x7f130ed6. A survey screen must read from the group that matches it.
   */
  public static int ppc_post_survey_cancel_dialog_message = 0x7f130ed6;
  public static int ppc_post_survey_cancel_dialog_message_mapping = 0x7f130ed7;
  public static int ppc_post_survey_cancel_dialog_title = 0x7f130ed8;
  public static int ppc_post_survey_cancel_dialog_title_mapping = 0x7f130ed9;
  public static int ppc_post_survey_cancel_negative_button = 0x7f130eda;
  public static int ppc_post_survey_cancel_negative_button_mapping = 0x7f130edb;
  public static int ppc_post_survey_cancel_positive_button = 0x7f130edc;
  public static int ppc_post_survey_cancel_positive_button_mapping = 0x7f130edd;
  public static int ppc_post_survey_confirm_message = 0x7f130ede;
  public static int ppc_post_survey_confirm_message_mapping = 0x7f130edf;
  public static int ppc_post_survey_page_button_title = 0x7f130ee0;
  public static int ppc_post_survey_page_button_title_mapping = 0x7f130ee1;
  public static int ppc_post_survey_page_check_box_1_data = 0x7f130ee2;
  public static int ppc_post_survey_page_check_box_1_data_mapping = 0x7f130ee3;
  public static int ppc_post_survey_page_check_box_1_text = 0x7f130ee4;
  public static int ppc_post_survey_page_check_box_1_text_mapping = 0x7f130ee5;
  public static int ppc_post_survey_page_check_box_2_data = 0x7f130ee6;
  public static int ppc_post_survey_page_check_box_2_data_mapping = 0x7f130ee7;
  public static int ppc_post_survey_page_check_box_2_text = 0x7f130ee8;
  public static int ppc_post_survey_page_check_box_2_text_mapping = 0x7f130ee9;
  public static int ppc_post_survey_page_check_box_3_data = 0x7f130eea;
  public static int ppc_post_survey_page_check_box_3_data_mapping = 0x7f130eeb;
  public static int ppc_post_survey_page_check_box_3_text = 0x7f130eec;
  public static int ppc_post_survey_page_check_box_3_text_mapping = 0x7f130eed;
  public static int ppc_post_survey_page_check_box_4_data = 0x7f130eee;
  public static int ppc_post_survey_page_check_box_4_data_mapping = 0x7f130eef;
  public static int ppc_post_survey_page_check_box_4_text = 0x7f130ef0;
  public static int ppc_post_survey_page_check_box_4_text_mapping = 0x7f130ef1;
  public static int ppc_post_survey_page_subtitle = 0x7f130ef2;
  public static int ppc_post_survey_page_subtitle_mapping = 0x7f130ef3;
  public static int ppc_post_survey_page_title = 0x7f130ef4;
  public static int ppc_post_survey_page_title_mapping = 0x7f130ef5;
  public static int ppc_post_survey_toolbar_title = 0x7f130ef6;
  public static int ppc_post_survey_toolbar_title_mapping = 0x7f130ef7;
  /**
   * ppc_return_to_service is a single pair placed between the survey and tandc groups.
   */
  public static int ppc_return_to_service = 0x7f130efe;
  public static int ppc_return_to_service_mapping = 0x7f130eff;
  /**
   * These ppc_tandc names are spelled as they stand. The url pair holds int ids like the rest.
   */
  public static int ppc_tandc_aggrement_checkbox_text = 0x7f130f3e;
  public static int ppc_tandc_aggrement_checkbox_text_mapping = 0x7f130f3f;
  public static int ppc_tandc_email_preference = 0x7f130f40;
  public static int ppc_tandc_email_preference_mapping = 0x7f130f41;
  public static int ppc_tandc_physical_copy_preference = 0x7f130f42;
  public static int ppc_tandc_physical_copy_preference_mapping = 0x7f130f43;
  public static int ppc_tandc_title = 0x7f130f44;
  public static int ppc_tandc_title_mapping = 0x7f130f45;
  public static int ppc_tandc_url = 0x7f130f46;
  public static int ppc_tandc_url_mapping = 0x7f130f47;
  /**
   * The promo names carry one and two variants of button, desc and title, each its own pair, plus
   * a toolbar title pair.
   */
  public static int promo_button_one = 0x7f131022;
  public static int promo_button_one_mapping = 0x7f131023;
  public static int promo_button_two = 0x7f131024;
  public static int promo_button_two_mapping = 0x7f131025;
  public static int promo_desc_one = 0x7f131026;
  public static int promo_desc_one_mapping = 0x7f131027;
  public static int promo_desc_two = 0x7f131028;
  public static int promo_desc_two_mapping = 0x7f131029;
  public static int promo_title_one = 0x7f13102a;
  public static int promo_title_one_mapping = 0x7f13102b;
  public static int promo_title_two = 0x7f13102c;
  public static int promo_title_two_mapping = 0x7f13102d;
  public static int promo_toolbar_title = 0x7f13102e;
  public static int promo_toolbar_title_mapping = 0x7f13102f;
  /**
   * province_title is a single pair.
   */
  public static int province_title = 0x7f131030;
  public static int province_title_mapping = 0x7f131031;
  /**
   * The recommended plan data labels each come as a four-field group (base, alt_text,
   * alt_text_mapping, mapping), so a base's partner is three lines below it.
   */
  public static int recommended_plan_base_monthly_data_lbl = 0x7f131046;
  public static int recommended_plan_base_monthly_data_lbl_alt_text = 0x7f131047;
  public static int recommended_plan_base_monthly_data_lbl_alt_text_mapping = 0x7f131048;
  public static int recommended_plan_base_monthly_data_lbl_mapping = 0x7f131049;
  public static int recommended_plan_base_monthly_max_speed_data_lbl = 0x7f13104a;
  public static int recommended_plan_base_monthly_max_speed_data_lbl_alt_text = 0x7f13104b;
  public static int recommended_plan_base_monthly_max_speed_data_lbl_alt_text_mapping = 0x7f13104c;
  public static int recommended_plan_base_monthly_max_speed_data_lbl_mapping = 0x7f13104d;
  /**
   * The recommended plan price disclaimer is a separate pair from current_plan_price_disclaimer
   * above.
   */
  public static int recommended_plan_price_disclaimer = 0x7f13104e;
  public static int recommended_plan_price_disclaimer_mapping = 0x7f13104f;
  public static int recommended_plan_title_label = 0x7f131050;
  public static int recommended_plan_title_label_mapping = 0x7f131051;
  /**
   * remaining_data sits after a skip from 0x7f131051 to 0x7f131103.
   */
  public static int remaining_data = 0x7f131103;
  public static int remaining_data_mapping = 0x7f131104;
  /**
   * The satellite subscription description appears only in _mapping form.
   */
  public static int satellite_subscription_description_mapping = 0x7f131137;
  /**
   * The select_new_number names sit after a skip from 0x7f131137 to 0x7f131330.
   */
  public static int select_new_number_confirm_change = 0x7f131330;
  public static int select_new_number_confirm_change_mapping = 0x7f131331;
  public static int select_new_number_description_text = 0x7f131332;
  public static int select_new_number_description_text_mapping = 0x7f131333;
  public static int select_new_number_title = 0x7f131334;
  public static int select_new_number_title_mapping = 0x7f131335;
  /**
   * The session timeout cta is 0x7f131382 and the message is 0x7f13138a, so values skip inside
   * this small group.
   */
  public static int session_timeout_cta = 0x7f131382;
  public static int session_timeout_cta_mapping = 0x7f131383;
  public static int session_timeout_message = 0x7f13138a;
  public static int session_timeout_message_mapping = 0x7f13138b;
  public static int session_timeout_title = 0x7f13138c;
  public static int session_timeout_title_mapping = 0x7f13138d;
  /**
   * In the stm group, opt_in_out_url, text_opt_out, tv_plan_include and tv_satellite appear only
   * as _mapping fields. The other stm names have both forms.
   */
  public static int stm_messages = 0x7f13141d;
  public static int stm_messages_mapping = 0x7f13141e;
  public static int stm_messages_using_data = 0x7f13141f;
  public static int stm_messages_using_data_mapping = 0x7f131420;
  /**
   * This url name exists only as a _mapping field, so there is no base-named id to pair with it.
   */
  public static int stm_opt_in_out_url_mapping = 0x7f131421;
  public static int stm_plan_includes_header = 0x7f131422;
  public static int stm_plan_includes_header_mapping = 0x7f131423;
  public static int stm_satellite_text_header = 0x7f131426;
  public static int stm_satellite_text_header_mapping = 0x7f131427;
  public static int stm_satellite_texts = 0x7f131428;
  public static int stm_satellite_texts_mapping = 0x7f131429;
  /**
   * The text opt-out name appears here only as a _mapping field.
   */
  public static int stm_text_opt_out_mapping = 0x7f13142a;
  public static int stm_text_sent = 0x7f13142b;
  public static int stm_text_sent_mapping = 0x7f13142c;
  public static int stm_text_unlimited = 0x7f13142d;
  public static int stm_text_unlimited_mapping = 0x7f13142e;
  public static int stm_total_used_header = 0x7f13142f;
  public static int stm_total_used_header_mapping = 0x7f131430;
  /**
   * Both tv names on this and the next line appear only as _mapping fields.
   */
  public static int stm_tv_plan_include_mapping = 0x7f131431;
  public static int stm_tv_satellite_mapping = 0x7f131432;
  public static int stm_user_your_plans_data = 0x7f131433;
  public static int stm_user_your_plans_data_mapping = 0x7f131434;
  /**
   * Sorting orders these as talk, talk_and_text, talk_and_text_mapping, talk_mapping. The partner
   * of talk is 0x7f1314b2, three lines down.
   */
  public static int talk = 0x7f1314af;
  public static int talk_and_text = 0x7f1314b0;
  public static int talk_and_text_mapping = 0x7f1314b1;
  public static int talk_mapping = 0x7f1314b2;
  public static int talk_minutes = 0x7f1314b3;
  public static int talk_minutes_mapping = 0x7f1314b4;
  /**
   * This tax name appears only as a _mapping field.
   */
  public static int tax_on_insurance_premiums_mapping = 0x7f1314b5;
  /**
   * The temp_suspension button, current date and future date pairs are separate from
   * usage_plan_temporary_suspension further down.
   */
  public static int temp_suspension_button = 0x7f1314b9;
  public static int temp_suspension_button_mapping = 0x7f1314ba;
  public static int temp_suspension_current_date = 0x7f1314bb;
  public static int temp_suspension_current_date_mapping = 0x7f1314bc;
  public static int temp_suspension_future_date = 0x7f1314bd;
  public static int temp_suspension_future_date_mapping = 0x7f1314be;
  /**
   * The field text and its text_mapping pair come first, ahead of the text_messages,
   * text_over_plan and text_remaining pairs.
   */
  public static int text = 0x7f1314cb;
  public static int text_mapping = 0x7f1314cc;
  public static int text_messages = 0x7f1314cd;
  public static int text_messages_mapping = 0x7f1314ce;
  public static int text_over_plan = 0x7f1314cf;
  public static int text_over_plan_mapping = 0x7f1314d0;
  public static int text_remaining = 0x7f1314d1;
  public static int text_remaining_mapping = 0x7f1314d2;
  /**
   * total_data and total_used are separate from stm_total_used_header above.
   */
  public static int total_data = 0x7f1314dc;
  public static int total_data_mapping = 0x7f1314dd;
  public static int total_used = 0x7f1314de;
  public static int total_used_mapping = 0x7f1314df;
  public static int trade_mark = 0x7f1314e4;
  public static int trade_mark_mapping = 0x7f1314e5;
  /**
   * In the tvm group the sso url name appears only as a _mapping field. The notnow button and the
   * multiline plan summary have both forms.
   */
  public static int tvm_confirmation_button_notnow_title = 0x7f131567;
  public static int tvm_confirmation_button_notnow_title_mapping = 0x7f131568;
  public static int tvm_multiline_plan_summary = 0x7f131569;
  public static int tvm_multiline_plan_summary_mapping = 0x7f13156a;
  public static int tvm_sso_url_mapping = 0x7f13156b;
  /**
   * unlimited is 0x7f131570, but its partner unlimited_mapping is 0x7f131577. The
   * unlimited_data_plan_includes and unlimited_high_speed_data_title pairs sort between them.
   */
  public static int unlimited = 0x7f131570;
  public static int unlimited_data_plan_includes = 0x7f131571;
  public static int unlimited_data_plan_includes_mapping = 0x7f131572;
  public static int unlimited_high_speed_data_title = 0x7f131575;
  public static int unlimited_high_speed_data_title_mapping = 0x7f131576;
  public static int unlimited_mapping = 0x7f131577;
  /**
   * The unlimited_usage names each pair on consecutive values up to 0x7f131585.
   */
  public static int unlimited_price_guarantee_title = 0x7f131578;
  public static int unlimited_price_guarantee_title_mapping = 0x7f131579;
  public static int unlimited_usage_data_value = 0x7f13157a;
  public static int unlimited_usage_data_value_mapping = 0x7f13157b;
  public static int unlimited_usage_details_heading = 0x7f13157c;
  public static int unlimited_usage_details_heading_mapping = 0x7f13157d;
  public static int unlimited_usage_manage_data_button = 0x7f13157e;
  public static int unlimited_usage_manage_data_button_mapping = 0x7f13157f;
  public static int unlimited_usage_manage_data_title = 0x7f131580;
  public static int unlimited_usage_manage_data_title_mapping = 0x7f131581;
  public static int unlimited_usage_rogers_satellite_title = 0x7f131582;
  public static int unlimited_usage_rogers_satellite_title_mapping = 0x7f131583;
  public static int unlimited_usage_talk_text_title = 0x7f131584;
  public static int unlimited_usage_talk_text_title_mapping = 0x7f131585;
  /**
   * These add-a-line names are used exactly as spelled. They are distinct from every usage_ field.
   */
  public static int usaage_add_a_line_new_device = 0x7f13158e;
  public static int usaage_add_a_line_new_device_mapping = 0x7f13158f;
  public static int usaage_add_a_line_own_device = 0x7f131590;
  public static int usaage_add_a_line_own_device_mapping = 0x7f131591;
  public static int usaage_add_a_line_title = 0x7f131592;
  public static int usaage_add_a_line_title_mapping = 0x7f131593;
  /**
   * The two add-data messages are separate pairs from usage_add_data itself.
   */
  public static int usage_add_data = 0x7f131594;
  public static int usage_add_data_mapping = 0x7f131595;
  public static int usage_add_data_now_to_avoid_overage_chargers = 0x7f131596;
  public static int usage_add_data_now_to_avoid_overage_chargers_mapping = 0x7f131597;
  public static int usage_add_data_to_avoid_further_overage_chargers = 0x7f131598;
  public static int usage_add_data_to_avoid_further_overage_chargers_mapping = 0x7f131599;
  public static int usage_close = 0x7f13159c;
  public static int usage_close_mapping = 0x7f13159d;
  /**
   * Here the gb, mb and tb unit names each have both forms, unlike the data_ formats above where
   * tb appears only in a with_ variant.
   */
  public static int usage_data_units_gb = 0x7f13159e;
  public static int usage_data_units_gb_mapping = 0x7f13159f;
  public static int usage_data_units_mb = 0x7f1315a0;
  public static int usage_data_units_mb_mapping = 0x7f1315a1;
  public static int usage_data_units_tb = 0x7f1315a2;
  public static int usage_data_units_tb_mapping = 0x7f1315a3;
  /**
   * The days remaining pair sits between the data units and the usage error names.
   */
  public static int usage_days_remaining_in_bill_cycle = 0x7f1315a4;
  public static int usage_days_remaining_in_bill_cycle_mapping = 0x7f1315a5;
  /**
   * Each error variant (data, talk_and_text, talk, text, general) has its own pair. Choosing the
   * message for a failure means reading the matching field.
   */
  public static int usage_error_data_usage_details_not_available = 0x7f1315a6;
  public static int usage_error_data_usage_details_not_available_mapping = 0x7f1315a7;
  public static int usage_error_talk_and_text_usage_details_not_available = 0x7f1315a8;
  public static int usage_error_talk_and_text_usage_details_not_available_mapping = 0x7f1315a9;
  public static int usage_error_talk_usage_details_not_available = 0x7f1315aa;
  public static int usage_error_talk_usage_details_not_available_mapping = 0x7f1315ab;
  public static int usage_error_text_usage_details_not_available = 0x7f1315ac;
  public static int usage_error_text_usage_details_not_available_mapping = 0x7f1315ad;
  public static int usage_error_usage_details_not_available = 0x7f1315ae;
  public static int usage_error_usage_details_not_available_mapping = 0x7f1315af;
  /**
   * This pair is used exactly as named.
   */
  public static int usage_mcppc_great_news_you_now_have_rogers_infinite_plan = 0x7f1315b0;
  public static int usage_mcppc_great_news_you_now_have_rogers_infinite_plan_mapping = 0x7f1315b1;
  /**
   * usage_minutes is a separate pair from talk_minutes and minutes_remaining.
   */
  public static int usage_minutes = 0x7f1315b2;
  public static int usage_minutes_mapping = 0x7f1315b3;
  public static int usage_new_unlimited_data = 0x7f1315b4;
  public static int usage_new_unlimited_data_mapping = 0x7f1315b5;
  /**
   * The usage_period names pair on consecutive values. The next comment shows where sorting splits
   * one pair.
   */
  public static int usage_period_anytime = 0x7f1315be;
  public static int usage_period_anytime_mapping = 0x7f1315bf;
  public static int usage_period_evening = 0x7f1315c0;
  public static int usage_period_evening_mapping = 0x7f1315c1;
  public static int usage_period_evening_weekend = 0x7f1315c2;
  public static int usage_period_evening_weekend_mapping = 0x7f1315c3;
  public static int usage_period_thousand_five_hundred_min = 0x7f1315c4;
  public static int usage_period_thousand_five_hundred_min_mapping = 0x7f1315c5;
  /**
   * usage_period_thousand_min is 0x7f1315c6, and its partner usage_period_thousand_min_mapping is
   * 0x7f1315c9. The thousand_min_24_months pair sorts between them.
   */
  public static int usage_period_thousand_min = 0x7f1315c6;
  public static int usage_period_thousand_min_24_months = 0x7f1315c7;
  public static int usage_period_thousand_min_24_months_mapping = 0x7f1315c8;
  public static int usage_period_thousand_min_mapping = 0x7f1315c9;
  public static int usage_period_thousand_us_min = 0x7f1315ca;
  public static int usage_period_thousand_us_min_mapping = 0x7f1315cb;
  public static int usage_period_unknown = 0x7f1315cc;
  public static int usage_period_unknown_mapping = 0x7f1315cd;
  public static int usage_period_weekday = 0x7f1315ce;
  public static int usage_period_weekday_mapping = 0x7f1315cf;
  /**
   * The usage_phone_details names run in name order. The finance_ titles and the
   * phone_info_finance_ titles are separate sets with distinct ids, even where the rest of the
   * name matches.
   */
  public static int usage_phone_details_byod_title = 0x7f1315d0;
  public static int usage_phone_details_byod_title_mapping = 0x7f1315d1;
  public static int usage_phone_details_finance_balance_taxes_title = 0x7f1315d2;
  public static int usage_phone_details_finance_balance_taxes_title_mapping = 0x7f1315d3;
  public static int usage_phone_details_finance_balance_total_title = 0x7f1315d4;
  public static int usage_phone_details_finance_balance_total_title_mapping = 0x7f1315d5;
  public static int usage_phone_details_finance_end_date_title = 0x7f1315d6;
  public static int usage_phone_details_finance_end_date_title_mapping = 0x7f1315d7;
  public static int usage_phone_details_finance_monthly_payment_total_title = 0x7f1315d8;
  public static int usage_phone_details_finance_monthly_payment_total_title_mapping = 0x7f1315d9;
  public static int usage_phone_details_finance_months_remaining_title = 0x7f1315da;
  public static int usage_phone_details_finance_months_remaining_title_mapping = 0x7f1315db;
  public static int usage_phone_details_finance_term_end_date_title = 0x7f1315dc;
  public static int usage_phone_details_finance_term_end_date_title_mapping = 0x7f1315dd;
  public static int usage_phone_details_finance_term_start_date_title = 0x7f1315de;
  public static int usage_phone_details_finance_term_start_date_title_mapping = 0x7f1315df;
  public static int usage_phone_details_financing_details_cta = 0x7f1315e0;
  public static int usage_phone_details_financing_details_cta_mapping = 0x7f1315e1;
  public static int usage_phone_details_phone_device_finances_taxes = 0x7f1315e2;
  public static int usage_phone_details_phone_device_finances_taxes_mapping = 0x7f1315e3;
  public static int usage_phone_details_phone_device_payment = 0x7f1315e4;
  public static int usage_phone_details_phone_device_payment_mapping = 0x7f1315e5;
  public static int usage_phone_details_phone_info_device_purchased_amount = 0x7f1315e6;
  public static int usage_phone_details_phone_info_device_purchased_amount_mapping = 0x7f1315e7;
  public static int usage_phone_details_phone_info_device_save_and_return_credit = 0x7f1315e8;
  public static int usage_phone_details_phone_info_device_save_and_return_credit_mapping = 0x7f1315e9;
  public static int usage_phone_details_phone_info_finance_airstream_return_date_title = 0x7f1315ea;
  public static int usage_phone_details_phone_info_finance_airstream_return_date_title_mapping = 0x7f1315eb;
  public static int usage_phone_details_phone_info_finance_balance_remaining_title = 0x7f1315ec;
  public static int usage_phone_details_phone_info_finance_balance_remaining_title_mapping = 0x7f1315ed;
  public static int usage_phone_details_phone_info_finance_balance_taxes_title = 0x7f1315ee;
  public static int usage_phone_details_phone_info_finance_balance_taxes_title_mapping = 0x7f1315ef;
  /**
   * The phone_info balance total title appears only as a _mapping field. The matching
   * finance_balance_total_title earlier has both forms.
   */
  public static int usage_phone_details_phone_info_finance_balance_total_title_mapping = 0x7f1315f0;
  public static int usage_phone_details_phone_info_finance_device_date_title = 0x7f1315f1;
  public static int usage_phone_details_phone_info_finance_device_date_title_mapping = 0x7f1315f2;
  public static int usage_phone_details_phone_info_finance_end_date_title = 0x7f1315f3;
  public static int usage_phone_details_phone_info_finance_end_date_title_mapping = 0x7f1315f4;
  public static int usage_phone_details_phone_info_finance_monthly_balance_total_title = 0x7f1315f5;
  public static int usage_phone_details_phone_info_finance_monthly_balance_total_title_mapping = 0x7f1315f6;
  public static int usage_phone_details_phone_info_finance_monthly_payment_total_title = 0x7f1315f7;
  public static int usage_phone_details_phone_info_finance_monthly_payment_total_title_mapping = 0x7f1315f8;
  public static int usage_phone_details_phone_info_finance_monthly_taxes_title = 0x7f1315f9;
  public static int usage_phone_details_phone_info_finance_monthly_taxes_title_mapping = 0x7f1315fa;
  public static int usage_phone_details_phone_info_finance_months_remaining_title = 0x7f1315fb;
  public static int usage_phone_details_phone_info_finance_months_remaining_title_mapping = 0x7f1315fc;
  public static int usage_phone_details_phone_info_finance_number_of_months = 0x7f1315fd;
  public static int usage_phone_details_phone_info_finance_number_of_months_mapping = 0x7f1315fe;
  public static int usage_phone_details_phone_info_finance_term_end_date_title = 0x7f1315ff;
  public static int usage_phone_details_phone_info_finance_term_end_date_title_mapping = 0x7f131600;
  public static int usage_phone_details_phone_info_finance_term_start_date_title = 0x7f131601;
  public static int usage_phone_details_phone_info_finance_term_start_date_title_mapping = 0x7f131602;
  /**
   * The financed amount, program breakdown and financing term pairs continue the phone_info names
   * on consecutive values.
   */
  public static int usage_phone_details_phone_info_financed_amount = 0x7f131603;
  public static int usage_phone_details_phone_info_financed_amount_mapping = 0x7f131604;
  public static int usage_phone_details_phone_info_financing_program_breakdown = 0x7f131605;
  public static int usage_phone_details_phone_info_financing_program_breakdown_mapping = 0x7f131606;
  public static int usage_phone_details_phone_info_financing_term = 0x7f131607;
  public static int usage_phone_details_phone_info_financing_term_mapping = 0x7f131608;
  public static int usage_phone_details_phone_info_remaining_financing_taxes = 0x7f131609;
  public static int usage_phone_details_phone_info_remaining_financing_taxes_mapping = 0x7f13160a;
  public static int usage_phone_details_phone_info_remaining_total_balance = 0x7f13160b;
  public static int usage_phone_details_phone_info_remaining_total_balance_mapping = 0x7f13160c;
  public static int usage_phone_details_phone_monthly_breakdown = 0x7f13160d;
  public static int usage_phone_details_phone_monthly_breakdown_mapping = 0x7f13160e;
  public static int usage_phone_details_view_financing_details_cta = 0x7f13160f;
  public static int usage_phone_details_view_financing_details_cta_mapping = 0x7f131610;
  /**
   * The usage_phone_financing_details names are separate from the financing_details and
   * device_financing groups above.
   */
  public static int usage_phone_financing_details_additional_discounts = 0x7f131611;
  public static int usage_phone_financing_details_additional_discounts_mapping = 0x7f131612;
  public static int usage_phone_financing_details_after_taxes = 0x7f131613;
  public static int usage_phone_financing_details_after_taxes_mapping = 0x7f131614;
  public static int usage_phone_financing_details_balance_title = 0x7f131615;
  public static int usage_phone_financing_details_balance_title_mapping = 0x7f131616;
  public static int usage_phone_financing_details_device_return_date = 0x7f131617;
  public static int usage_phone_financing_details_device_return_date_mapping = 0x7f131618;
  public static int usage_phone_financing_details_financed_term = 0x7f131619;
  public static int usage_phone_financing_details_financed_term_mapping = 0x7f13161a;
  public static int usage_phone_financing_details_financing_promotional_credit = 0x7f13161b;
  public static int usage_phone_financing_details_financing_promotional_credit_mapping = 0x7f13161c;
  public static int usage_phone_financing_details_financing_save_and_return_credit = 0x7f13161d;
  public static int usage_phone_financing_details_financing_save_and_return_credit_mapping = 0x7f13161e;
  public static int usage_phone_financing_details_financing_trade_in_bonus = 0x7f13161f;
  public static int usage_phone_financing_details_financing_trade_in_bonus_mapping = 0x7f131620;
  /**
   * The negative price format (0x7f131621) and the plain price format (0x7f131627) are separate
   * pairs. Code choosing a format by sign must read the right field.
   */
  public static int usage_phone_financing_details_negative_price_format = 0x7f131621;
  public static int usage_phone_financing_details_negative_price_format_mapping = 0x7f131622;
  public static int usage_phone_financing_details_page_header = 0x7f131623;
  public static int usage_phone_financing_details_page_header_mapping = 0x7f131624;
  public static int usage_phone_financing_details_page_title = 0x7f131625;
  public static int usage_phone_financing_details_page_title_mapping = 0x7f131626;
  public static int usage_phone_financing_details_price_format = 0x7f131627;
  public static int usage_phone_financing_details_price_format_mapping = 0x7f131628;
  public static int usage_phone_financing_details_total_discount_note = 0x7f131629;
  public static int usage_phone_financing_details_total_discount_note_mapping = 0x7f13162a;
  public static int usage_phone_financing_details_total_monthly_discount = 0x7f13162b;
  public static int usage_phone_financing_details_total_monthly_discount_mapping = 0x7f13162c;
  public static int usage_phone_financing_details_view_plan_details = 0x7f13162d;
  public static int usage_phone_financing_details_view_plan_details_mapping = 0x7f13162e;
  /**
   * After usage_phone_financing_details_view_plan_details_mapping at 0x7f13162e the values skip to
   * 0x7f131633.
   */
  public static int usage_plan_addon_title = 0x7f131633;
  public static int usage_plan_addon_title_mapping = 0x7f131634;
  /**
   * The browse-all-plans button comes as a four-field group, so its base pairs with 0x7f131640.
   */
  public static int usage_plan_browse_all_plans_btn = 0x7f13163d;
  public static int usage_plan_browse_all_plans_btn_alt_text = 0x7f13163e;
  public static int usage_plan_browse_all_plans_btn_alt_text_mapping = 0x7f13163f;
  public static int usage_plan_browse_all_plans_btn_mapping = 0x7f131640;
  public static int usage_plan_browse_all_plans_sub_title = 0x7f131641;
  public static int usage_plan_browse_all_plans_sub_title_mapping = 0x7f131642;
  public static int usage_plan_browse_all_plans_title = 0x7f131643;
  public static int usage_plan_browse_all_plans_title_mapping = 0x7f131644;
  /**
   * This name is referenced exactly as written, including its case.
   */
  public static int usage_plan_current_plan_Title = 0x7f131645;
  public static int usage_plan_current_plan_Title_mapping = 0x7f131646;
  public static int usage_plan_current_plan_back_btn_alt_text = 0x7f131647;
  public static int usage_plan_current_plan_back_btn_alt_text_mapping = 0x7f131648;
  public static int usage_plan_current_plan_back_close_alt_text = 0x7f131649;
  public static int usage_plan_current_plan_back_close_alt_text_mapping = 0x7f13164a;
  /**
   * The current plan cost and data labels each run base, alt_text, alt_text_mapping, mapping. The
   * base's partner is three lines below.
   */
  public static int usage_plan_current_plan_cost_label = 0x7f13164b;
  public static int usage_plan_current_plan_cost_label_alt_text = 0x7f13164c;
  public static int usage_plan_current_plan_cost_label_alt_text_mapping = 0x7f13164d;
  public static int usage_plan_current_plan_cost_label_mapping = 0x7f13164e;
  public static int usage_plan_current_plan_data_label = 0x7f13164f;
  public static int usage_plan_current_plan_data_label_alt_text = 0x7f131650;
  public static int usage_plan_current_plan_data_label_alt_text_mapping = 0x7f131651;
  public static int usage_plan_current_plan_data_label_mapping = 0x7f131652;
  public static int usage_plan_current_plan_features_overage_rate = 0x7f131653;
  public static int usage_plan_current_plan_features_overage_rate_mapping = 0x7f131654;
  /**
   * The infinite data label has a four-field group, followed by a separate star alt text pair.
   * Both end with _mapping partners.
   */
  public static int usage_plan_current_plan_infinite_data_label = 0x7f131655;
  public static int usage_plan_current_plan_infinite_data_label_alt_text = 0x7f131656;
  public static int usage_plan_current_plan_infinite_data_label_alt_text_mapping = 0x7f131657;
  public static int usage_plan_current_plan_infinite_data_label_mapping = 0x7f131658;
  public static int usage_plan_current_plan_infinite_data_star_label_alt_text = 0x7f131659;
  public static int usage_plan_current_plan_infinite_data_star_label_alt_text_mapping = 0x7f13165a;
  /**
   * The plan detail button uses the same four-field order.
   */
  public static int usage_plan_detail_btn = 0x7f13165b;
  public static int usage_plan_detail_btn_alt_text = 0x7f13165c;
  public static int usage_plan_detail_btn_alt_text_mapping = 0x7f13165d;
  public static int usage_plan_detail_btn_mapping = 0x7f13165e;
  public static int usage_plan_manage_addon = 0x7f13165f;
  public static int usage_plan_manage_addon_mapping = 0x7f131660;
  /**
   * The multiline tvm names here (alt text, button, message, title) are separate from
   * dialog_multiline_tvm_login_required_message and tvm_multiline_plan_summary.
   */
  public static int usage_plan_multiline_tvm_alt_text = 0x7f131661;
  public static int usage_plan_multiline_tvm_alt_text_mapping = 0x7f131662;
  public static int usage_plan_multiline_tvm_btn = 0x7f131663;
  public static int usage_plan_multiline_tvm_btn_mapping = 0x7f131664;
  public static int usage_plan_multiline_tvm_message = 0x7f131665;
  public static int usage_plan_multiline_tvm_message_mapping = 0x7f131666;
  public static int usage_plan_multiline_tvm_title = 0x7f131667;
  public static int usage_plan_multiline_tvm_title_mapping = 0x7f131668;
  /**
   * The recommended plans button is another four-field group.
   */
  public static int usage_plan_recommended_plans_btn = 0x7f131669;
  public static int usage_plan_recommended_plans_btn_alt_text = 0x7f13166a;
  public static int usage_plan_recommended_plans_btn_alt_text_mapping = 0x7f13166b;
  public static int usage_plan_recommended_plans_btn_mapping = 0x7f13166c;
  public static int usage_plan_recommended_plans_sub_title = 0x7f13166d;
  public static int usage_plan_recommended_plans_sub_title_mapping = 0x7f13166e;
  public static int usage_plan_recommended_plans_title = 0x7f13166f;
  public static int usage_plan_recommended_plans_title_mapping = 0x7f131670;
  /**
   * The roaming options label is a four-field group like the other button and label names in this
   * block.
   */
  public static int usage_plan_roaming_options_lbl = 0x7f131671;
  public static int usage_plan_roaming_options_lbl_alt_text = 0x7f131672;
  public static int usage_plan_roaming_options_lbl_alt_text_mapping = 0x7f131673;
  public static int usage_plan_roaming_options_lbl_mapping = 0x7f131674;
  /**
   * These suspended service names are referenced exactly as written.
   */
  public static int usage_plan_suspended_service_continue_button = 0x7f131675;
  public static int usage_plan_suspended_service_continue_button_mapping = 0x7f131676;
  public static int usage_plan_suspended_service_page_tilte = 0x7f131677;
  public static int usage_plan_suspended_service_page_tilte_mapping = 0x7f131678;
  public static int usage_plan_suspended_service_tilte = 0x7f131679;
  public static int usage_plan_suspended_service_tilte_mapping = 0x7f13167a;
  public static int usage_plan_suspended_service_upper_description_text = 0x7f13167b;
  public static int usage_plan_suspended_service_upper_description_text_mapping = 0x7f13167c;
  /**
   * usage_plan_temporary_suspension is a separate pair from the temp_suspension names. It is
   * followed by a skip from 0x7f13167e to 0x7f131681.
   */
  public static int usage_plan_temporary_suspension = 0x7f13167d;
  public static int usage_plan_temporary_suspension_mapping = 0x7f13167e;
  public static int usage_plan_travel_sub_title = 0x7f131681;
  public static int usage_plan_travel_sub_title_mapping = 0x7f131682;
  public static int usage_plan_travel_title = 0x7f131683;
  public static int usage_plan_travel_title_mapping = 0x7f131684;
  /**
   * The stream saver dialog date, message and title each have their own pair.
   */
  public static int usage_stream_saver_decommission_dialog_date = 0x7f131685;
  public static int usage_stream_saver_decommission_dialog_date_mapping = 0x7f131686;
  public static int usage_stream_saver_decommission_dialog_message = 0x7f131687;
  public static int usage_stream_saver_decommission_dialog_message_mapping = 0x7f131688;
  public static int usage_stream_saver_decommission_dialog_title = 0x7f131689;
  public static int usage_stream_saver_decommission_dialog_title_mapping = 0x7f13168a;
  /**
   * Each usage subtype pairs on consecutive values, except for the mms names handled in the next
   * comment.
   */
  public static int usage_subtype_bundled = 0x7f13168b;
  public static int usage_subtype_bundled_mapping = 0x7f13168c;
  public static int usage_subtype_email = 0x7f13168d;
  public static int usage_subtype_email_mapping = 0x7f13168e;
  public static int usage_subtype_international = 0x7f13168f;
  public static int usage_subtype_international_mapping = 0x7f131690;
  public static int usage_subtype_local = 0x7f131691;
  public static int usage_subtype_local_mapping = 0x7f131692;
  public static int usage_subtype_long_distance = 0x7f131693;
  public static int usage_subtype_long_distance_mapping = 0x7f131694;
  /**
   * The plain mms field is 0x7f131695, but its partner usage_subtype_mms_mapping is 0x7f13169a.
   * The canada_usa and international pairs sort between them.
   */
  public static int usage_subtype_mms = 0x7f131695;
  public static int usage_subtype_mms_canada_usa = 0x7f131696;
  public static int usage_subtype_mms_canada_usa_mapping = 0x7f131697;
  public static int usage_subtype_mms_international = 0x7f131698;
  public static int usage_subtype_mms_international_mapping = 0x7f131699;
  public static int usage_subtype_mms_mapping = 0x7f13169a;
  public static int usage_subtype_province = 0x7f13169b;
  public static int usage_subtype_province_mapping = 0x7f13169c;
  public static int usage_subtype_standard = 0x7f13169d;
  public static int usage_subtype_standard_mapping = 0x7f13169e;
  public static int usage_subtype_unknown = 0x7f13169f;
  public static int usage_subtype_unknown_mapping = 0x7f1316a0;
  public static int usage_subtype_usa = 0x7f1316a1;
  public static int usage_subtype_usa_mapping = 0x7f1316a2;
  /**
   * usage_talk is 0x7f1316a3, and its partner usage_talk_mapping is 0x7f1316a8. The talk_and_text
   * details and unlimited pairs sort between them.
   */
  public static int usage_talk = 0x7f1316a3;
  public static int usage_talk_and_text_details = 0x7f1316a4;
  public static int usage_talk_and_text_details_mapping = 0x7f1316a5;
  public static int usage_talk_and_text_unlimited = 0x7f1316a6;
  public static int usage_talk_and_text_unlimited_mapping = 0x7f1316a7;
  public static int usage_talk_mapping = 0x7f1316a8;
  /**
   * The talk unlimited and text unlimited pairs are separate from the
   * usage_talk_and_text_unlimited pair above.
   */
  public static int usage_talk_unlimited = 0x7f1316a9;
  public static int usage_talk_unlimited_mapping = 0x7f1316aa;
  public static int usage_text_unlimited = 0x7f1316ab;
  public static int usage_text_unlimited_mapping = 0x7f1316ac;
  /**
   * usage_unlimited_data pairs with 0x7f1316b2. The description pair sorts between them.
   */
  public static int usage_unlimited_data = 0x7f1316af;
  public static int usage_unlimited_data_description = 0x7f1316b0;
  public static int usage_unlimited_data_description_mapping = 0x7f1316b1;
  public static int usage_unlimited_data_mapping = 0x7f1316b2;
  /**
   * The wireless data description has a separate bold_text pair. A screen that styles part of the
   * text reads both ids.
   */
  public static int usage_unlimited_wireless_data_description = 0x7f1316b3;
  public static int usage_unlimited_wireless_data_description_bold_text = 0x7f1316b4;
  public static int usage_unlimited_wireless_data_description_bold_text_mapping = 0x7f1316b5;
  public static int usage_unlimited_wireless_data_description_mapping = 0x7f1316b6;
  public static int usage_unlimited_wireless_data_title = 0x7f1316b7;
  public static int usage_unlimited_wireless_data_title_mapping = 0x7f1316b8;
  /**
   * The long and short not-available texts are separate from the usage_error names.
   */
  public static int usage_usage_details_not_available_long_text = 0x7f1316b9;
  public static int usage_usage_details_not_available_long_text_mapping = 0x7f1316ba;
  public static int usage_usage_details_not_available_short_text = 0x7f1316bb;
  public static int usage_usage_details_not_available_short_text_mapping = 0x7f1316bc;
  public static int usage_view_details = 0x7f1316bd;
  public static int usage_view_details_mapping = 0x7f1316be;
  /**
   * The bold_text name appears only as a _mapping field. The vip text pair follows it with both
   * forms.
   */
  public static int usage_vip_network_priority_access_bold_text_mapping = 0x7f1316bf;
  public static int usage_vip_network_priority_access_text = 0x7f1316c0;
  public static int usage_vip_network_priority_access_text_mapping = 0x7f1316c1;
  /**
   * The bill-cycle and 48-hour variants of the recent-changes message are separate pairs with
   * unrelated ids.
   */
  public static int usage_you_made_recent_changes_usage_wont_available_untill_next_bill_cycle = 0x7f1316c2;
  public static int usage_you_made_recent_changes_usage_wont_available_untill_next_bill_cycle_mapping = 0x7f1316c3;
  public static int usage_you_made_recent_changes_usage_wont_available_upto_48_hours = 0x7f1316c4;
  public static int usage_you_made_recent_changes_usage_wont_available_upto_48_hours_mapping = 0x7f1316c5;
  /**
   * These two vas_type names have no _mapping partners in this class.
   */
  public static int vas_type_apple_music = 0x7f131704;
  public static int vas_type_disney_plus = 0x7f131705;
  /**
   * The voicemail names sit after a skip from 0x7f131705 to 0x7f131729. The password names pair on
   * consecutive values after it.
   */
  public static int voicemail_details_text = 0x7f131729;
  public static int voicemail_details_text_mapping = 0x7f13172a;
  public static int voicemail_password_cancel_button = 0x7f13172b;
  public static int voicemail_password_cancel_button_mapping = 0x7f13172c;
  public static int voicemail_password_hint = 0x7f13172d;
  public static int voicemail_password_hint_mapping = 0x7f13172e;
  public static int voicemail_password_info_text = 0x7f13172f;
  public static int voicemail_password_info_text_mapping = 0x7f131730;
  public static int voicemail_password_update_button = 0x7f131731;
  public static int voicemail_password_update_button_mapping = 0x7f131732;
  public static int voicemail_password_update_failed_message = 0x7f131733;
  public static int voicemail_password_update_failed_message_mapping = 0x7f131734;
  public static int voicemail_password_update_failed_title = 0x7f131735;
  public static int voicemail_password_update_failed_title_mapping = 0x7f131736;
  public static int voicemail_password_update_success_message = 0x7f131737;
  public static int voicemail_password_update_success_message_mapping = 0x7f131738;
  public static int voicemail_password_update_success_title = 0x7f131739;
  public static int voicemail_password_update_success_title_mapping = 0x7f13173a;
  public static int voicemail_title = 0x7f13173b;
  public static int voicemail_title_mapping = 0x7f13173c;
  public static int voicemail_title_text = 0x7f13173d;
  public static int voicemail_title_text_mapping = 0x7f13173e;
  /**
   * The wireless promo link names hold int ids like the other url-like names, not link text.
   */
  public static int wireless_promo_button_one_link_1 = 0x7f13176b;
  public static int wireless_promo_button_one_link_1_mapping = 0x7f13176c;
  public static int wireless_promo_button_two_link_2 = 0x7f13176d;
  public static int wireless_promo_button_two_link_2_mapping = 0x7f13176e;
  /**
   * The overage notice and running-low notice are the last pairs, ending at 0x7f131773.
   */
  public static int you_have_overage_charges = 0x7f131770;
  public static int you_have_overage_charges_mapping = 0x7f131771;
  public static int youre_running_low = 0x7f131772;
  public static int youre_running_low_mapping = 0x7f131773;

  /**
   * Because the constructor is private, no instance can be made from outside the class. Every
   * field is therefore read statically as R$string.name.
   */
  private R$string() {}
}
