/*
 * Publishes one static int identifier per named view id as public fields, with no instances and no
 * methods. The values rise strictly in the sort order of the names, so every identifier here is
 * distinct. The whole range, 2131362287 to 2131364656, lies above the values in R$drawable and
 * below those in R$layout. Because the fields are not final, javac does not copy their values into
 * callers, so each reference reads the field when it runs, and none can be a switch case label.
 */
package rogers.platform.feature.esim;

public final class R$id {
    /**
     * The change_sim_* entries run consecutively from 2131362287 to 2131362293, and
     * change_sim_edit_text comes first only because its name sorts first.
     */
    public static int change_sim_edit_text = 2131362287;
    public static int change_sim_helper_text = 2131362288;
    public static int change_sim_info = 2131362289;
    public static int change_sim_profile_text = 2131362290;
    public static int change_sim_ready_text = 2131362291;
    public static int change_sim_recycler_view = 2131362292;
    public static int change_sim_save = 2131362293;
    /**
     * Numbers are not consecutive across prefixes: download_sim_recycler_view (2131362654) follows
     * change_sim_save (2131362293), so adding one to an identifier does not reliably reach the
     * next field.
     */
    public static int download_sim_recycler_view = 2131362654;
    public static int generate_qr_code = 2131362762;
    public static int generate_qr_recycler_view = 2131362763;
    public static int info_sim_recycler_view = 2131362827;
    public static int install_esim_recycler_view = 2131362833;
    public static int manage_sim_content = 2131363056;
    public static int manage_sim_number_selected_recycler_view = 2131363057;
    public static int manage_sim_recycler_view = 2131363058;
    public static int manage_sim_toolbar = 2131363059;
    public static int operation_sim_recycler_view = 2131363265;
    public static int profile_info_header = 2131363464;
    public static int review_header = 2131363575;
    public static int review_sim_card = 2131363576;
    public static int review_sim_recycler_view = 2131363577;
    public static int review_sub_header = 2131363578;
    public static int review_submit = 2131363579;
    public static int review_warning_icon = 2131363580;
    public static int review_warning_text = 2131363581;
    public static int scan_qr_code_text = 2131363789;
    public static int sim_activation_button = 2131363845;
    public static int sim_info_text = 2131363846;
    public static int sim_learn_more_button = 2131363847;
    public static int sim_ready_info_icon = 2131363848;
    public static int sim_ready_install_sim = 2131363849;
    public static int sim_ready_install_sim_qr = 2131363850;
    public static int sim_ready_install_sim_qr_info = 2131363851;
    public static int sim_ready_profile_text = 2131363852;
    public static int sim_ready_text = 2131363853;
    public static int sim_ready_wifi_warning = 2131363854;
    public static int sim_swap_button = 2131363855;
    public static int transfer_sim_confirmation_switch = 2131364193;
    public static int transfer_sim_continue_button = 2131364194;
    public static int transfer_sim_error_header = 2131364195;
    public static int transfer_sim_recycler_view = 2131364196;
    public static int verify_code_recycler_view = 2131364243;
    public static int view_change_sim_button_link = 2131364310;
    public static int view_compatible_device_link_out = 2131364327;
    public static int view_ctn_selected = 2131364333;
    /**
     * view_eSIM_button (2131364359) and view_eSIM_compatible_button_link (2131364360) come before
     * view_esim_warning_banner (2131364362) because uppercase S sorts before lowercase s; names
     * that differ only in case are separate identifiers.
     */
    public static int view_eSIM_button = 2131364359;
    public static int view_eSIM_compatible_button_link = 2131364360;
    public static int view_esim_warning_banner = 2131364362;
    public static int view_esim_wifi_banner = 2131364363;
    public static int view_info_sim_description_text = 2131364408;
    public static int view_info_sim_description_title_text = 2131364409;
    public static int view_info_sim_icon = 2131364410;
    public static int view_info_sim_title_text = 2131364411;
    public static int view_info_sim_wireless_text = 2131364412;
    public static int view_inline_error_text = 2131364413;
    public static int view_install_esim_now_button = 2131364414;
    public static int view_learn_more_link_out = 2131364434;
    public static int view_manage_button = 2131364445;
    public static int view_manage_number_selected_button = 2131364471;
    public static int view_manage_sim_error_header = 2131364472;
    public static int view_manage_sim_title_header = 2131364473;
    public static int view_physical_sim_button = 2131364559;
    public static int view_sim_qr_code = 2131364616;
    public static int view_sim_qr_code_done_button = 2131364617;
    public static int view_sim_qr_code_review_button = 2131364618;
    public static int view_sim_qr_code_toggle_button = 2131364619;
    public static int view_sim_scan_qr_code = 2131364620;
    /**
     * The view_transfer_sim_* ids are three consecutive values, 2131364636 to 2131364638, each
     * held in its own field.
     */
    public static int view_transfer_sim_button_one = 2131364636;
    public static int view_transfer_sim_button_two = 2131364637;
    public static int view_transfer_sim_warning_banner = 2131364638;
    public static int view_verify_code_confirm_button = 2131364651;
    public static int view_verify_code_description_text = 2131364652;
    public static int view_verify_code_input = 2131364653;
    public static int view_verify_code_resend_button = 2131364654;
    public static int view_verify_code_title_text = 2131364655;
    public static int view_verify_code_wireless_text = 2131364656;

    /**
     * The constructor is private, so the class cannot be instantiated and serves only to hold
     * static fields.
     */
    private R$id() {
    }
}
