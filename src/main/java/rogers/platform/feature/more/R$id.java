/*
 * Declares one int constant per view or step name in a class that cannot be instantiated, so code
 * reads them as R$id.name. Names are listed alphabetically, and the values rise in that same
 * order, from content_badge at 2131362469 to whats_new_title at 2131364694. Related names share
 * prefixes such as deeplink_step_, feature_, item_more_, item_profile_ and whats_new_.
 */
package rogers.platform.feature.more;

public final class R$id {
    public static int content_badge = 2131362469;
    /**
     * The five deeplink_step_ values are not contiguous; for example, 2131362584 is followed by
     * 2131362588.
     */
    public static int deeplink_step_more_order_tracking_page = 2131362582;
    public static int deeplink_step_more_page = 2131362583;
    public static int deeplink_step_more_profile_page = 2131362584;
    public static int deeplink_step_shop_page = 2131362588;
    public static int deeplink_step_usage_plan_manage_addons_page = 2131362604;
    /**
     * The four feature_ constants take the consecutive values 2131362712 to 2131362715.
     */
    public static int feature_manager_switch = 2131362712;
    public static int feature_off = 2131362713;
    public static int feature_on = 2131362714;
    public static int feature_radio_group = 2131362715;
    public static int item_footer = 2131362876;
    /**
     * The fifteen item_more_ constants run without gaps from 2131362879 to 2131362893.
     */
    public static int item_more_about_this_app = 2131362879;
    public static int item_more_contact_and_billing = 2131362880;
    public static int item_more_data_bytes_history = 2131362881;
    public static int item_more_faq = 2131362882;
    public static int item_more_feature_manager = 2131362883;
    public static int item_more_fido_extra = 2131362884;
    public static int item_more_inbox_page = 2131362885;
    public static int item_more_logout = 2131362886;
    public static int item_more_order_tracking = 2131362887;
    public static int item_more_pacman = 2131362888;
    public static int item_more_profile_and_settings = 2131362889;
    public static int item_more_profile_info_header = 2131362890;
    public static int item_more_profile_settings = 2131362891;
    public static int item_more_terms_and_conditions = 2131362892;
    public static int item_more_whats_new = 2131362893;
    /**
     * Unlike the item_more_ block, the item_profile_ values have gaps, for example from 2131362912
     * to 2131362917.
     */
    public static int item_profile_ctn_login = 2131362911;
    public static int item_profile_ctn_set_new_number = 2131362912;
    public static int item_profile_setting_update_mfa_setting = 2131362917;
    public static int item_profile_settings_change_my_wireless_number = 2131362920;
    public static int item_profile_settings_change_sim_card = 2131362921;
    public static int item_profile_settings_ctn_authentication = 2131362922;
    public static int item_profile_settings_interaction_header = 2131362923;
    public static int item_profile_settings_login_header = 2131362924;
    public static int item_profile_settings_logout = 2131362925;
    public static int layout_logout = 2131362984;
    public static int logout_image_view = 2131363032;
    public static int logout_textview = 2131363033;
    public static int more_tab_recycler_view = 2131363129;
    public static int rv_features_list = 2131363615;
    public static int tv_feature_name = 2131364211;
    public static int tv_whats_new_skip = 2131364214;
    public static int view_pager_container = 2131364530;
    public static int view_whats_new_indicator = 2131364663;
    /**
     * The six whats_new_ constants are consecutive, from 2131364689 to 2131364694.
     */
    public static int whats_new_button = 2131364689;
    public static int whats_new_container = 2131364690;
    public static int whats_new_content_detail = 2131364691;
    public static int whats_new_content_title = 2131364692;
    public static int whats_new_image_center_icon = 2131364693;
    public static int whats_new_title = 2131364694;

    private R$id() {
    }
}
