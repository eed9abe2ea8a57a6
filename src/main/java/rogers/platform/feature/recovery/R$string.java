/*
 * Declares static int constants for the text entries of the recovery screens, in pairs: each base
 * name such as recovery_ok_btn has a companion ending in _mapping with its own value. Values rise
 * in the alphabetical order of the names, so a companion is usually one above its base but not
 * always. Code has to use the named field rather than add an offset. A few entries carry no
 * recovery prefix, and they sit in separate value ranges from the rest.
 */
package rogers.platform.feature.recovery;

public final class R$string {
    /**
     * accessories_details_title (2131951672) and its mapping (2131951673) are the lowest values
     * here. The next field, app_name, jumps to 2131952156, so the class is not one contiguous
     * block.
     */
    public static int accessories_details_title = 2131951672;
    public static int accessories_details_title_mapping = 2131951673;
    /**
     * app_name is 2131952156 but app_name_mapping is 2131952158, two apart rather than one, so
     * even a base and its _mapping companion cannot be related by adding one.
     */
    public static int app_name = 2131952156;
    public static int app_name_mapping = 2131952158;
    /**
     * The dialog_no pair is 2131953331/2131953332 and the dialog_yes pair is
     * 2131953354/2131953355. No field in this class uses the 22 values between 2131953332 and
     * 2131953354.
     */
    public static int dialog_no_button = 2131953331;
    public static int dialog_no_button_mapping = 2131953332;
    public static int dialog_yes_button = 2131953354;
    public static int dialog_yes_button_mapping = 2131953355;
    /**
     * From here at 2131955794 the recovery_ names form one unbroken run of 176 values, each field
     * one above the one before in name order, up to 2131955969 at the end of the class.
     */
    public static int recovery_account_exceeded_requests_text = 2131955794;
    public static int recovery_account_exceeded_requests_text_mapping = 2131955795;
    public static int recovery_account_locked_text = 2131955796;
    public static int recovery_account_locked_text_mapping = 2131955797;
    public static int recovery_account_number_alt_text = 2131955798;
    public static int recovery_account_number_alt_text_mapping = 2131955799;
    public static int recovery_account_number_not_registered_text = 2131955800;
    public static int recovery_account_number_not_registered_text_mapping = 2131955801;
    public static int recovery_account_number_text = 2131955802;
    public static int recovery_account_number_text_mapping = 2131955803;
    public static int recovery_account_signed_out_text = 2131955804;
    public static int recovery_account_signed_out_text_mapping = 2131955805;
    public static int recovery_account_suspended_text = 2131955806;
    public static int recovery_account_suspended_text_mapping = 2131955807;
    /**
     * Base and mapping split here: recovery_back_btn is 2131955808, its alt-text pair takes
     * 2131955809 and 2131955810, and recovery_back_btn_mapping comes at 2131955811, because
     * _alt_text sorts before _mapping.
     */
    public static int recovery_back_btn = 2131955808;
    public static int recovery_back_btn_alt_text = 2131955809;
    public static int recovery_back_btn_alt_text_mapping = 2131955810;
    public static int recovery_back_btn_mapping = 2131955811;
    public static int recovery_bill_is_ready_msg = 2131955812;
    public static int recovery_bill_is_ready_msg_mapping = 2131955813;
    public static int recovery_bill_is_ready_text = 2131955814;
    public static int recovery_bill_is_ready_text_mapping = 2131955815;
    /**
     * recovery_browser_not_available and its _mapping are 2131955816 and 2131955817, because a
     * base with no _alt_text entry sits directly below its companion.
     */
    public static int recovery_browser_not_available = 2131955816;
    public static int recovery_browser_not_available_mapping = 2131955817;
    public static int recovery_check_your_inbox_header = 2131955818;
    public static int recovery_check_your_inbox_header_mapping = 2131955819;
    public static int recovery_check_your_inbox_msg = 2131955820;
    public static int recovery_check_your_inbox_msg_mapping = 2131955821;
    public static int recovery_check_your_phone_header = 2131955822;
    public static int recovery_check_your_phone_header_mapping = 2131955823;
    public static int recovery_check_your_phone_msg = 2131955824;
    public static int recovery_check_your_phone_msg_mapping = 2131955825;
    public static int recovery_code_expired_text = 2131955826;
    public static int recovery_code_expired_text_mapping = 2131955827;
    public static int recovery_code_incorrect_text = 2131955828;
    public static int recovery_code_incorrect_text_mapping = 2131955829;
    public static int recovery_confirm_new_password_text = 2131955830;
    public static int recovery_confirm_new_password_text_mapping = 2131955831;
    /**
     * recovery_continue_btn follows the same split as recovery_back_btn: 2131955832 for the base
     * and 2131955835 for its _mapping.
     */
    public static int recovery_continue_btn = 2131955832;
    public static int recovery_continue_btn_alt_text = 2131955833;
    public static int recovery_continue_btn_alt_text_mapping = 2131955834;
    public static int recovery_continue_btn_mapping = 2131955835;
    /**
     * recovery_date_of_birth has three pairs, alt_text, hint_text and text, which take the six
     * consecutive values 2131955836 to 2131955841 in that order.
     */
    public static int recovery_date_of_birth_alt_text = 2131955836;
    public static int recovery_date_of_birth_alt_text_mapping = 2131955837;
    public static int recovery_date_of_birth_hint_text = 2131955838;
    public static int recovery_date_of_birth_hint_text_mapping = 2131955839;
    public static int recovery_date_of_birth_text = 2131955840;
    public static int recovery_date_of_birth_text_mapping = 2131955841;
    public static int recovery_didnt_get_email_text = 2131955842;
    public static int recovery_didnt_get_email_text_mapping = 2131955843;
    public static int recovery_didnt_get_text_text = 2131955844;
    public static int recovery_didnt_get_text_text_mapping = 2131955845;
    public static int recovery_digit_alt_text = 2131955846;
    public static int recovery_digit_alt_text_mapping = 2131955847;
    public static int recovery_does_not_match_text = 2131955848;
    public static int recovery_does_not_match_text_mapping = 2131955849;
    public static int recovery_dont_have_phone_text = 2131955850;
    public static int recovery_dont_have_phone_text_mapping = 2131955851;
    public static int recovery_dont_remember_email_text = 2131955852;
    public static int recovery_dont_remember_email_text_mapping = 2131955853;
    /**
     * recovery_dont_remember_username has both an _alt_text pair (2131955854, 2131955855) and a
     * text pair (2131955856, 2131955857). Because alt_text sorts first, the plain text field is
     * not the lower value here.
     */
    public static int recovery_dont_remember_username_alt_text = 2131955854;
    public static int recovery_dont_remember_username_alt_text_mapping = 2131955855;
    public static int recovery_dont_remember_username_text = 2131955856;
    public static int recovery_dont_remember_username_text_mapping = 2131955857;
    public static int recovery_email_alt_text = 2131955858;
    public static int recovery_email_alt_text_mapping = 2131955859;
    public static int recovery_email_not_registered_msg = 2131955860;
    public static int recovery_email_not_registered_msg_mapping = 2131955861;
    public static int recovery_email_text = 2131955862;
    public static int recovery_email_text_mapping = 2131955863;
    public static int recovery_enter_required_info_msg = 2131955864;
    public static int recovery_enter_required_info_msg_mapping = 2131955865;
    public static int recovery_error_dialog_title = 2131955866;
    public static int recovery_error_dialog_title_mapping = 2131955867;
    public static int recovery_find_it_now_text = 2131955868;
    public static int recovery_find_it_now_text_mapping = 2131955869;
    public static int recovery_find_username_header = 2131955870;
    public static int recovery_find_username_header_mapping = 2131955871;
    public static int recovery_find_username_msg = 2131955872;
    public static int recovery_find_username_msg_mapping = 2131955873;
    /**
     * These fields are not final, so a caller reading recovery_forgot_password_title gets the
     * value at run time, and the field cannot appear as a switch case label.
     */
    public static int recovery_forgot_password_title = 2131955874;
    public static int recovery_forgot_password_title_mapping = 2131955875;
    public static int recovery_forgot_username_title = 2131955876;
    public static int recovery_forgot_username_title_mapping = 2131955877;
    public static int recovery_group_profile_text = 2131955878;
    public static int recovery_group_profile_text_mapping = 2131955879;
    public static int recovery_hide_password_alt_text = 2131955880;
    public static int recovery_hide_password_alt_text_mapping = 2131955881;
    public static int recovery_leaving_alert_subtitle_text = 2131955882;
    public static int recovery_leaving_alert_subtitle_text_mapping = 2131955883;
    public static int recovery_leaving_alert_title_text = 2131955884;
    public static int recovery_leaving_alert_title_text_mapping = 2131955885;
    public static int recovery_link_has_expired_text = 2131955886;
    public static int recovery_link_has_expired_text_mapping = 2131955887;
    public static int recovery_new_password_text = 2131955888;
    public static int recovery_new_password_text_mapping = 2131955889;
    public static int recovery_not_registered_title = 2131955890;
    public static int recovery_not_registered_title_mapping = 2131955891;
    public static int recovery_ok_btn = 2131955892;
    public static int recovery_ok_btn_mapping = 2131955893;
    public static int recovery_password_reqts_msg = 2131955894;
    public static int recovery_password_reqts_msg_mapping = 2131955895;
    public static int recovery_password_reqts_text = 2131955896;
    public static int recovery_password_reqts_text_mapping = 2131955897;
    /**
     * recovery_postal_code has a hint pair (2131955898, 2131955899) that sorts before the plain
     * text pair (2131955900, 2131955901). The hint is a separate entry with its own values.
     */
    public static int recovery_postal_code_hint_text = 2131955898;
    public static int recovery_postal_code_hint_text_mapping = 2131955899;
    public static int recovery_postal_code_text = 2131955900;
    public static int recovery_postal_code_text_mapping = 2131955901;
    public static int recovery_recover_now = 2131955902;
    public static int recovery_recover_now_mapping = 2131955903;
    public static int recovery_register_now_btn = 2131955904;
    public static int recovery_register_now_btn_mapping = 2131955905;
    public static int recovery_registration_url = 2131955906;
    public static int recovery_registration_url_mapping = 2131955907;
    /**
     * The three resend_code pairs take 2131955908 to 2131955913, so
     * recovery_resend_code_text_mapping is five above recovery_resend_code_alt_text.
     */
    public static int recovery_resend_code_alt_text = 2131955908;
    public static int recovery_resend_code_alt_text_mapping = 2131955909;
    public static int recovery_resend_code_no_wait_text = 2131955910;
    public static int recovery_resend_code_no_wait_text_mapping = 2131955911;
    public static int recovery_resend_code_text = 2131955912;
    public static int recovery_resend_code_text_mapping = 2131955913;
    public static int recovery_resend_email_alt_text = 2131955914;
    public static int recovery_resend_email_alt_text_mapping = 2131955915;
    public static int recovery_reset_password_header = 2131955916;
    public static int recovery_reset_password_header_mapping = 2131955917;
    public static int recovery_reset_password_msg = 2131955918;
    public static int recovery_reset_password_msg_mapping = 2131955919;
    public static int recovery_reset_username_msg = 2131955920;
    public static int recovery_reset_username_msg_mapping = 2131955921;
    public static int recovery_reset_username_text = 2131955922;
    public static int recovery_reset_username_text_mapping = 2131955923;
    public static int recovery_send_code_alt_text = 2131955924;
    public static int recovery_send_code_alt_text_mapping = 2131955925;
    public static int recovery_send_code_text = 2131955926;
    public static int recovery_send_code_text_mapping = 2131955927;
    public static int recovery_service_agreement_msg = 2131955928;
    public static int recovery_service_agreement_msg_mapping = 2131955929;
    public static int recovery_service_agreement_text = 2131955930;
    public static int recovery_service_agreement_text_mapping = 2131955931;
    public static int recovery_set_new_password_header = 2131955932;
    public static int recovery_set_new_password_header_mapping = 2131955933;
    public static int recovery_set_new_password_msg = 2131955934;
    public static int recovery_set_new_password_msg_mapping = 2131955935;
    public static int recovery_show_password_alt_text = 2131955936;
    public static int recovery_show_password_alt_text_mapping = 2131955937;
    public static int recovery_something_wrong_text = 2131955938;
    public static int recovery_something_wrong_text_mapping = 2131955939;
    /**
     * recovery_success_button through recovery_success_msg are three plain pairs, 2131955940 to
     * 2131955945, ahead of the remember_me group.
     */
    public static int recovery_success_button = 2131955940;
    public static int recovery_success_button_mapping = 2131955941;
    public static int recovery_success_header = 2131955942;
    public static int recovery_success_header_mapping = 2131955943;
    public static int recovery_success_msg = 2131955944;
    public static int recovery_success_msg_mapping = 2131955945;
    /**
     * recovery_success_remember_me is 2131955946 but its _mapping is 2131955955, nine above,
     * because the four remember_me_dialog pairs (eight values) sort between them.
     */
    public static int recovery_success_remember_me = 2131955946;
    /**
     * Each remember_me_dialog entry pairs with a _mapping one above it, for example dialog_title
     * at 2131955953 and dialog_title_mapping at 2131955954.
     */
    public static int recovery_success_remember_me_dialog_message = 2131955947;
    public static int recovery_success_remember_me_dialog_message_mapping = 2131955948;
    public static int recovery_success_remember_me_dialog_negative_button = 2131955949;
    public static int recovery_success_remember_me_dialog_negative_button_mapping = 2131955950;
    public static int recovery_success_remember_me_dialog_positive_button = 2131955951;
    public static int recovery_success_remember_me_dialog_positive_button_mapping = 2131955952;
    public static int recovery_success_remember_me_dialog_title = 2131955953;
    public static int recovery_success_remember_me_dialog_title_mapping = 2131955954;
    public static int recovery_success_remember_me_mapping = 2131955955;
    /**
     * recovery_use_account_information_text is 2131955956, directly after
     * recovery_success_remember_me_mapping at 2131955955, with no gap between the groups.
     */
    public static int recovery_use_account_information_text = 2131955956;
    public static int recovery_use_account_information_text_mapping = 2131955957;
    public static int recovery_username_not_registered_msg = 2131955958;
    public static int recovery_username_not_registered_msg_mapping = 2131955959;
    public static int recovery_warning_alt_text = 2131955960;
    public static int recovery_warning_alt_text_mapping = 2131955961;
    /**
     * The where_to_find entries close the class, and recovery_where_to_find_text_mapping at
     * 2131955969 is the highest value declared here.
     */
    public static int recovery_where_to_find_account_number_msg = 2131955962;
    public static int recovery_where_to_find_account_number_msg_mapping = 2131955963;
    public static int recovery_where_to_find_account_number_text = 2131955964;
    public static int recovery_where_to_find_account_number_text_mapping = 2131955965;
    public static int recovery_where_to_find_alt_text = 2131955966;
    public static int recovery_where_to_find_alt_text_mapping = 2131955967;
    public static int recovery_where_to_find_text = 2131955968;
    public static int recovery_where_to_find_text_mapping = 2131955969;

    /**
     * Private constructor, so the values are read only as static fields.
     */
    private R$string() {
    }
}
