/*
 * Declares int constants for named strings in a class that cannot be instantiated. Every name
 * comes as a pair: a base name and the same name with _mapping appended. In each pair the _mapping
 * value is exactly one more than the base value. The pairs are listed alphabetically, with values
 * ascending in the same order.
 */
package rogers.platform.feature.more;

public final class R$string {
    /**
     * For example, contact_and_billing_title is 2131952982 and contact_and_billing_title_mapping
     * is 2131952983; the same plus-one pattern holds for each of the 33 pairs below.
     */
    public static int contact_and_billing_title = 2131952982;
    public static int contact_and_billing_title_mapping = 2131952983;
    public static int dialog_ok_button = 2131953333;
    public static int dialog_ok_button_mapping = 2131953334;
    public static int enable_features_text = 2131953386;
    public static int enable_features_text_mapping = 2131953387;
    public static int feature_manager_disable_text = 2131953442;
    public static int feature_manager_disable_text_mapping = 2131953443;
    public static int feature_manager_enable_text = 2131953444;
    public static int feature_manager_enable_text_mapping = 2131953445;
    public static int feature_manager_item_text = 2131953446;
    public static int feature_manager_item_text_mapping = 2131953447;
    public static int hello_blank_fragment = 2131953713;
    public static int hello_blank_fragment_mapping = 2131953714;
    public static int main_tab_more_title = 2131954272;
    public static int main_tab_more_title_mapping = 2131954273;
    /**
     * From more_data_byte_message at 2131954428 to more_subscription_url_mapping at 2131954467,
     * the more_ values follow one another with no gaps.
     */
    public static int more_data_byte_message = 2131954428;
    public static int more_data_byte_message_mapping = 2131954429;
    public static int more_data_byte_title = 2131954430;
    public static int more_data_byte_title_mapping = 2131954431;
    public static int more_dialog_ok_button = 2131954432;
    public static int more_dialog_ok_button_mapping = 2131954433;
    public static int more_error_dialog_generic_message = 2131954434;
    public static int more_error_dialog_generic_message_mapping = 2131954435;
    public static int more_error_dialog_generic_title = 2131954436;
    public static int more_error_dialog_generic_title_mapping = 2131954437;
    public static int more_faq_title = 2131954438;
    public static int more_faq_title_mapping = 2131954439;
    public static int more_fido_extra_message = 2131954440;
    public static int more_fido_extra_message_mapping = 2131954441;
    public static int more_fido_extra_title = 2131954442;
    public static int more_fido_extra_title_mapping = 2131954443;
    public static int more_inbox_page_title = 2131954444;
    public static int more_inbox_page_title_mapping = 2131954445;
    public static int more_logout_title = 2131954446;
    public static int more_logout_title_mapping = 2131954447;
    public static int more_order_tracking_entry_title = 2131954448;
    public static int more_order_tracking_entry_title_mapping = 2131954449;
    public static int more_pacman_subtitle = 2131954450;
    public static int more_pacman_subtitle_mapping = 2131954451;
    public static int more_pacman_title = 2131954452;
    public static int more_pacman_title_mapping = 2131954453;
    public static int more_profile_header_account_number = 2131954454;
    public static int more_profile_header_account_number_mapping = 2131954455;
    public static int more_profile_message = 2131954456;
    public static int more_profile_message_mapping = 2131954457;
    public static int more_profile_settings_title = 2131954458;
    public static int more_profile_settings_title_mapping = 2131954459;
    public static int more_profile_title = 2131954460;
    public static int more_profile_title_mapping = 2131954461;
    public static int more_session_timeout_message = 2131954462;
    public static int more_session_timeout_message_mapping = 2131954463;
    public static int more_session_timeout_title = 2131954464;
    public static int more_session_timeout_title_mapping = 2131954465;
    public static int more_subscription_url = 2131954466;
    public static int more_subscription_url_mapping = 2131954467;
    /**
     * Here the sequence skips from 2131954467 to 2131954470, the only jump larger than one within
     * the more_ constants.
     */
    public static int more_terms_title = 2131954470;
    public static int more_terms_title_mapping = 2131954471;
    public static int more_whats_new_message = 2131954472;
    public static int more_whats_new_message_mapping = 2131954473;
    public static int more_whats_new_title = 2131954474;
    public static int more_whats_new_title_mapping = 2131954475;
    /**
     * skip and support_about_message sit far above the more_ block, at 2131956728 and 2131956803,
     * each still followed by its _mapping partner at plus one.
     */
    public static int skip = 2131956728;
    public static int skip_mapping = 2131956729;
    public static int support_about_message = 2131956803;
    public static int support_about_message_mapping = 2131956804;

    private R$string() {
    }
}
