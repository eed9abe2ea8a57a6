/*
 * Publishes the integer identifier of each text resource as a public static field, so code names a
 * string, for example R$string.review_header, instead of using its number. Most names come in
 * pairs: a base field and a field with the suffix _mapping, each with its own distinct value.
 * Values rise strictly with the names in character-code order, so a base field and its _mapping
 * partner are adjacent only when no other name sorts between them. The fields are static and not
 * final, so each read happens at run time.
 */
package rogers.platform.feature.esim;

public final class R$string {
    /**
     * browser_not_available (2131952664) and browser_not_available_mapping (2131952665) show the
     * simple pair: nothing sorts between the two names, so the values differ by one.
     */
    public static int browser_not_available = 2131952664;
    public static int browser_not_available_mapping = 2131952665;
    public static int change_my_sim_header = 2131952718;
    public static int change_my_sim_header_mapping = 2131952719;
    public static int change_my_sim_info = 2131952720;
    public static int change_my_sim_info_mapping = 2131952721;
    public static int change_sim_link_text = 2131952723;
    public static int change_sim_link_text_mapping = 2131952724;
    /**
     * Here the pair is split: change_sim_new_card is 2131952725, but
     * change_sim_new_card_error_message (2131952726) and its _mapping (2131952727) sort between it
     * and change_sim_new_card_mapping (2131952728), so the base value plus one is not always the
     * _mapping partner.
     */
    public static int change_sim_new_card = 2131952725;
    public static int change_sim_new_card_error_message = 2131952726;
    public static int change_sim_new_card_error_message_mapping = 2131952727;
    public static int change_sim_new_card_mapping = 2131952728;
    public static int change_sim_save_and_continue = 2131952729;
    public static int change_sim_save_and_continue_mapping = 2131952730;
    public static int dialog_ok_button = 2131953333;
    public static int dialog_ok_button_mapping = 2131953334;
    /**
     * error_code_not_entered, error_expired_code and error_invalid_code each keep the base field
     * and its _mapping field adjacent, for example 2131953393 and 2131953394, since no other name
     * sorts between them.
     */
    public static int error_code_not_entered = 2131953393;
    public static int error_code_not_entered_mapping = 2131953394;
    public static int error_expired_code = 2131953405;
    public static int error_expired_code_mapping = 2131953406;
    public static int error_invalid_code = 2131953408;
    public static int error_invalid_code_mapping = 2131953409;
    /**
     * error_max_attempts (2131953410) is split the same way: the two inline_text fields take
     * 2131953411 and 2131953412, which leaves error_max_attempts_mapping at 2131953413, just
     * before the _title pair at 2131953414 and 2131953415.
     */
    public static int error_max_attempts = 2131953410;
    public static int error_max_attempts_inline_text = 2131953411;
    public static int error_max_attempts_inline_text_mapping = 2131953412;
    public static int error_max_attempts_mapping = 2131953413;
    public static int error_max_attempts_title = 2131953414;
    public static int error_max_attempts_title_mapping = 2131953415;
    /**
     * The url-named fields hold only an int identifier, and no address text is present here; the
     * text is obtained only by resolving that identifier.
     */
    public static int esim_change_sim_cant_find_your_sim_number_url = 2131953420;
    public static int esim_change_sim_cant_find_your_sim_number_url_mapping = 2131953421;
    public static int esim_change_sim_phone_compatible_url = 2131953422;
    public static int esim_change_sim_phone_compatible_url_mapping = 2131953423;
    public static int esim_error_open_web_page = 2131953424;
    public static int esim_error_open_web_page_mapping = 2131953425;
    public static int esim_installation_method_select_support_url = 2131953426;
    public static int esim_installation_method_select_support_url_mapping = 2131953427;
    /**
     * All four idv_dialog_* pairs are adjacent, from body at 2131953717 and 2131953718 through
     * title at 2131953723 and 2131953724, and negative_button comes before positive_button because
     * n sorts before p.
     */
    public static int idv_dialog_body = 2131953717;
    public static int idv_dialog_body_mapping = 2131953718;
    public static int idv_dialog_negative_button = 2131953719;
    public static int idv_dialog_negative_button_mapping = 2131953720;
    public static int idv_dialog_positive_button = 2131953721;
    public static int idv_dialog_positive_button_mapping = 2131953722;
    public static int idv_dialog_title = 2131953723;
    public static int idv_dialog_title_mapping = 2131953724;
    /**
     * The info_eSIM_* names keep the mixed-case eSIM spelling, and references must match it
     * exactly, since Java identifiers are case-sensitive.
     */
    public static int info_eSIM_button_text = 2131953744;
    public static int info_eSIM_button_text_mapping = 2131953745;
    public static int info_eSIM_compatible_link_text = 2131953746;
    public static int info_eSIM_compatible_link_text_mapping = 2131953747;
    public static int info_physical_sim_button_text = 2131953748;
    public static int info_physical_sim_button_text_mapping = 2131953749;
    public static int info_sim_description_text = 2131953750;
    public static int info_sim_description_text_mapping = 2131953751;
    public static int info_sim_title = 2131953752;
    public static int info_sim_title_mapping = 2131953753;
    /**
     * install_esim_error_button (2131953758) comes before install_esim_error_description and
     * install_esim_error_title, and install_esim_max_attempts_error_button (2131953766) follows
     * the header pair; related texts are placed by name order only.
     */
    public static int install_esim_button_text = 2131953756;
    public static int install_esim_button_text_mapping = 2131953757;
    public static int install_esim_error_button = 2131953758;
    public static int install_esim_error_button_mapping = 2131953759;
    public static int install_esim_error_description = 2131953760;
    public static int install_esim_error_description_mapping = 2131953761;
    public static int install_esim_error_title = 2131953762;
    public static int install_esim_error_title_mapping = 2131953763;
    public static int install_esim_header = 2131953764;
    public static int install_esim_header_mapping = 2131953765;
    public static int install_esim_max_attempts_error_button = 2131953766;
    public static int install_esim_max_attempts_error_button_mapping = 2131953767;
    /**
     * install_esim_now_button_text (2131953768) is a different field from install_esim_button_text
     * (2131953756); the two names differ only by _now.
     */
    public static int install_esim_now_button_text = 2131953768;
    public static int install_esim_now_button_text_mapping = 2131953769;
    public static int install_esim_success_dialog_button = 2131953770;
    public static int install_esim_success_dialog_button_mapping = 2131953771;
    public static int install_esim_success_dialog_description = 2131953772;
    public static int install_esim_success_dialog_description_mapping = 2131953773;
    public static int install_esim_success_dialog_title = 2131953774;
    public static int install_esim_success_dialog_title_mapping = 2131953775;
    /**
     * manage_sim_activate_sim_on_this_phone (2131954368) is followed by its _description
     * (2131954369) and _description_mapping (2131954370), and only then by its own _mapping
     * (2131954371), again because of name order.
     */
    public static int manage_sim_activate_sim_on_this_phone = 2131954368;
    public static int manage_sim_activate_sim_on_this_phone_description = 2131954369;
    public static int manage_sim_activate_sim_on_this_phone_description_mapping = 2131954370;
    public static int manage_sim_activate_sim_on_this_phone_mapping = 2131954371;
    public static int manage_sim_generate_qr_code = 2131954372;
    public static int manage_sim_generate_qr_code_description = 2131954373;
    public static int manage_sim_generate_qr_code_description_mapping = 2131954374;
    public static int manage_sim_generate_qr_code_mapping = 2131954375;
    public static int manage_sim_number_not_compatible_title = 2131954376;
    public static int manage_sim_number_not_compatible_title_mapping = 2131954377;
    public static int manage_sim_number_selected_title = 2131954378;
    public static int manage_sim_number_selected_title_mapping = 2131954379;
    public static int manage_sim_scan_qr_code = 2131954380;
    public static int manage_sim_scan_qr_code_mapping = 2131954381;
    /**
     * The phone_manage_sim_* fields are separate from the manage_sim_* ones above; the phone_
     * prefix places them later, starting at 2131955002.
     */
    public static int phone_manage_sim_compatible_device_link_text = 2131955002;
    public static int phone_manage_sim_compatible_device_link_text_mapping = 2131955003;
    public static int phone_manage_sim_learn_more_link_text = 2131955004;
    public static int phone_manage_sim_learn_more_link_text_mapping = 2131955005;
    public static int phone_manage_sim_title_header = 2131955006;
    public static int phone_manage_sim_title_header_mapping = 2131955007;
    public static int review_header = 2131955985;
    public static int review_header_mapping = 2131955986;
    /**
     * review_page_dialog_submit_button (2131955990) is followed by submit_button_cancel and
     * submit_button_cancel_mapping (2131955991, 2131955992) before submit_button_mapping
     * (2131955993); the cancel entries share the prefix but are separate identifiers.
     */
    public static int review_page_dialog_message = 2131955988;
    public static int review_page_dialog_message_mapping = 2131955989;
    public static int review_page_dialog_submit_button = 2131955990;
    public static int review_page_dialog_submit_button_cancel = 2131955991;
    public static int review_page_dialog_submit_button_cancel_mapping = 2131955992;
    public static int review_page_dialog_submit_button_mapping = 2131955993;
    public static int review_page_dialog_title = 2131955994;
    public static int review_page_dialog_title_mapping = 2131955995;
    /**
     * The review_result_page_* pairs, 2131955996 to 2131956005, are all adjacent, and
     * retry_button_text sorts after error_message and before success_message.
     */
    public static int review_result_page_back_button_text = 2131955996;
    public static int review_result_page_back_button_text_mapping = 2131955997;
    public static int review_result_page_error_message = 2131955998;
    public static int review_result_page_error_message_mapping = 2131955999;
    public static int review_result_page_retry_button_text = 2131956000;
    public static int review_result_page_retry_button_text_mapping = 2131956001;
    public static int review_result_page_success_message = 2131956002;
    public static int review_result_page_success_message_mapping = 2131956003;
    public static int review_result_page_title = 2131956004;
    public static int review_result_page_title_mapping = 2131956005;
    public static int review_sub_header = 2131956006;
    public static int review_sub_header_mapping = 2131956007;
    public static int review_submit = 2131956008;
    public static int review_submit_mapping = 2131956009;
    /**
     * The review_waring_* names must be referenced exactly as spelled here, since no other
     * spelling names a field.
     */
    public static int review_waring_important_bold = 2131956010;
    public static int review_waring_important_bold_mapping = 2131956011;
    public static int review_waring_text = 2131956012;
    public static int review_waring_text_mapping = 2131956013;
    /**
     * scan_qr_Code_text contains an uppercase C, so an all-lowercase spelling names no field; its
     * value, 2131956514, falls here because of character-code order.
     */
    public static int scan_qr_Code_text = 2131956514;
    public static int scan_qr_Code_text_mapping = 2131956515;
    /**
     * session_timeout_cta_mapping (2131956611) sorts before session_timeout_message (2131956618)
     * because cta precedes message.
     */
    public static int session_timeout_cta_mapping = 2131956611;
    public static int session_timeout_message = 2131956618;
    public static int session_timeout_message_mapping = 2131956619;
    public static int session_timeout_title = 2131956620;
    public static int session_timeout_title_mapping = 2131956621;
    public static int sim_error_page_title = 2131956702;
    public static int sim_error_page_title_mapping = 2131956703;
    /**
     * sim_generate_qr_code_description (2131956704) and the sim_generate_qr_scan_* fields (from
     * 2131956708) share the sim_generate_qr prefix but are separate pairs, and code_ sorts before
     * scan_.
     */
    public static int sim_generate_qr_code_description = 2131956704;
    public static int sim_generate_qr_code_description_mapping = 2131956705;
    public static int sim_generate_qr_code_review_button = 2131956706;
    public static int sim_generate_qr_code_review_button_mapping = 2131956707;
    public static int sim_generate_qr_scan_button_text = 2131956708;
    public static int sim_generate_qr_scan_button_text_mapping = 2131956709;
    public static int sim_generate_qr_scan_text = 2131956710;
    public static int sim_generate_qr_scan_text_mapping = 2131956711;
    public static int sim_generate_qr_toggle_text = 2131956712;
    public static int sim_generate_qr_toggle_text_mapping = 2131956713;
    public static int sim_info_text = 2131956714;
    public static int sim_info_text_mapping = 2131956715;
    /**
     * sim_install_waiting_warning (2131956716) and sim_transfer_waiting_warning (2131956726) are
     * separate identifiers despite their parallel names, and the sim_ready_* and sim_result_*
     * entries sort between them.
     */
    public static int sim_install_waiting_warning = 2131956716;
    public static int sim_install_waiting_warning_mapping = 2131956717;
    /**
     * sim_ready_wifi_warning (2131956718) is followed by its _description pair (2131956719,
     * 2131956720), and only then by sim_ready_wifi_warning_mapping (2131956721).
     */
    public static int sim_ready_wifi_warning = 2131956718;
    public static int sim_ready_wifi_warning_description = 2131956719;
    public static int sim_ready_wifi_warning_description_mapping = 2131956720;
    public static int sim_ready_wifi_warning_mapping = 2131956721;
    public static int sim_result_page_success_message = 2131956722;
    public static int sim_result_page_success_message_mapping = 2131956723;
    public static int sim_result_page_title = 2131956724;
    public static int sim_result_page_title_mapping = 2131956725;
    public static int sim_transfer_waiting_warning = 2131956726;
    public static int sim_transfer_waiting_warning_mapping = 2131956727;
    /**
     * transfer_esim_header (2131956974) sorts before the transfer_install_* entries, which come
     * before transfer_sim_*, because e < i < s. From here to transfer_sim_warning_icon_mapping
     * (2131957023), every field is exactly one above the previous.
     */
    public static int transfer_esim_header = 2131956974;
    public static int transfer_esim_header_mapping = 2131956975;
    public static int transfer_install_esim_continue_button_text = 2131956976;
    public static int transfer_install_esim_continue_button_text_mapping = 2131956977;
    public static int transfer_install_esim_description_text = 2131956978;
    public static int transfer_install_esim_description_text_mapping = 2131956979;
    public static int transfer_install_esim_error_button = 2131956980;
    public static int transfer_install_esim_error_button_mapping = 2131956981;
    public static int transfer_install_esim_error_description = 2131956982;
    public static int transfer_install_esim_error_description_mapping = 2131956983;
    public static int transfer_install_esim_error_title = 2131956984;
    public static int transfer_install_esim_error_title_mapping = 2131956985;
    public static int transfer_install_esim_header = 2131956986;
    public static int transfer_install_esim_header_mapping = 2131956987;
    public static int transfer_install_esim_install_confirmation = 2131956988;
    public static int transfer_install_esim_install_confirmation_mapping = 2131956989;
    public static int transfer_sim_button_one_text = 2131956990;
    public static int transfer_sim_button_one_text_mapping = 2131956991;
    /**
     * transfer_sim_button_two_text (2131956992) is separated from
     * transfer_sim_button_two_text_mapping (2131956995) by the _error and _error_mapping fields at
     * 2131956993 and 2131956994.
     */
    public static int transfer_sim_button_two_text = 2131956992;
    public static int transfer_sim_button_two_text_error = 2131956993;
    public static int transfer_sim_button_two_text_error_mapping = 2131956994;
    public static int transfer_sim_button_two_text_mapping = 2131956995;
    public static int transfer_sim_confirmation_button = 2131956996;
    public static int transfer_sim_confirmation_button_mapping = 2131956997;
    public static int transfer_sim_confirmation_title = 2131956998;
    public static int transfer_sim_confirmation_title_mapping = 2131956999;
    public static int transfer_sim_header_text = 2131957000;
    public static int transfer_sim_header_text_mapping = 2131957001;
    public static int transfer_sim_identity_check_subtitle = 2131957002;
    public static int transfer_sim_identity_check_subtitle_mapping = 2131957003;
    public static int transfer_sim_identity_check_title = 2131957004;
    public static int transfer_sim_identity_check_title_mapping = 2131957005;
    public static int transfer_sim_instructions = 2131957006;
    public static int transfer_sim_instructions_mapping = 2131957007;
    public static int transfer_sim_not_compatible_title = 2131957008;
    public static int transfer_sim_not_compatible_title_mapping = 2131957009;
    public static int transfer_sim_photo_id_requirement = 2131957010;
    public static int transfer_sim_photo_id_requirement_mapping = 2131957011;
    public static int transfer_sim_requirements_title = 2131957012;
    public static int transfer_sim_requirements_title_mapping = 2131957013;
    public static int transfer_sim_selfie_requirement = 2131957014;
    public static int transfer_sim_selfie_requirement_mapping = 2131957015;
    /**
     * transfer_sim_start_identity_check (2131957016) and its _mapping (2131957019) enclose the
     * _icon pair; despite icon in their names, these fields and transfer_sim_warning_icon
     * (2131957022) are fields of this class, in the same numeric run as their neighbours.
     */
    public static int transfer_sim_start_identity_check = 2131957016;
    public static int transfer_sim_start_identity_check_icon = 2131957017;
    public static int transfer_sim_start_identity_check_icon_mapping = 2131957018;
    public static int transfer_sim_start_identity_check_mapping = 2131957019;
    public static int transfer_sim_submit_button = 2131957020;
    public static int transfer_sim_submit_button_mapping = 2131957021;
    public static int transfer_sim_warning_icon = 2131957022;
    public static int transfer_sim_warning_icon_mapping = 2131957023;
    /**
     * The verify_code_* run starts at 2131957510; verify_code_resend_button_text (2131957514) and
     * verify_code_resend_text (2131957516) are distinct fields whose names differ only by _button.
     */
    public static int verify_code_confirm_button_text = 2131957510;
    public static int verify_code_confirm_button_text_mapping = 2131957511;
    public static int verify_code_description_text = 2131957512;
    public static int verify_code_description_text_mapping = 2131957513;
    public static int verify_code_resend_button_text = 2131957514;
    public static int verify_code_resend_button_text_mapping = 2131957515;
    public static int verify_code_resend_text = 2131957516;
    public static int verify_code_resend_text_mapping = 2131957517;
    public static int verify_code_title = 2131957518;
    public static int verify_code_title_mapping = 2131957519;
    public static int verify_code_verification_code_title = 2131957520;
    public static int verify_code_verification_code_title_mapping = 2131957521;

    /**
     * The constructor is private, so no instance is ever created and the class is only a namespace
     * for its static fields.
     */
    private R$string() {
    }
}
