/*
 * Maps 800 string resource names to integer ids, one public static int field for each name. Every
 * value here has the 0x7f13 prefix in its high sixteen bits, so all 800 ids fall in one resource
 * type. Code hands a field's value to Android resource calls such as Resources.getString(int) or
 * Context.getString(int), and those calls return the text. No field depends on another, no method
 * reads them, and the class keeps no other state, so fields can be read in any order. A name
 * ending in _mapping is an id of its own, separate from the field without that suffix.
 */
package com.evlatra.myaccount;

/**
 * Only holds static int fields and cannot be subclassed, because it is final, or instantiated from
 * outside, because its sole constructor is private. The field values are not final, so none of
 * them is a compile-time constant. Each use reads the field at run time and gets whatever value it
 * holds then, rather than the number being copied into the calling code. For the same reason these
 * fields cannot be used as switch case labels or as annotation values; code that needs that must
 * compare them with if statements instead.
 */
public final class R$string {
    /**
     * Android packs a resource id as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. Traced for this field, 0x7f130058 splits into package 0x7f, type 0x13 and entry
     * 0x0058, which is 88 in decimal. Every field in the class shares the 0x7f13 prefix, so only
     * the low four hex digits differ. The upper half must stay intact when these values are stored
     * or sent elsewhere: a narrowing cast to short or char would keep only the entry index.
     */
    public static int action_happy_hour = 0x7f130058;
    /**
     * The next field jumps from 0x7f130059 to 0x7f1300ac, a step of 0x53, which is 83. The ids in
     * this class are not consecutive, so one id cannot be computed from another by adding an
     * offset or counting fields. Code that needs a specific string must name its field, or look
     * the name up at run time. Any array or map keyed by these ids must treat them as sparse keys,
     * not as dense indexes.
     */
    public static int adb_default_custom_id = 0x7f130059;
    /**
     * Here a base name and its _mapping sibling sit one apart, 0x7f1300ac and 0x7f1300ad. The same
     * holds for the next three pairs, ending at 0x7f1300b0 and 0x7f1300b1. That gap of one is only
     * a result of name order, not a rule. The all_account_status pair below shows a wider gap.
     * Code must read each _mapping field by its own name and never compute it as the base id plus
     * one.
     */
    public static int add_line_new_device_url = 0x7f1300ac;
    public static int add_line_new_device_url_mapping = 0x7f1300ad;
    public static int add_line_own_device_url = 0x7f1300ae;
    public static int add_line_own_device_url_mapping = 0x7f1300af;
    public static int add_line_url = 0x7f1300b0;
    public static int add_line_url_mapping = 0x7f1300b1;
    /**
     * This id, 0x7f130138, follows 0x7f1300b1 with a step of 0x87, or 135. Ids rise with the name
     * order down most of this list, but the distance between neighbours varies widely. Reordering
     * or renaming a field here does not change its value. Only the number assigned in the
     * declaration decides which resource a lookup reaches.
     */
    public static int advertisement_default_custom_id = 0x7f130138;
    /**
     * Several names below end in _prod, and a few have a _qa counterpart. One pair is the
     * captcha-path pair at 0x7f13020f and 0x7f130210, another the security client-id trio near the
     * end. Each suffix is a separate id with its own string. Nothing in this class picks one over
     * the other; whichever code reads these fields chooses which id to pass. Reading one never
     * falls back to the other.
     */
    public static int akamai_semafone_environment_prod = 0x7f13013d;
    public static int algolia_api_key_prod = 0x7f130143;
    public static int algolia_application_id_prod = 0x7f130144;
    public static int algolia_index_name_prod = 0x7f130145;
    public static int all_account_name = 0x7f130146;
    public static int all_account_name_mapping = 0x7f130147;
    /**
     * all_account_status is 0x7f130148 and all_account_status_mapping is 0x7f13014b, three apart
     * rather than one. The two cancelled entries, 0x7f130149 and 0x7f13014a, sort between them by
     * name. In the same way the two suspended entries, 0x7f13014c and 0x7f13014d, follow the
     * mapping field, because underscore-then-s sorts after underscore-then-m. This is the case
     * that rules out deriving a _mapping id as base plus one.
     */
    public static int all_account_status = 0x7f130148;
    public static int all_account_status_cancelled = 0x7f130149;
    public static int all_account_status_cancelled_mapping = 0x7f13014a;
    public static int all_account_status_mapping = 0x7f13014b;
    public static int all_account_status_suspended = 0x7f13014c;
    public static int all_account_status_suspended_mapping = 0x7f13014d;
    public static int all_lob_internet_title = 0x7f13014e;
    public static int all_lob_internet_title_mapping = 0x7f13014f;
    public static int all_lob_mobile_title = 0x7f130150;
    public static int all_lob_mobile_title_mapping = 0x7f130151;
    /**
     * The two prepaid account status names also interleave with their _mapping siblings.
     * all_prepaid_account_postpaid_status, 0x7f130152, and its mapping, 0x7f130153, come before
     * all_prepaid_account_status, 0x7f130154, and its mapping, 0x7f130155. That is because
     * "postpaid" sorts before "status" at that character. Lookups by name are exact and case
     * sensitive, so a one-character slip in a name string yields no match rather than the nearby
     * entry.
     */
    public static int all_prepaid_account_postpaid_status = 0x7f130152;
    public static int all_prepaid_account_postpaid_status_mapping = 0x7f130153;
    public static int all_prepaid_account_status = 0x7f130154;
    public static int all_prepaid_account_status_mapping = 0x7f130155;
    public static int all_toolbar_close_button = 0x7f130156;
    public static int all_toolbar_close_button_mapping = 0x7f130157;
    public static int all_toolbar_search_bar = 0x7f130158;
    public static int all_toolbar_search_bar_mapping = 0x7f130159;
    public static int all_toolbar_search_button = 0x7f13015a;
    public static int all_toolbar_search_button_mapping = 0x7f13015b;
    /**
     * From here to the end of the base-url block, no name has a _mapping sibling. Each of these
     * stands alone as a single id, 0x7f13020c through 0x7f130259 with gaps. Code that expects a
     * _mapping partner for every name would find none for these entries. Such code must check the
     * result of a name lookup instead of assuming it succeeds.
     */
    public static int api_xtra_offer = 0x7f13020c;
    public static int app_akamai_captcha_path_prod = 0x7f13020f;
    public static int app_akamai_captcha_path_qa = 0x7f130210;
    public static int app_akamai_config_path = 0x7f130211;
    public static int app_akamai_features_path = 0x7f130212;
    public static int app_akamai_localization_path = 0x7f130213;
    public static int app_akamai_semafone_path_prod = 0x7f130214;
    public static int app_brand = 0x7f130215;
    /**
     * app_client_id, app_id and app_id_body are three distinct ids, 0x7f130216, 0x7f130217 and
     * 0x7f130218. A shared prefix in names creates no link between the resources. Code that wants
     * both app_id and app_id_body must read two fields. Neither value can be derived from the
     * other.
     */
    public static int app_client_id = 0x7f130216;
    public static int app_id = 0x7f130217;
    public static int app_id_body = 0x7f130218;
    public static int app_info = 0x7f130219;
    /**
     * The step from app_info at 0x7f130219 to this field at 0x7f13021d is 4, and the next field
     * jumps by 2 to 0x7f13021f. Gaps of this size are common throughout the class. They carry no
     * meaning a maintainer can rely on, so tests or tools must never assert particular spacing
     * between neighbouring ids.
     */
    public static int app_name_fido = 0x7f13021d;
    public static int app_realm_fido = 0x7f13021f;
    public static int app_realm_fido_caps = 0x7f130220;
    public static int app_rogers_package_name = 0x7f130221;
    public static int app_version = 0x7f130222;
    public static int application_shortcuts_feature_config_key = 0x7f130224;
    /**
     * This is one of several single fields whose names end in _prod with no _qa or _mapping
     * partner in this class. The int is only a handle, and the text behind it lives in the
     * resource table, not here. Changing which string code uses means changing which field it
     * reads, not editing this number.
     */
    public static int auth_end_point_prod = 0x7f130235;
    public static int badge_ban_message = 0x7f130248;
    public static int badge_ban_message_mapping = 0x7f130249;
    public static int badge_ban_title = 0x7f13024a;
    public static int badge_ban_title_mapping = 0x7f13024b;
    public static int badge_ctn_no_login_title = 0x7f13024c;
    public static int badge_ctn_no_login_title_mapping = 0x7f13024d;
    public static int badge_login_message = 0x7f13024e;
    public static int badge_login_message_mapping = 0x7f13024f;
    public static int base_akamai_env_prod = 0x7f130252;
    public static int base_akamai_env_qa_01 = 0x7f130253;
    public static int base_akamai_url = 0x7f130254;
    public static int base_alt_micro_service_api_url_prod = 0x7f130255;
    public static int base_api_url_prod = 0x7f130256;
    public static int base_chat_app_service_api_url_prod = 0x7f130257;
    public static int base_micro_service_api_url_prod = 0x7f130258;
    public static int base_ms_service_api_url_prod = 0x7f130259;
    public static int billing_title = 0x7f1303d4;
    public static int billing_title_mapping = 0x7f1303d5;
    /**
     * From this field on, ids jump from the 0x7f1302 range to 0x7f1303 and then 0x7f1304 within a
     * few lines. Between billing_title_mapping at 0x7f1303d5 and this field at 0x7f130429 the step
     * is 0x54, or 84. Numeric range checks such as "between the first and last login id" are
     * therefore unsound: any range drawn over these values includes numbers that match no field
     * here.
     */
    public static int canada_post_api_url = 0x7f130429;
    public static int change_telephone_number_url = 0x7f130491;
    public static int change_telephone_number_url_mapping = 0x7f130492;
    public static int chat_base_url = 0x7f13049a;
    public static int chat_base_url_mapping = 0x7f13049b;
    public static int chat_name = 0x7f13049c;
    /**
     * The four fields from here on are not in id order. The field on the line just before the next
     * pair of base strings holds 0x7f1304a6, which is lower than this field's 0x7f1304a7, even
     * though its name sorts later. Declaration order in this class is by name, not by id. Code
     * that sorts fields by value, or binary-searches the ids, must sort them first rather than
     * trust the listing order.
     */
    public static int com_braze_api_key = 0x7f1304a7;
    public static int com_braze_custom_endpoint = 0x7f1304a8;
    /**
     * This field, 0x7f1304ac, sits four above 0x7f1304a8 on the line before, with no field in
     * between. Neighbouring lines in this class can therefore differ by any amount. Only the named
     * field identifies a resource.
     */
    public static int com_braze_firebase_cloud_messaging_sender_id = 0x7f1304ac;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1304a6;
    public static int confirm_plan_change_contact_us_url = 0x7f13054c;
    public static int confirm_plan_change_contact_us_url_mapping = 0x7f13054d;
    public static int contentful_banner_env_prod = 0x7f130572;
    public static int contentful_banner_token_prod = 0x7f130573;
    public static int contentful_env_prod = 0x7f130574;
    public static int contentful_token_prod = 0x7f130575;
    public static int data_bytes_dialog_wifi_body = 0x7f1305ca;
    public static int data_bytes_dialog_wifi_body_mapping = 0x7f1305cb;
    public static int data_bytes_dialog_wifi_title = 0x7f1305cc;
    public static int data_bytes_dialog_wifi_title_mapping = 0x7f1305cd;
    public static int data_bytes_no_connection_body = 0x7f1305f0;
    public static int data_bytes_no_connection_body_mapping = 0x7f1305f1;
    public static int data_bytes_no_connection_title = 0x7f1305f2;
    public static int data_bytes_no_connection_title_mapping = 0x7f1305f3;
    /**
     * A run of single ids with no _mapping sibling starts here and continues through the project
     * and storage names further down. The values are plain ints like every other field. How any
     * library consumes the matching strings is outside this class. Renaming one of these fields
     * breaks every reference to it at compile time, but a lookup by name string only fails when it
     * runs.
     */
    public static int default_web_client_id = 0x7f13066d;
    public static int delete_profile_page_sso_url = 0x7f13067d;
    public static int delete_profile_page_sso_url_mapping = 0x7f13067e;
    public static int demo_header = 0x7f130681;
    public static int demo_header_mapping = 0x7f130682;
    public static int demo_profile_title = 0x7f130683;
    public static int demo_profile_title_mapping = 0x7f130684;
    public static int demo_usage_title = 0x7f130685;
    public static int demo_usage_title_mapping = 0x7f130686;
    public static int dialog_cancel_button = 0x7f1306a1;
    public static int dialog_cancel_button_mapping = 0x7f1306a2;
    public static int dialog_continue_button = 0x7f1306a5;
    public static int dialog_continue_button_mapping = 0x7f1306a6;
    public static int dialog_delete_button = 0x7f1306a7;
    public static int dialog_delete_button_mapping = 0x7f1306a8;
    public static int dialog_fido_web_button = 0x7f1306a9;
    public static int dialog_fido_web_button_mapping = 0x7f1306aa;
    public static int dialog_login_button = 0x7f1306ab;
    public static int dialog_login_button_mapping = 0x7f1306ac;
    public static int dialog_ok_button = 0x7f1306b5;
    public static int dialog_ok_button_mapping = 0x7f1306b6;
    /**
     * The pin-expired pair uses suffixes _no_btn and _yes_btn. Each has its own _mapping, giving
     * four ids, 0x7f1306b9 to 0x7f1306bc, in strict sequence because the names sort that way. Each
     * button label must be fetched by its own field; there is no shared id for the pair.
     */
    public static int dialog_pin_error_code_expired_no_btn = 0x7f1306b9;
    public static int dialog_pin_error_code_expired_no_btn_mapping = 0x7f1306ba;
    public static int dialog_pin_error_code_expired_yes_btn = 0x7f1306bb;
    public static int dialog_pin_error_code_expired_yes_btn_mapping = 0x7f1306bc;
    public static int dialog_recover_password_message = 0x7f1306c1;
    public static int dialog_recover_password_message_mapping = 0x7f1306c2;
    public static int dialog_rogers_app_store_button = 0x7f1306c3;
    public static int dialog_rogers_app_store_button_mapping = 0x7f1306c4;
    public static int dialog_rogers_web_button = 0x7f1306c5;
    public static int dialog_rogers_web_button_mapping = 0x7f1306c6;
    public static int dialog_username_changed_message = 0x7f1306c8;
    public static int dialog_username_changed_message_mapping = 0x7f1306c9;
    public static int eas_app_name = 0x7f1306d1;
    public static int eas_app_name_mapping = 0x7f1306d2;
    public static int eas_client_id_prod = 0x7f1306d3;
    public static int eas_ctn_signin_button = 0x7f1306d4;
    public static int eas_ctn_signin_button_mapping = 0x7f1306d5;
    public static int eas_dialog_error_account_suspended_message = 0x7f1306d6;
    public static int eas_dialog_error_account_suspended_message_mapping = 0x7f1306d7;
    public static int eas_dialog_success_title = 0x7f1306d8;
    public static int eas_dialog_success_title_mapping = 0x7f1306d9;
    public static int eas_generic_error_header = 0x7f1306da;
    public static int eas_generic_error_header_mapping = 0x7f1306db;
    public static int eas_generic_error_message = 0x7f1306dc;
    public static int eas_generic_error_message_mapping = 0x7f1306dd;
    public static int eas_passkey_sso_url = 0x7f1306de;
    public static int eas_passkey_sso_url_mapping = 0x7f1306df;
    public static int eas_signin_button = 0x7f1306e0;
    public static int eas_signin_button_mapping = 0x7f1306e1;
    public static int eas_signup_button = 0x7f1306e2;
    public static int eas_signup_button_mapping = 0x7f1306e3;
    public static int edit_sms_notifications_enrolled_text = 0x7f1306e4;
    public static int edit_sms_notifications_enrolled_text_mapping = 0x7f1306e5;
    public static int edit_sms_notifications_header_text = 0x7f1306e6;
    public static int edit_sms_notifications_header_text_mapping = 0x7f1306e7;
    public static int edit_sms_notifications_not_enrolled_text = 0x7f1306e8;
    public static int edit_sms_notifications_not_enrolled_text_mapping = 0x7f1306e9;
    public static int english_info_label = 0x7f1306ee;
    public static int english_info_label_mapping = 0x7f1306ef;
    public static int error_dialog_add_data_unavailable_message = 0x7f1306f5;
    public static int error_dialog_add_data_unavailable_message_mapping = 0x7f1306f6;
    public static int error_dialog_add_data_unavailable_title = 0x7f1306f7;
    public static int error_dialog_add_data_unavailable_title_mapping = 0x7f1306f8;
    public static int error_dialog_generic_message = 0x7f1306f9;
    public static int error_dialog_generic_message_mapping = 0x7f1306fa;
    public static int error_dialog_generic_title = 0x7f1306fb;
    public static int error_dialog_generic_title_mapping = 0x7f1306fc;
    public static int error_open_web_page = 0x7f130708;
    public static int error_open_web_page_mapping = 0x7f130709;
    public static int fido_app_name = 0x7f13072a;
    public static int fido_eas_forgot_username_url = 0x7f13072b;
    public static int fido_eas_forgot_username_url_mapping = 0x7f13072c;
    public static int fido_file_provider_authority = 0x7f13072d;
    public static int fido_sso_deeplink_url = 0x7f13072e;
    public static int fido_xtra_faq_url = 0x7f13072f;
    public static int fido_xtra_header = 0x7f130730;
    public static int fido_xtra_header_mapping = 0x7f130731;
    public static int fidoxtra_web_url = 0x7f130732;
    public static int fidoxtra_web_url_params = 0x7f130733;
    public static int fidoxtra_web_url_params_mapping = 0x7f130734;
    public static int fidoxtra_web_url_qa = 0x7f130735;
    /**
     * These config-style names, from the database url through the storage bucket, have no _mapping
     * partner. They occupy 0x7f13074c and 0x7f130813 to 0x7f130823 with large gaps between. If any
     * code resolves them by name at run time with Resources.getIdentifier, that call returns 0 for
     * a name that does not exist. Such code must treat 0 as "not found" rather than pass it on to
     * getString.
     */
    public static int firebase_database_url = 0x7f13074c;
    public static int french_info_label = 0x7f13080f;
    public static int french_info_label_mapping = 0x7f130810;
    public static int gcm_defaultSenderId = 0x7f130813;
    public static int google_api_key = 0x7f13081f;
    public static int google_app_id = 0x7f130820;
    public static int google_crash_reporting_api_key = 0x7f130821;
    public static int google_map_api_key = 0x7f130822;
    public static int google_storage_bucket = 0x7f130823;
    public static int inbox_messages_title = 0x7f130845;
    public static int inbox_messages_title_mapping = 0x7f130846;
    public static int inbox_no_messages_description = 0x7f130847;
    public static int inbox_no_messages_description_mapping = 0x7f130848;
    public static int inbox_no_messages_title = 0x7f130849;
    public static int inbox_no_messages_title_mapping = 0x7f13084a;
    public static int inbox_unread_message_content_description = 0x7f13084b;
    public static int inbox_unread_message_content_description_mapping = 0x7f13084c;
    public static int internet_badge_name = 0x7f130870;
    public static int internet_badge_name_mapping = 0x7f130871;
    public static int internet_equipment_title = 0x7f130886;
    public static int internet_equipment_title_mapping = 0x7f130887;
    public static int internet_plan_title = 0x7f13090d;
    public static int internet_plan_title_mapping = 0x7f13090e;
    public static int internet_usage_title = 0x7f13092b;
    public static int internet_usage_title_mapping = 0x7f13092c;
    public static int leaving_app_dialog_message = 0x7f13096f;
    public static int leaving_app_dialog_message_mapping = 0x7f130970;
    public static int leaving_app_dialog_title = 0x7f130971;
    public static int leaving_app_dialog_title_mapping = 0x7f130972;
    public static int licenses_title = 0x7f130999;
    public static int licenses_title_mapping = 0x7f13099a;
    public static int link_fido_community_page = 0x7f13099b;
    public static int link_fido_community_page_mapping = 0x7f13099c;
    public static int link_fido_contact_us_page = 0x7f13099d;
    public static int link_fido_contact_us_page_mapping = 0x7f13099e;
    public static int link_fido_eas_register_page = 0x7f13099f;
    public static int link_fido_eas_register_page_mapping = 0x7f1309a0;
    public static int link_fido_edit_contact_billing_profile_page = 0x7f1309a1;
    public static int link_fido_edit_contact_billing_profile_page_mapping = 0x7f1309a2;
    public static int link_fido_edit_login_profile_page = 0x7f1309a3;
    public static int link_fido_edit_login_profile_page_mapping = 0x7f1309a4;
    public static int link_fido_find_store_page = 0x7f1309a5;
    public static int link_fido_find_store_page_mapping = 0x7f1309a6;
    public static int link_fido_forgot_username_page = 0x7f1309a7;
    public static int link_fido_forgot_username_page_mapping = 0x7f1309a8;
    public static int link_fido_home_page = 0x7f1309a9;
    public static int link_fido_home_page_mapping = 0x7f1309aa;
    public static int link_fido_internet_speed_test_page = 0x7f1309ab;
    public static int link_fido_internet_speed_test_page_mapping = 0x7f1309ac;
    public static int link_fido_on_messenger_page = 0x7f1309ad;
    public static int link_fido_on_messenger_page_mapping = 0x7f1309ae;
    public static int link_fido_on_twitter_page = 0x7f1309af;
    public static int link_fido_on_twitter_page_mapping = 0x7f1309b0;
    public static int link_fido_password_reset_page = 0x7f1309b1;
    public static int link_fido_password_reset_page_mapping = 0x7f1309b2;
    public static int link_fido_profile_page = 0x7f1309b3;
    public static int link_fido_profile_page_mapping = 0x7f1309b4;
    public static int link_fido_register_page = 0x7f1309b5;
    public static int link_fido_register_page_mapping = 0x7f1309b6;
    public static int link_fido_remove_profile_page = 0x7f1309b7;
    public static int link_fido_remove_profile_page_mapping = 0x7f1309b8;
    public static int link_rogers_home_page = 0x7f1309b9;
    public static int link_rogers_home_page_mapping = 0x7f1309ba;
    public static int login_button = 0x7f1309bd;
    public static int login_button_mapping = 0x7f1309be;
    public static int login_ctn_auth_button = 0x7f1309bf;
    public static int login_ctn_auth_button_mapping = 0x7f1309c0;
    public static int login_dialog_account_locked_message = 0x7f1309c1;
    public static int login_dialog_account_locked_message_mapping = 0x7f1309c2;
    public static int login_dialog_account_locked_title = 0x7f1309c3;
    public static int login_dialog_account_locked_title_mapping = 0x7f1309c4;
    public static int login_dialog_auth_required_message = 0x7f1309c5;
    public static int login_dialog_auth_required_message_mapping = 0x7f1309c6;
    public static int login_dialog_auth_required_title = 0x7f1309c7;
    public static int login_dialog_auth_required_title_mapping = 0x7f1309c8;
    public static int login_dialog_confirmation_agree_button = 0x7f1309c9;
    public static int login_dialog_confirmation_agree_button_mapping = 0x7f1309ca;
    public static int login_dialog_confirmation_message = 0x7f1309cb;
    public static int login_dialog_confirmation_message_mapping = 0x7f1309cc;
    public static int login_dialog_confirmation_title = 0x7f1309cd;
    public static int login_dialog_confirmation_title_mapping = 0x7f1309ce;
    public static int login_dialog_ctn_auth_message = 0x7f1309cf;
    public static int login_dialog_ctn_auth_message_mapping = 0x7f1309d0;
    public static int login_dialog_ctn_auth_negative_button = 0x7f1309d1;
    public static int login_dialog_ctn_auth_negative_button_mapping = 0x7f1309d2;
    public static int login_dialog_ctn_auth_positive_button = 0x7f1309d3;
    public static int login_dialog_ctn_auth_positive_button_mapping = 0x7f1309d4;
    public static int login_dialog_ctn_auth_title = 0x7f1309d5;
    public static int login_dialog_ctn_auth_title_mapping = 0x7f1309d6;
    /**
     * The error title and message names carry suffixes such as 400, 401, 404, 500, 503, 590 and
     * rc01. Each suffix is just part of a name. Messages run 0x7f1309d7 to 0x7f1309e4 and titles
     * 0x7f1309e5 to 0x7f1309f2, every base followed at once by its _mapping. A code that falls
     * outside these suffixes has no field here. Any lookup built from such a suffix must handle
     * that case, for example by using the generic error title and message pair further down.
     */
    public static int login_dialog_error_message_400 = 0x7f1309d7;
    public static int login_dialog_error_message_400_mapping = 0x7f1309d8;
    public static int login_dialog_error_message_401 = 0x7f1309d9;
    public static int login_dialog_error_message_401_mapping = 0x7f1309da;
    public static int login_dialog_error_message_404 = 0x7f1309db;
    public static int login_dialog_error_message_404_mapping = 0x7f1309dc;
    public static int login_dialog_error_message_500 = 0x7f1309dd;
    public static int login_dialog_error_message_500_mapping = 0x7f1309de;
    public static int login_dialog_error_message_503 = 0x7f1309df;
    public static int login_dialog_error_message_503_mapping = 0x7f1309e0;
    public static int login_dialog_error_message_590 = 0x7f1309e1;
    public static int login_dialog_error_message_590_mapping = 0x7f1309e2;
    public static int login_dialog_error_message_rc01 = 0x7f1309e3;
    public static int login_dialog_error_message_rc01_mapping = 0x7f1309e4;
    public static int login_dialog_error_title_400 = 0x7f1309e5;
    public static int login_dialog_error_title_400_mapping = 0x7f1309e6;
    public static int login_dialog_error_title_401 = 0x7f1309e7;
    public static int login_dialog_error_title_401_mapping = 0x7f1309e8;
    public static int login_dialog_error_title_404 = 0x7f1309e9;
    public static int login_dialog_error_title_404_mapping = 0x7f1309ea;
    public static int login_dialog_error_title_500 = 0x7f1309eb;
    public static int login_dialog_error_title_500_mapping = 0x7f1309ec;
    public static int login_dialog_error_title_503 = 0x7f1309ed;
    public static int login_dialog_error_title_503_mapping = 0x7f1309ee;
    public static int login_dialog_error_title_590 = 0x7f1309ef;
    public static int login_dialog_error_title_590_mapping = 0x7f1309f0;
    public static int login_dialog_error_title_rc01 = 0x7f1309f1;
    public static int login_dialog_error_title_rc01_mapping = 0x7f1309f2;
    /**
     * The generic error pair follows the numbered series. Its ids run 0x7f1309f3 to 0x7f1309f6.
     * Any caller that picks a numbered title or message by suffix can use these fields as its
     * default, since they do not depend on any suffix. This class itself chooses nothing; it only
     * supplies the four ids.
     */
    public static int login_dialog_generic_error_message = 0x7f1309f3;
    public static int login_dialog_generic_error_message_mapping = 0x7f1309f4;
    public static int login_dialog_generic_error_title = 0x7f1309f5;
    public static int login_dialog_generic_error_title_mapping = 0x7f1309f6;
    public static int login_dialog_incorrect_login_message = 0x7f1309f7;
    public static int login_dialog_incorrect_login_message_mapping = 0x7f1309f8;
    public static int login_dialog_incorrect_login_title = 0x7f1309f9;
    public static int login_dialog_incorrect_login_title_mapping = 0x7f1309fa;
    public static int login_dialog_no_accounts_message = 0x7f1309fb;
    public static int login_dialog_no_accounts_message_mapping = 0x7f1309fc;
    public static int login_dialog_no_accounts_title = 0x7f1309fd;
    public static int login_dialog_no_accounts_title_mapping = 0x7f1309fe;
    public static int login_dialog_prepaid_account_message = 0x7f1309ff;
    public static int login_dialog_prepaid_account_message_mapping = 0x7f130a00;
    public static int login_dialog_prepaid_account_title = 0x7f130a01;
    public static int login_dialog_prepaid_account_title_mapping = 0x7f130a02;
    public static int login_dialog_select_account_title = 0x7f130a03;
    public static int login_dialog_select_account_title_mapping = 0x7f130a04;
    public static int login_forgot_password_button = 0x7f130a05;
    public static int login_forgot_password_button_mapping = 0x7f130a06;
    public static int login_message = 0x7f130a07;
    public static int login_message_mapping = 0x7f130a08;
    public static int login_remember_me_title = 0x7f130a09;
    public static int login_remember_me_title_mapping = 0x7f130a0a;
    public static int login_required_dialog_message = 0x7f130a0b;
    public static int login_required_dialog_message_mapping = 0x7f130a0c;
    public static int login_required_dialog_title = 0x7f130a0d;
    public static int login_required_dialog_title_mapping = 0x7f130a0e;
    public static int login_sign_up_button = 0x7f130a0f;
    public static int login_sign_up_button_mapping = 0x7f130a10;
    public static int login_username_hint = 0x7f130a11;
    public static int login_username_hint_mapping = 0x7f130a12;
    public static int main_tab_billing_title = 0x7f130a5c;
    public static int main_tab_billing_title_mapping = 0x7f130a5d;
    public static int main_tab_inbox_title = 0x7f130a5e;
    public static int main_tab_inbox_title_mapping = 0x7f130a5f;
    public static int main_tab_more_title = 0x7f130a60;
    public static int main_tab_more_title_mapping = 0x7f130a61;
    public static int main_tab_service_title = 0x7f130a64;
    public static int main_tab_service_title_mapping = 0x7f130a65;
    public static int main_tab_support_title = 0x7f130a68;
    public static int main_tab_support_title_mapping = 0x7f130a69;
    public static int maintenance_error_message = 0x7f130a6a;
    public static int maintenance_error_message_mapping = 0x7f130a6b;
    public static int maintenance_error_title = 0x7f130a6c;
    public static int maintenance_error_title_mapping = 0x7f130a6d;
    public static int manage_added_data_button_title = 0x7f130a72;
    public static int manage_added_data_button_title_mapping = 0x7f130a73;
    public static int more_data_byte_message = 0x7f130afc;
    public static int more_data_byte_message_mapping = 0x7f130afd;
    public static int more_data_byte_title = 0x7f130afe;
    public static int more_data_byte_title_mapping = 0x7f130aff;
    public static int more_faq_title = 0x7f130b06;
    public static int more_faq_title_mapping = 0x7f130b07;
    public static int more_fido_extra_message = 0x7f130b08;
    public static int more_fido_extra_message_mapping = 0x7f130b09;
    public static int more_fido_extra_title = 0x7f130b0a;
    public static int more_fido_extra_title_mapping = 0x7f130b0b;
    public static int more_profile_message = 0x7f130b18;
    public static int more_profile_message_mapping = 0x7f130b19;
    public static int more_profile_title = 0x7f130b1c;
    public static int more_profile_title_mapping = 0x7f130b1d;
    public static int more_terms_and_conditions_title = 0x7f130b24;
    public static int more_terms_and_conditions_title_mapping = 0x7f130b25;
    public static int more_terms_title = 0x7f130b26;
    public static int more_terms_title_mapping = 0x7f130b27;
    public static int more_whats_new_message = 0x7f130b28;
    public static int more_whats_new_message_mapping = 0x7f130b29;
    public static int more_whats_new_title = 0x7f130b2a;
    public static int more_whats_new_title_mapping = 0x7f130b2b;
    public static int network_aid_target_url = 0x7f130b7c;
    public static int network_aid_target_url_mapping = 0x7f130b7d;
    public static int no_accounts_linked_body = 0x7f130b7e;
    public static int no_accounts_linked_body_mapping = 0x7f130b7f;
    public static int no_accounts_linked_header = 0x7f130b80;
    public static int no_accounts_linked_header_mapping = 0x7f130b81;
    public static int no_accounts_linked_negative_button_text = 0x7f130b82;
    public static int no_accounts_linked_negative_button_text_mapping = 0x7f130b83;
    public static int no_accounts_linked_positive_button_text = 0x7f130b84;
    public static int no_accounts_linked_positive_button_text_mapping = 0x7f130b85;
    public static int no_accounts_linked_url = 0x7f130b86;
    public static int no_accounts_linked_url_mapping = 0x7f130b87;
    public static int omniture_app_id = 0x7f130bd8;
    public static int omniture_app_ref = 0x7f130bd9;
    public static int omniture_dev_app_id = 0x7f130bda;
    public static int onboarding_close_button = 0x7f130bdb;
    public static int onboarding_close_button_mapping = 0x7f130bdc;
    public static int onboarding_finish_button = 0x7f130bdd;
    public static int onboarding_finish_button_mapping = 0x7f130bde;
    public static int onboarding_header = 0x7f130bdf;
    public static int onboarding_header_mapping = 0x7f130be0;
    /**
     * The older onboarding series has five numbered messages and five numbered titles, 1 through
     * 5, each with a _mapping. Messages take 0x7f130be1 to 0x7f130bea and titles 0x7f130bed to
     * 0x7f130bf6, with the two button entries between them. A loop that asks for index 6 of this
     * series finds no field, unlike the v4_0 series, which goes to 6.
     */
    public static int onboarding_message_1 = 0x7f130be1;
    public static int onboarding_message_1_mapping = 0x7f130be2;
    public static int onboarding_message_2 = 0x7f130be3;
    public static int onboarding_message_2_mapping = 0x7f130be4;
    public static int onboarding_message_3 = 0x7f130be5;
    public static int onboarding_message_3_mapping = 0x7f130be6;
    public static int onboarding_message_4 = 0x7f130be7;
    public static int onboarding_message_4_mapping = 0x7f130be8;
    public static int onboarding_message_5 = 0x7f130be9;
    public static int onboarding_message_5_mapping = 0x7f130bea;
    public static int onboarding_next_button = 0x7f130beb;
    public static int onboarding_next_button_mapping = 0x7f130bec;
    public static int onboarding_title_1 = 0x7f130bed;
    public static int onboarding_title_1_mapping = 0x7f130bee;
    public static int onboarding_title_2 = 0x7f130bef;
    public static int onboarding_title_2_mapping = 0x7f130bf0;
    public static int onboarding_title_3 = 0x7f130bf1;
    public static int onboarding_title_3_mapping = 0x7f130bf2;
    public static int onboarding_title_4 = 0x7f130bf3;
    public static int onboarding_title_4_mapping = 0x7f130bf4;
    public static int onboarding_title_5 = 0x7f130bf5;
    public static int onboarding_title_5_mapping = 0x7f130bf6;
    /**
     * The phone-upgrade and plan-change names come as fallback and target pairs, each with a
     * _mapping, four ids per feature. For phone upgrade these are 0x7f130d52 to 0x7f130d55, and
     * for plan change 0x7f130d63 to 0x7f130d66. Fallback sorts before target, so within each group
     * the fallback ids are always the lower two.
     */
    public static int phone_upgrade_web_fallback_url = 0x7f130d52;
    public static int phone_upgrade_web_fallback_url_mapping = 0x7f130d53;
    public static int phone_upgrade_web_target_url = 0x7f130d54;
    public static int phone_upgrade_web_target_url_mapping = 0x7f130d55;
    public static int plan_change_web_fallback_url = 0x7f130d63;
    public static int plan_change_web_fallback_url_mapping = 0x7f130d64;
    public static int plan_change_web_target_url = 0x7f130d65;
    public static int plan_change_web_target_url_mapping = 0x7f130d66;
    public static int plan_ppc_tabview_url = 0x7f130d9b;
    public static int plan_ppc_tabview_url_mapping = 0x7f130d9c;
    public static int ppc_tvm_offercentral_url = 0x7f130f52;
    public static int ppc_tvm_offercentral_url_mapping = 0x7f130f53;
    public static int ppc_tvm_topups_url = 0x7f130f54;
    public static int ppc_tvm_topups_url_mapping = 0x7f130f55;
    public static int profile_remove_profile_dialog_message = 0x7f130f5e;
    public static int profile_remove_profile_dialog_message_mapping = 0x7f130f5f;
    public static int profile_remove_profile_dialog_title = 0x7f130f60;
    public static int profile_remove_profile_dialog_title_mapping = 0x7f130f61;
    public static int profile_setting_shake_to_activate_data_bytes = 0x7f130f62;
    public static int profile_setting_shake_to_activate_data_bytes_mapping = 0x7f130f63;
    public static int profile_settings_account_title = 0x7f130f64;
    public static int profile_settings_account_title_mapping = 0x7f130f65;
    /**
     * The apartment and house address format names are separate ids, 0x7f130f68 and 0x7f130faa,
     * far apart because other profile_settings names sort between them. Their text is used as a
     * format pattern only if the caller passes it to a formatter. The ids alone say nothing about
     * how many arguments that text expects.
     */
    public static int profile_settings_apartment_address_format = 0x7f130f68;
    public static int profile_settings_apartment_address_format_mapping = 0x7f130f69;
    public static int profile_settings_billing_address_title = 0x7f130f6c;
    public static int profile_settings_billing_address_title_mapping = 0x7f130f6d;
    public static int profile_settings_billing_info_title = 0x7f130f6e;
    public static int profile_settings_billing_info_title_mapping = 0x7f130f6f;
    public static int profile_settings_billing_type_online = 0x7f130f70;
    public static int profile_settings_billing_type_online_mapping = 0x7f130f71;
    public static int profile_settings_billing_type_paper = 0x7f130f72;
    public static int profile_settings_billing_type_paper_mapping = 0x7f130f73;
    public static int profile_settings_billing_type_title = 0x7f130f74;
    public static int profile_settings_billing_type_title_mapping = 0x7f130f75;
    public static int profile_settings_change_my_sim_card = 0x7f130f76;
    public static int profile_settings_change_my_sim_card_mapping = 0x7f130f77;
    public static int profile_settings_change_my_wireless_number = 0x7f130f78;
    public static int profile_settings_change_my_wireless_number_mapping = 0x7f130f79;
    public static int profile_settings_contact_info_business_phone_title = 0x7f130f7a;
    public static int profile_settings_contact_info_business_phone_title_mapping = 0x7f130f7b;
    public static int profile_settings_contact_info_email_address_title = 0x7f130f7c;
    public static int profile_settings_contact_info_email_address_title_mapping = 0x7f130f7d;
    public static int profile_settings_contact_info_home_phone_title = 0x7f130f7e;
    public static int profile_settings_contact_info_home_phone_title_mapping = 0x7f130f7f;
    public static int profile_settings_contact_info_language_title = 0x7f130f80;
    public static int profile_settings_contact_info_language_title_mapping = 0x7f130f81;
    public static int profile_settings_contact_info_title = 0x7f130f82;
    public static int profile_settings_contact_info_title_mapping = 0x7f130f83;
    public static int profile_settings_dialog_message_going_to_fido_web = 0x7f130f9c;
    public static int profile_settings_dialog_message_going_to_fido_web_mapping = 0x7f130f9d;
    public static int profile_settings_dialog_title_going_to_fido_web = 0x7f130f9e;
    public static int profile_settings_dialog_title_going_to_fido_web_mapping = 0x7f130f9f;
    public static int profile_settings_edit = 0x7f130fa0;
    public static int profile_settings_edit_mapping = 0x7f130fa1;
    public static int profile_settings_house_address_format = 0x7f130faa;
    public static int profile_settings_house_address_format_mapping = 0x7f130fab;
    public static int profile_settings_interactions_title = 0x7f130fac;
    public static int profile_settings_interactions_title_mapping = 0x7f130fad;
    public static int profile_settings_login_message = 0x7f130fae;
    public static int profile_settings_login_message_mapping = 0x7f130faf;
    public static int profile_settings_login_password_title = 0x7f130fb0;
    public static int profile_settings_login_password_title_mapping = 0x7f130fb1;
    public static int profile_settings_login_phone_number_title = 0x7f130fb2;
    public static int profile_settings_login_phone_number_title_mapping = 0x7f130fb3;
    public static int profile_settings_login_title = 0x7f130fb4;
    public static int profile_settings_login_title_mapping = 0x7f130fb5;
    public static int profile_settings_login_username_title = 0x7f130fb6;
    public static int profile_settings_login_username_title_mapping = 0x7f130fb7;
    public static int profile_settings_logout_title = 0x7f130fb8;
    public static int profile_settings_logout_title_mapping = 0x7f130fb9;
    public static int profile_settings_remove_profile_description = 0x7f130fc8;
    public static int profile_settings_remove_profile_description_mapping = 0x7f130fc9;
    public static int profile_settings_remove_profile_title = 0x7f130fca;
    public static int profile_settings_remove_profile_title_mapping = 0x7f130fcb;
    public static int profile_settings_setup_new_number_title = 0x7f130fcc;
    public static int profile_settings_setup_new_number_title_mapping = 0x7f130fcd;
    public static int profile_settings_unlink_profile_target_url = 0x7f130fd0;
    public static int profile_settings_unlink_profile_target_url_mapping = 0x7f130fd1;
    public static int profile_settings_update_mfa_settings = 0x7f130fd2;
    public static int profile_settings_update_mfa_settings_mapping = 0x7f130fd3;
    public static int profile_setup_new_number_dialog_msg = 0x7f130fd8;
    public static int profile_setup_new_number_dialog_msg_mapping = 0x7f130fd9;
    public static int profile_setup_new_number_dialog_title = 0x7f130fda;
    public static int profile_setup_new_number_dialog_title_mapping = 0x7f130fdb;
    /**
     * These three names end in _mapping, but no field with the same base name appears anywhere in
     * the class. They hold 0x7f130fdc, 0x7f130fdd and 0x7f130fde, one after another. Code must
     * reference them by their full names as written here.
     */
    public static int profile_sms_notifications_enrolled_message_mapping = 0x7f130fdc;
    public static int profile_sms_notifications_not_enrolled_message_mapping = 0x7f130fdd;
    public static int profile_sms_notifications_title_mapping = 0x7f130fde;
    public static int profile_tab_account_information = 0x7f130fdf;
    public static int profile_tab_account_information_mapping = 0x7f130fe0;
    public static int profile_tab_settings = 0x7f130fe1;
    public static int profile_tab_settings_mapping = 0x7f130fe2;
    public static int profile_title = 0x7f130fe3;
    public static int profile_title_mapping = 0x7f130fe4;
    public static int project_id = 0x7f130fe5;
    /**
     * The promise-to-pay names use "one", "two" and "total_amount_past_due" rather than digits,
     * each with a _mapping, ids 0x7f13101c to 0x7f131021. Name order puts one, then total, then
     * two, so the "two" pair has the highest ids even though its words suggest it comes after
     * "one".
     */
    public static int promise_to_pay_one_instalment = 0x7f13101c;
    public static int promise_to_pay_one_instalment_mapping = 0x7f13101d;
    public static int promise_to_pay_total_amount_past_due = 0x7f13101e;
    public static int promise_to_pay_total_amount_past_due_mapping = 0x7f13101f;
    public static int promise_to_pay_two_instalment = 0x7f131020;
    public static int promise_to_pay_two_instalment_mapping = 0x7f131021;
    /**
     * Ids from here jump in uneven steps: 0x7f131033, then 0x7f131038, then 0x7f13103a. The two
     * names after them continue at 0x7f13103b and 0x7f13103c. None has a _mapping partner. The
     * camel-case part of the name on the line after next is part of the field's exact name, and
     * name lookups must match its case.
     */
    public static int qualtrics_brand_id = 0x7f131033;
    public static int qualtrics_intercept_id = 0x7f131038;
    public static int qualtrics_zone_id = 0x7f13103a;
    public static int quantum_sdk_subscriptionName = 0x7f13103b;
    public static int quantum_sdk_uuid = 0x7f13103c;
    public static int redirect_uri = 0x7f131102;
    /**
     * These three analytics names are single ids with no _mapping. The step from 0x7f131106 to
     * 0x7f13110b shows a gap of 5 inside what reads like one group of names. Grouping in these
     * names comes only from shared prefixes; the ids do not cluster.
     */
    public static int remove_active_add_on_analytics = 0x7f131105;
    public static int remove_active_add_on_dialog_analytics = 0x7f131106;
    public static int remove_dialog_cancel_click_analytics = 0x7f13110b;
    public static int rogers_bank = 0x7f13112e;
    public static int rogers_base_api_url_prod = 0x7f13112f;
    public static int send_pin_button = 0x7f131338;
    public static int send_pin_button_mapping = 0x7f131339;
    /**
     * The send-pin dialog family runs from 0x7f13133a to 0x7f13135f as strictly alternating base
     * and _mapping entries. Titles and messages for one case are four consecutive ids, for example
     * the code-limit message at 0x7f13133e and its title at 0x7f131340. The no_number case has
     * only a title pair here, with no message pair.
     */
    public static int send_pin_dialog_account_not_supported_error_message = 0x7f13133a;
    public static int send_pin_dialog_account_not_supported_error_message_mapping = 0x7f13133b;
    public static int send_pin_dialog_account_not_supported_error_title = 0x7f13133c;
    public static int send_pin_dialog_account_not_supported_error_title_mapping = 0x7f13133d;
    public static int send_pin_dialog_code_limit_message = 0x7f13133e;
    public static int send_pin_dialog_code_limit_message_mapping = 0x7f13133f;
    public static int send_pin_dialog_code_limit_title = 0x7f131340;
    public static int send_pin_dialog_code_limit_title_mapping = 0x7f131341;
    public static int send_pin_dialog_fido_prepaid_customer_message = 0x7f131342;
    public static int send_pin_dialog_fido_prepaid_customer_message_mapping = 0x7f131343;
    public static int send_pin_dialog_fido_prepaid_customer_title = 0x7f131344;
    public static int send_pin_dialog_fido_prepaid_customer_title_mapping = 0x7f131345;
    public static int send_pin_dialog_general_error_message = 0x7f131346;
    public static int send_pin_dialog_general_error_message_mapping = 0x7f131347;
    public static int send_pin_dialog_general_error_title = 0x7f131348;
    public static int send_pin_dialog_general_error_title_mapping = 0x7f131349;
    public static int send_pin_dialog_generic_ctn_auth_message = 0x7f13134a;
    public static int send_pin_dialog_generic_ctn_auth_message_mapping = 0x7f13134b;
    public static int send_pin_dialog_generic_ctn_auth_title = 0x7f13134c;
    public static int send_pin_dialog_generic_ctn_auth_title_mapping = 0x7f13134d;
    public static int send_pin_dialog_invalid_account_type_error_message = 0x7f13134e;
    public static int send_pin_dialog_invalid_account_type_error_message_mapping = 0x7f13134f;
    public static int send_pin_dialog_invalid_account_type_error_title = 0x7f131350;
    public static int send_pin_dialog_invalid_account_type_error_title_mapping = 0x7f131351;
    public static int send_pin_dialog_invalid_ctn_message = 0x7f131352;
    public static int send_pin_dialog_invalid_ctn_message_mapping = 0x7f131353;
    public static int send_pin_dialog_invalid_ctn_title = 0x7f131354;
    public static int send_pin_dialog_invalid_ctn_title_mapping = 0x7f131355;
    public static int send_pin_dialog_no_number_title = 0x7f131356;
    public static int send_pin_dialog_no_number_title_mapping = 0x7f131357;
    public static int send_pin_dialog_rogers_customer_message = 0x7f131358;
    public static int send_pin_dialog_rogers_customer_message_mapping = 0x7f131359;
    public static int send_pin_dialog_rogers_customer_title = 0x7f13135a;
    public static int send_pin_dialog_rogers_customer_title_mapping = 0x7f13135b;
    public static int send_pin_dialog_rogers_prepaid_customer_message = 0x7f13135c;
    public static int send_pin_dialog_rogers_prepaid_customer_message_mapping = 0x7f13135d;
    public static int send_pin_dialog_rogers_prepaid_customer_title = 0x7f13135e;
    public static int send_pin_dialog_rogers_prepaid_customer_title_mapping = 0x7f13135f;
    public static int send_pin_message = 0x7f131360;
    public static int send_pin_message_mapping = 0x7f131361;
    public static int send_pin_no_number_button = 0x7f131362;
    public static int send_pin_no_number_button_mapping = 0x7f131363;
    public static int send_pin_number_title = 0x7f131364;
    public static int send_pin_number_title_mapping = 0x7f131365;
    public static int session_timeout_cta = 0x7f131382;
    public static int session_timeout_cta_mapping = 0x7f131383;
    public static int session_timeout_message = 0x7f13138a;
    public static int session_timeout_message_mapping = 0x7f13138b;
    public static int session_timeout_title = 0x7f13138c;
    public static int session_timeout_title_mapping = 0x7f13138d;
    /**
     * The shortcut names, 0x7f1313d5 to 0x7f1313d9, have no _mapping siblings. The long and short
     * labels are separate ids per shortcut, so showing both the short and long label for one
     * shortcut takes two reads. Adding a third shortcut means a new pair of fields, not an offset
     * from these.
     */
    public static int shortcut_disabled_message = 0x7f1313d5;
    public static int shortcut_long_label_data_bytes = 0x7f1313d6;
    public static int shortcut_long_label_payment = 0x7f1313d7;
    public static int shortcut_short_label_data_bytes = 0x7f1313d8;
    public static int shortcut_short_label_payment = 0x7f1313d9;
    public static int sim_card_change_url = 0x7f1313dc;
    public static int sim_card_change_url_mapping = 0x7f1313dd;
    public static int splash_dialog_upgrade_button = 0x7f131406;
    public static int splash_dialog_upgrade_button_mapping = 0x7f131407;
    public static int splash_dialog_upgrade_message = 0x7f131408;
    public static int splash_dialog_upgrade_message_mapping = 0x7f131409;
    public static int splash_dialog_upgrade_title = 0x7f13140a;
    public static int splash_dialog_upgrade_title_mapping = 0x7f13140b;
    public static int sso_cancel_plan_url = 0x7f13140c;
    public static int sso_cancel_plan_url_mapping = 0x7f13140d;
    public static int sso_deeplink_url = 0x7f13140e;
    public static int sso_deeplink_url_mapping = 0x7f13140f;
    public static int sso_eas_deeplink_url = 0x7f131410;
    public static int sso_eas_deeplink_url_mapping = 0x7f131411;
    public static int sso_non_eas_query_param = 0x7f131412;
    public static int sso_non_eas_query_param_mapping = 0x7f131413;
    public static int sso_va_webview_deeplink_url = 0x7f131414;
    public static int sso_va_webview_deeplink_url_mapping = 0x7f131415;
    /**
     * The two str_ names, 0x7f131435 and 0x7f131436, are single ids. Their name prefix differs
     * from the rest of the class, but they are plain int fields like every other. Any name-based
     * lookup must include the str_ prefix exactly as declared.
     */
    public static int str_notification_channel_name = 0x7f131435;
    public static int str_payment_successfull_notification_message = 0x7f131436;
    public static int support_about_message = 0x7f131443;
    public static int support_about_message_mapping = 0x7f131444;
    public static int support_about_title = 0x7f131445;
    public static int support_about_title_mapping = 0x7f131446;
    public static int support_account_button_title = 0x7f131447;
    public static int support_account_button_title_mapping = 0x7f131448;
    public static int support_billing_payment_button_title = 0x7f13144f;
    public static int support_billing_payment_button_title_mapping = 0x7f131450;
    public static int support_community_button_title = 0x7f131459;
    public static int support_community_button_title_mapping = 0x7f13145a;
    public static int support_community_message = 0x7f13145b;
    public static int support_community_message_mapping = 0x7f13145c;
    public static int support_community_title = 0x7f13145d;
    public static int support_community_title_mapping = 0x7f13145e;
    public static int support_contact_message = 0x7f13145f;
    public static int support_contact_message_mapping = 0x7f131460;
    public static int support_contact_title = 0x7f131461;
    public static int support_contact_title_mapping = 0x7f131462;
    public static int support_device_toolbox_button_title = 0x7f131465;
    public static int support_device_toolbox_button_title_mapping = 0x7f131466;
    public static int support_device_toolbox_message = 0x7f131467;
    public static int support_device_toolbox_message_mapping = 0x7f131468;
    public static int support_device_toolbox_title = 0x7f131469;
    public static int support_device_toolbox_title_mapping = 0x7f13146a;
    public static int support_fido_have_question = 0x7f13146b;
    public static int support_fido_have_question_mapping = 0x7f13146c;
    public static int support_fido_on_messenger = 0x7f13146d;
    public static int support_fido_on_messenger_mapping = 0x7f13146e;
    public static int support_fido_on_twitter = 0x7f13146f;
    public static int support_fido_on_twitter_mapping = 0x7f131470;
    public static int support_find_fido_store_button_title = 0x7f131471;
    public static int support_find_fido_store_button_title_mapping = 0x7f131472;
    public static int support_find_store_message = 0x7f131473;
    public static int support_find_store_message_mapping = 0x7f131474;
    public static int support_find_store_title = 0x7f131475;
    public static int support_find_store_title_mapping = 0x7f131476;
    public static int support_home_phone_button_title = 0x7f131477;
    public static int support_home_phone_button_title_mapping = 0x7f131478;
    public static int support_internet_button_title = 0x7f131479;
    public static int support_internet_button_title_mapping = 0x7f13147a;
    public static int support_mobile_button_title = 0x7f131481;
    public static int support_mobile_button_title_mapping = 0x7f131482;
    public static int support_my_appointments_button_title = 0x7f131483;
    public static int support_my_appointments_button_title_mapping = 0x7f131484;
    public static int support_network_aid_button_title = 0x7f131485;
    public static int support_network_aid_button_title_mapping = 0x7f131486;
    public static int support_network_aid_message = 0x7f131487;
    public static int support_network_aid_message_mapping = 0x7f131488;
    public static int support_network_aid_title = 0x7f131489;
    public static int support_network_aid_title_mapping = 0x7f13148a;
    /**
     * The support search error names split one screen's text across three pairs: description,
     * return button and title, 0x7f13148d to 0x7f131492. Name order, not screen layout, sets these
     * ids. That is why the title pair comes last even though it would be read first.
     */
    public static int support_search_api_error_description_text = 0x7f13148d;
    public static int support_search_api_error_description_text_mapping = 0x7f13148e;
    public static int support_search_api_error_return_btn_text = 0x7f13148f;
    public static int support_search_api_error_return_btn_text_mapping = 0x7f131490;
    public static int support_search_api_error_title_text = 0x7f131491;
    public static int support_search_api_error_title_text_mapping = 0x7f131492;
    public static int support_search_default_text = 0x7f131493;
    public static int support_search_default_text_mapping = 0x7f131494;
    public static int support_search_hint = 0x7f131497;
    public static int support_search_hint_mapping = 0x7f131498;
    public static int support_search_no_result_found = 0x7f131499;
    public static int support_search_no_result_found_mapping = 0x7f13149a;
    public static int support_speed_test_message = 0x7f13149b;
    public static int support_speed_test_message_mapping = 0x7f13149c;
    public static int support_speed_test_title = 0x7f13149d;
    public static int support_speed_test_title_mapping = 0x7f13149e;
    public static int support_start_chat = 0x7f13149f;
    public static int support_start_chat_mapping = 0x7f1314a0;
    public static int support_support_articles_title = 0x7f1314a1;
    public static int support_support_articles_title_mapping = 0x7f1314a2;
    public static int support_tools_title = 0x7f1314a3;
    public static int support_tools_title_mapping = 0x7f1314a4;
    /**
     * This support subtitle id, 0x7f1314a7, has no base field without the _mapping suffix. The
     * title below, at 0x7f1314a8, does have one, at 0x7f1314a9. Code that shows both must read the
     * subtitle by this _mapping name.
     */
    public static int support_va_subtitle_mapping = 0x7f1314a7;
    public static int support_va_title = 0x7f1314a8;
    public static int support_va_title_mapping = 0x7f1314a9;
    public static int temp_suspension_sso_link = 0x7f1314bf;
    public static int temp_suspension_sso_link_mapping = 0x7f1314c0;
    public static int terms_and_conditions_text = 0x7f1314c7;
    public static int terms_and_conditions_text_mapping = 0x7f1314c8;
    public static int tnc_contentful_values = 0x7f1314d7;
    public static int trade_mark = 0x7f1314e4;
    public static int trade_mark_mapping = 0x7f1314e5;
    public static int transmit_security_base_url = 0x7f131520;
    public static int transmit_security_base_url_mapping = 0x7f131521;
    /**
     * The client-id group mixes suffix orders. The _mapping entry, 0x7f131522, comes before _prod
     * at 0x7f131523, then _qa at 0x7f131524 and _qa_mapping at 0x7f131525. In this group the
     * _mapping name that carries no environment word does not pair with either _prod or _qa by id.
     * Each of the four must be read by its own exact name.
     */
    public static int transmit_security_client_id_mapping = 0x7f131522;
    public static int transmit_security_client_id_prod = 0x7f131523;
    public static int transmit_security_client_id_qa = 0x7f131524;
    public static int transmit_security_client_id_qa_mapping = 0x7f131525;
    public static int travel_portal_web_url = 0x7f131538;
    public static int travel_portal_web_url_mapping = 0x7f131539;
    public static int unread_content_cards_count = 0x7f131586;
    public static int unread_content_cards_count_mapping = 0x7f131587;
    public static int update_mfa_setting = 0x7f13158a;
    public static int update_mfa_setting_mapping = 0x7f13158b;
    public static int usage_change_plan_url = 0x7f13159a;
    public static int usage_change_plan_url_mapping = 0x7f13159b;
    /**
     * The xtra banner names show a gap of three between base and mapping.
     * usage_overview_banner_xtra is 0x7f1315b8 and usage_overview_banner_xtra_mapping is
     * 0x7f1315bb, because the long pair at 0x7f1315b9 and 0x7f1315ba sorts between them. The
     * data_bytes pair just above still sits one apart, at 0x7f1315b6 and 0x7f1315b7.
     */
    public static int usage_overview_banner_data_bytes = 0x7f1315b6;
    public static int usage_overview_banner_data_bytes_mapping = 0x7f1315b7;
    public static int usage_overview_banner_xtra = 0x7f1315b8;
    public static int usage_overview_banner_xtra_long = 0x7f1315b9;
    public static int usage_overview_banner_xtra_long_mapping = 0x7f1315ba;
    public static int usage_overview_banner_xtra_mapping = 0x7f1315bb;
    public static int usage_overview_title = 0x7f1315bc;
    public static int usage_overview_title_mapping = 0x7f1315bd;
    public static int usage_phone_title = 0x7f13162f;
    public static int usage_phone_title_mapping = 0x7f131630;
    public static int usage_plan_title = 0x7f13167f;
    public static int usage_plan_title_mapping = 0x7f131680;
    public static int usage_travel_portal_url = 0x7f1316ad;
    public static int usage_travel_portal_url_mapping = 0x7f1316ae;
    /**
     * The v4_0 onboarding series has six numbered messages and six numbered titles, each with a
     * _mapping. Messages run 0x7f1316c6 to 0x7f1316d1 and titles 0x7f1316d2 to 0x7f1316dd. For
     * message n in this series, the base id is 0x7f1316c6 plus 2 times (n minus 1); for n equal to
     * 3 that gives 0x7f1316ca. This holds only inside this run, and naming the field stays the
     * only reliable way to reach it.
     */
    public static int v4_0_onboarding_message_1 = 0x7f1316c6;
    public static int v4_0_onboarding_message_1_mapping = 0x7f1316c7;
    public static int v4_0_onboarding_message_2 = 0x7f1316c8;
    public static int v4_0_onboarding_message_2_mapping = 0x7f1316c9;
    public static int v4_0_onboarding_message_3 = 0x7f1316ca;
    public static int v4_0_onboarding_message_3_mapping = 0x7f1316cb;
    public static int v4_0_onboarding_message_4 = 0x7f1316cc;
    public static int v4_0_onboarding_message_4_mapping = 0x7f1316cd;
    public static int v4_0_onboarding_message_5 = 0x7f1316ce;
    public static int v4_0_onboarding_message_5_mapping = 0x7f1316cf;
    public static int v4_0_onboarding_message_6 = 0x7f1316d0;
    public static int v4_0_onboarding_message_6_mapping = 0x7f1316d1;
    public static int v4_0_onboarding_title_1 = 0x7f1316d2;
    public static int v4_0_onboarding_title_1_mapping = 0x7f1316d3;
    public static int v4_0_onboarding_title_2 = 0x7f1316d4;
    public static int v4_0_onboarding_title_2_mapping = 0x7f1316d5;
    public static int v4_0_onboarding_title_3 = 0x7f1316d6;
    public static int v4_0_onboarding_title_3_mapping = 0x7f1316d7;
    public static int v4_0_onboarding_title_4 = 0x7f1316d8;
    public static int v4_0_onboarding_title_4_mapping = 0x7f1316d9;
    public static int v4_0_onboarding_title_5 = 0x7f1316da;
    public static int v4_0_onboarding_title_5_mapping = 0x7f1316db;
    public static int v4_0_onboarding_title_6 = 0x7f1316dc;
    public static int v4_0_onboarding_title_6_mapping = 0x7f1316dd;
    public static int va_api_key_prod = 0x7f1316de;
    public static int va_app_ref = 0x7f1316df;
    public static int va_base_url_prod = 0x7f1316e0;
    public static int va_inapp_webview_sso_url = 0x7f1316f3;
    public static int va_inapp_webview_sso_url_mapping = 0x7f1316f4;
    public static int va_release_url_prod = 0x7f1316f5;
    public static int va_target_url = 0x7f1316f6;
    public static int va_target_url_mapping = 0x7f1316f7;
    /**
     * The verify-pin dialog errors come as title and message pairs for expired, limit and
     * invalid-pin cases, ids 0x7f131714 to 0x7f13171f. In each case the message pair sorts before
     * the title pair. A caller that shows one case must read two fields: for the expired case that
     * is 0x7f131714 for the message and 0x7f131716 for the title.
     */
    public static int verify_pin_authorize_button = 0x7f131712;
    public static int verify_pin_authorize_button_mapping = 0x7f131713;
    public static int verify_pin_dialog_error_code_expired_message = 0x7f131714;
    public static int verify_pin_dialog_error_code_expired_message_mapping = 0x7f131715;
    public static int verify_pin_dialog_error_code_expired_title = 0x7f131716;
    public static int verify_pin_dialog_error_code_expired_title_mapping = 0x7f131717;
    public static int verify_pin_dialog_error_code_limit_message = 0x7f131718;
    public static int verify_pin_dialog_error_code_limit_message_mapping = 0x7f131719;
    public static int verify_pin_dialog_error_code_limit_title = 0x7f13171a;
    public static int verify_pin_dialog_error_code_limit_title_mapping = 0x7f13171b;
    public static int verify_pin_dialog_error_invalid_pin_message = 0x7f13171c;
    public static int verify_pin_dialog_error_invalid_pin_message_mapping = 0x7f13171d;
    public static int verify_pin_dialog_error_invalid_pin_title = 0x7f13171e;
    public static int verify_pin_dialog_error_invalid_pin_title_mapping = 0x7f13171f;
    public static int verify_pin_message = 0x7f131720;
    public static int verify_pin_message_mapping = 0x7f131721;
    public static int verify_pin_resend_button = 0x7f131722;
    public static int verify_pin_resend_button_mapping = 0x7f131723;
    public static int verify_pin_title = 0x7f131724;
    public static int verify_pin_title_mapping = 0x7f131725;
    public static int web_site_base_url_prod = 0x7f131742;
    public static int whatsnew_banner_text = 0x7f131743;
    public static int whatsnew_banner_text_mapping = 0x7f131744;
    /**
     * The eSIM names hold upper-case letters in the middle, and Java field names and resource name
     * lookups are both case sensitive. A name string spelled in all lower case finds no match, and
     * getIdentifier returns 0 for it. The three eSIM pairs take 0x7f131745 to 0x7f13174a.
     */
    public static int whatsnew_eSIM_description_text = 0x7f131745;
    public static int whatsnew_eSIM_description_text_mapping = 0x7f131746;
    public static int whatsnew_eSIM_highlighted_text = 0x7f131747;
    public static int whatsnew_eSIM_highlighted_text_mapping = 0x7f131748;
    public static int whatsnew_eSIM_title_text = 0x7f131749;
    public static int whatsnew_eSIM_title_text_mapping = 0x7f13174a;
    public static int whatsnew_message_tab_description_text = 0x7f13174b;
    public static int whatsnew_message_tab_description_text_mapping = 0x7f13174c;
    public static int whatsnew_message_tab_highlighted_text = 0x7f13174d;
    public static int whatsnew_message_tab_highlighted_text_mapping = 0x7f13174e;
    public static int whatsnew_message_tab_title_text = 0x7f13174f;
    public static int whatsnew_message_tab_title_text_mapping = 0x7f131750;
    /**
     * Each whatsnew topic has description, highlighted and title pairs, except the shop-tab and
     * wireless-offers topics, which have only description and title pairs. A loop over topics that
     * always fetches a highlighted text would find no field for those two. Such code has to handle
     * each topic's set of names separately.
     */
    public static int whatsnew_my_offer_description_text = 0x7f131751;
    public static int whatsnew_my_offer_description_text_mapping = 0x7f131752;
    public static int whatsnew_my_offer_highlighted_text = 0x7f131753;
    public static int whatsnew_my_offer_highlighted_text_mapping = 0x7f131754;
    public static int whatsnew_my_offer_title_text = 0x7f131755;
    public static int whatsnew_my_offer_title_text_mapping = 0x7f131756;
    public static int whatsnew_shop_tab_description_text = 0x7f131757;
    public static int whatsnew_shop_tab_description_text_mapping = 0x7f131758;
    public static int whatsnew_shop_tab_title_text = 0x7f131759;
    public static int whatsnew_shop_tab_title_text_mapping = 0x7f13175a;
    public static int whatsnew_tnc_description_text = 0x7f13175b;
    public static int whatsnew_tnc_description_text_mapping = 0x7f13175c;
    public static int whatsnew_tnc_highlighted_text = 0x7f13175d;
    public static int whatsnew_tnc_highlighted_text_mapping = 0x7f13175e;
    public static int whatsnew_tnc_title_text = 0x7f13175f;
    public static int whatsnew_tnc_title_text_mapping = 0x7f131760;
    public static int whatsnew_travel_pass_roaming_tab_description_text = 0x7f131761;
    public static int whatsnew_travel_pass_roaming_tab_description_text_mapping = 0x7f131762;
    public static int whatsnew_travel_pass_roaming_tab_highlighted_text = 0x7f131763;
    public static int whatsnew_travel_pass_roaming_tab_highlighted_text_mapping = 0x7f131764;
    public static int whatsnew_travel_pass_roaming_tab_title_text = 0x7f131765;
    public static int whatsnew_travel_pass_roaming_tab_title_text_mapping = 0x7f131766;
    public static int whatsnew_wireless_offers_description_text = 0x7f131767;
    public static int whatsnew_wireless_offers_description_text_mapping = 0x7f131768;
    public static int whatsnew_wireless_offers_title_text = 0x7f131769;
    public static int whatsnew_wireless_offers_title_text_mapping = 0x7f13176a;
    /**
     * This last field holds 0x7f13176f, the highest id in the class; the lowest is 0x7f130058 on
     * the first field. The span is 0x1717, or 5911 in decimal, while the class declares 800
     * fields. That confirms the sparse layout: about one number in seven in that span is a field
     * here, so no id can be assumed to exist just because it lies in range.
     */
    public static int x_app_name_fido = 0x7f13176f;

    /**
     * The private constructor stops code outside the class from creating instances, and because
     * the class is final it also cannot be subclassed. Every member is static, so an instance
     * would have nothing to hold. The body is empty and the constructor is never called from
     * within the class.
     */
    private R$string() {
    }
}
