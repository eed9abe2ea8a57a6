/*
 * Exposes string resource identifiers for the shop feature as public static ints, declared in name
 * order with ascending values. Most names come in pairs: a base entry and a companion with a
 * _mapping suffix whose value is the base plus one. Callers read these fields by name. The private
 * constructor keeps the class from being instantiated, and because the fields are not final their
 * values are read at runtime and not inlined into callers.
 */
package rogers.platform.feature.shop;

public final class R$string {
    /**
     * The pairing in practice: add_data_confirm_mdt_message is 2131951742 and its _mapping
     * companion is 2131951743, exactly one higher.
     */
    public static int add_data_confirm_mdt_message = 2131951742;
    public static int add_data_confirm_mdt_message_mapping = 2131951743;
    /**
     * Values jump by 3 from the previous pair (2131951743 to 2131951746), so ids are not
     * contiguous across the class; refer to fields by name and never derive one id from another.
     */
    public static int add_data_confirm_ott_message = 2131951746;
    public static int add_data_confirm_ott_message_mapping = 2131951747;
    /**
     * The error title and description pairs take 2131951829 through 2131951832, a separate block
     * from the confirm messages above.
     */
    public static int add_on_error_description = 2131951829;
    public static int add_on_error_description_mapping = 2131951830;
    public static int add_on_error_title = 2131951831;
    public static int add_on_error_title_mapping = 2131951832;
    /**
     * The add_ons_ entries run from 2131951876 to 2131951893 with no gaps: nine consecutive pairs,
     * eighteen values.
     */
    public static int add_ons_add_to_cart = 2131951876;
    public static int add_ons_add_to_cart_mapping = 2131951877;
    public static int add_ons_amount_text = 2131951878;
    public static int add_ons_amount_text_mapping = 2131951879;
    public static int add_ons_amount_value = 2131951880;
    public static int add_ons_amount_value_mapping = 2131951881;
    public static int add_ons_feature_add_a_line = 2131951882;
    public static int add_ons_feature_add_a_line_mapping = 2131951883;
    public static int add_ons_feature_device_upgrade = 2131951884;
    public static int add_ons_feature_device_upgrade_mapping = 2131951885;
    public static int add_ons_feature_home_internet = 2131951886;
    public static int add_ons_feature_home_internet_mapping = 2131951887;
    public static int add_ons_feature_manage_my_add_ons = 2131951888;
    public static int add_ons_feature_manage_my_add_ons_mapping = 2131951889;
    public static int add_ons_feature_rogers_xfinity = 2131951890;
    public static int add_ons_feature_rogers_xfinity_mapping = 2131951891;
    public static int add_ons_feature_upgrade_my_plan = 2131951892;
    public static int add_ons_feature_upgrade_my_plan_mapping = 2131951893;
    public static int addons_category_other = 2131951910;
    public static int addons_category_other_mapping = 2131951911;
    public static int addons_category_satellite_to_mobile = 2131951912;
    public static int addons_category_satellite_to_mobile_mapping = 2131951913;
    /**
     * main_tab_shop_title sits alone at 2131954278, far from both neighbouring groups, which fits
     * its name sorting between addons_ and shop_.
     */
    public static int main_tab_shop_title = 2131954278;
    public static int main_tab_shop_title_mapping = 2131954279;
    /**
     * The shop_ block is dense, with each pair taking the next two values, starting at 2131956624.
     */
    public static int shop_add_ons_amount_with_one_time_fee = 2131956624;
    public static int shop_add_ons_amount_with_one_time_fee_mapping = 2131956625;
    public static int shop_add_ons_descriptions = 2131956626;
    public static int shop_add_ons_descriptions_mapping = 2131956627;
    public static int shop_add_ons_title = 2131956628;
    public static int shop_add_ons_title_mapping = 2131956629;
    public static int shop_appbar_title = 2131956630;
    public static int shop_appbar_title_mapping = 2131956631;
    public static int shop_business_description = 2131956632;
    public static int shop_business_description_mapping = 2131956633;
    public static int shop_business_title = 2131956634;
    public static int shop_business_title_mapping = 2131956635;
    public static int shop_category_device_protection = 2131956636;
    public static int shop_category_device_protection_mapping = 2131956637;
    public static int shop_category_long_distance = 2131956638;
    public static int shop_category_long_distance_mapping = 2131956639;
    public static int shop_category_satellite_to_mobile_title = 2131956640;
    public static int shop_category_satellite_to_mobile_title_mapping = 2131956641;
    public static int shop_category_travel_pass = 2131956642;
    public static int shop_category_travel_pass_mapping = 2131956643;
    public static int shop_category_voicemail = 2131956644;
    public static int shop_category_voicemail_mapping = 2131956645;
    public static int shop_choose_add_ons_title = 2131956646;
    public static int shop_choose_add_ons_title_mapping = 2131956647;
    public static int shop_corporate_sso_url = 2131956648;
    public static int shop_corporate_sso_url_mapping = 2131956649;
    public static int shop_feature_header_text = 2131956650;
    public static int shop_feature_header_text_mapping = 2131956651;
    public static int shop_get_it_now = 2131956652;
    public static int shop_get_it_now_mapping = 2131956653;
    public static int shop_get_offer = 2131956654;
    public static int shop_get_offer_mapping = 2131956655;
    public static int shop_result_error_message = 2131956656;
    public static int shop_result_error_message_mapping = 2131956657;
    public static int shop_select_line_title = 2131956658;
    public static int shop_select_line_title_mapping = 2131956659;
    public static int shop_sign_in_button_text = 2131956660;
    public static int shop_sign_in_button_text_mapping = 2131956661;
    public static int shop_sign_in_description = 2131956662;
    public static int shop_sign_in_description_mapping = 2131956663;
    public static int shop_sign_in_title = 2131956664;
    public static int shop_sign_in_title_mapping = 2131956665;
    public static int shop_storm_ready_wifi_description = 2131956666;
    public static int shop_storm_ready_wifi_description_mapping = 2131956667;
    public static int shop_storm_ready_wifi_title = 2131956668;
    public static int shop_storm_ready_wifi_title_mapping = 2131956669;
    public static int shop_stream_button = 2131956670;
    public static int shop_stream_button_mapping = 2131956671;
    public static int shop_stream_more_description = 2131956672;
    public static int shop_stream_more_description_mapping = 2131956673;
    public static int shop_stream_more_title = 2131956674;
    public static int shop_stream_more_title_mapping = 2131956675;
    public static int shop_top_deals_title = 2131956676;
    public static int shop_top_deals_title_mapping = 2131956677;
    public static int shop_top_ups_amount_monthly_text = 2131956678;
    public static int shop_top_ups_amount_monthly_text_mapping = 2131956679;
    public static int shop_top_ups_amount_text = 2131956680;
    public static int shop_top_ups_amount_text_mapping = 2131956681;
    public static int shop_top_ups_category = 2131956682;
    public static int shop_top_ups_category_mapping = 2131956683;
    public static int shop_top_ups_title = 2131956684;
    public static int shop_top_ups_title_mapping = 2131956685;
    public static int shop_view_offers = 2131956686;
    public static int shop_view_offers_mapping = 2131956687;
    /**
     * shop_view_offers_url_mapping (2131956688) is the one _mapping entry here with no base field
     * of the same stem, so the pairing rule does not hold for it.
     */
    public static int shop_view_offers_url_mapping = 2131956688;
    /**
     * Because of that single unpaired entry, the xfinity pairs start at 2131956689, an odd value,
     * whereas every earlier shop_ base is even.
     */
    public static int shop_xfinity_pro_description = 2131956689;
    public static int shop_xfinity_pro_description_mapping = 2131956690;
    public static int shop_xfinity_pro_title = 2131956691;
    public static int shop_xfinity_pro_title_mapping = 2131956692;
    /**
     * The last pair jumps to 2131956738, 46 above the previous value 2131956692, so the ids again
     * break their run.
     */
    public static int speed_pass_topup_confirmation_page_message = 2131956738;
    public static int speed_pass_topup_confirmation_page_message_mapping = 2131956739;

    /**
     * Private and empty, because the class carries only static fields and no instance state.
     */
    private R$string() {}
}
