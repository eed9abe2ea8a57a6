/*
 * Declares static int identifier constants for the recovery screens, named by screen: find account
 * number, password success, pin validation, username recovery by email or account number, set new
 * password, and the reset container and reset password screens. Values rise in the alphabetical
 * order of the names but skip large ranges, so no identifier can be worked out from another by
 * arithmetic. Each one has to be read through its own field. The fields are not final, so they are
 * read at run time rather than inlined.
 */
package rogers.platform.feature.recovery;

public final class R$id {
    public static int find_account_number_agreement_image_view = 2131362724;
    public static int find_account_number_bill_image_view = 2131362725;
    public static int find_account_number_content = 2131362726;
    /**
     * Numbered suffixes are separate constants, not one id plus an offset: divider_view_1 and _2
     * are 2131362727 and 2131362728, and message_text_view_1 to _3 are 2131362729 to 2131362731.
     */
    public static int find_account_number_divider_view_1 = 2131362727;
    public static int find_account_number_divider_view_2 = 2131362728;
    public static int find_account_number_message_text_view_1 = 2131362729;
    public static int find_account_number_message_text_view_2 = 2131362730;
    public static int find_account_number_message_text_view_3 = 2131362731;
    public static int find_account_number_recycler_view = 2131362732;
    public static int find_account_number_sub_title_text_view_1 = 2131362733;
    public static int find_account_number_sub_title_text_view_2 = 2131362734;
    public static int find_account_number_title_text_view = 2131362735;
    /**
     * The jump from 2131362735 on the field above to 2131363329 here shows that values are not
     * contiguous across name prefixes.
     */
    public static int password_sucess_content = 2131363329;
    public static int pin_validation_Page_action_title = 2131363382;
    public static int pin_validation_content = 2131363383;
    public static int pin_validation_continue_button = 2131363384;
    public static int pin_validation_pin_input_view = 2131363385;
    public static int pin_validation_pin_resend_text_view = 2131363386;
    public static int pin_validation_pin_send_other_method_title = 2131363387;
    public static int pin_validation_recycler_view = 2131363388;
    public static int pin_validation_send_other_method_link = 2131363389;
    public static int recover_user_name_alternate_method_view = 2131363532;
    public static int recover_user_name_with_account_number_content = 2131363533;
    public static int recover_user_name_with_account_number_recycler_view = 2131363534;
    public static int recover_user_name_with_email_button = 2131363535;
    public static int recover_user_name_with_email_content = 2131363536;
    public static int recover_user_name_with_email_input_text = 2131363537;
    public static int recover_user_name_with_email_recycler_view = 2131363538;
    public static int recover_user_name_with_email_sub_title = 2131363539;
    public static int recover_user_name_with_email_title = 2131363540;
    public static int recover_username_with_account_birthday_input = 2131363541;
    public static int recover_username_with_account_birthday_input_hint = 2131363542;
    public static int recover_username_with_account_continue_btn = 2131363543;
    public static int recover_username_with_account_number_hint_input = 2131363544;
    public static int recover_username_with_account_number_input = 2131363545;
    public static int recover_username_with_account_postcode_hint_input = 2131363546;
    public static int recover_username_with_account_postcode_input = 2131363547;
    public static int recover_username_with_account_subtitle = 2131363548;
    public static int recover_username_with_account_title = 2131363549;
    /**
     * recover_username_with_account_title (2131363549) is followed directly by 2131363550 here, so
     * ids of different screens can be adjacent.
     */
    public static int recovery_set_new_password_confirm_password = 2131363550;
    public static int recovery_set_new_password_continue_btn = 2131363551;
    public static int recovery_set_new_password_header = 2131363552;
    public static int recovery_set_new_password_msg = 2131363553;
    public static int recovery_set_new_password_new_password = 2131363554;
    public static int recovery_set_new_password_reqts_msg = 2131363555;
    public static int recovery_set_new_password_reqts_text = 2131363556;
    public static int reset_container_content = 2131363570;
    public static int reset_container_toolbar = 2131363571;
    public static int reset_password_content = 2131363572;
    public static int reset_password_recycler_view = 2131363573;
    public static int set_password_content = 2131363831;
    /**
     * The view_reset_password group, 2131364609 to 2131364614, comes last in name order and so
     * holds the highest values in the class.
     */
    public static int view_reset_password_alternate_method_btn = 2131364609;
    public static int view_reset_password_continue_btn = 2131364610;
    public static int view_reset_password_desc = 2131364611;
    public static int view_reset_password_title = 2131364612;
    public static int view_reset_password_username_input = 2131364613;
    public static int view_reset_password_username_msg = 2131364614;

    /**
     * Private constructor: the class holds static values only.
     */
    private R$id() {
    }
}
