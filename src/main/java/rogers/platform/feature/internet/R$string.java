/*
 * Holds the internet module's string resource ids as static non-final ints, so each value is read
 * when accessed. Fields are listed in name order, and the ids rise in that same order. Every
 * string has a companion field with a _mapping suffix. The pairing is by name only, because name
 * order can place other fields between a string and its companion.
 */
package rogers.platform.feature.internet;

public final class R$string {
    public static int app_name = 2131952156;
    /**
     * This companion is two above app_name rather than one, so a _mapping id must never be
     * computed by adding one to its string's id.
     */
    public static int app_name_mapping = 2131952158;
    public static int dialog_ok_button = 2131953333;
    public static int dialog_ok_button_mapping = 2131953334;
    /**
     * Name order puts both content_description fields between internet_change_equipment
     * (2131953778) and its companion (2131953781), three lines below.
     */
    public static int internet_change_equipment = 2131953778;
    public static int internet_change_equipment_content_description = 2131953779;
    public static int internet_change_equipment_content_description_mapping = 2131953780;
    public static int internet_change_equipment_mapping = 2131953781;
    /**
     * Same split as above: internet_change_plan is 2131953782 and its companion is 2131953785.
     */
    public static int internet_change_plan = 2131953782;
    public static int internet_change_plan_content_description = 2131953783;
    public static int internet_change_plan_content_description_mapping = 2131953784;
    public static int internet_change_plan_mapping = 2131953785;
    public static int internet_daily_usage_chart_content_description = 2131953786;
    public static int internet_daily_usage_chart_content_description_mapping = 2131953787;
    public static int internet_daily_usage_error_subtitle = 2131953788;
    public static int internet_daily_usage_error_subtitle_mapping = 2131953789;
    public static int internet_daily_usage_error_title = 2131953790;
    public static int internet_daily_usage_error_title_mapping = 2131953791;
    /**
     * Three equipment strings with companions, using ids 2131953792 to 2131953797 in pairs.
     */
    public static int internet_equipment_fido_modem = 2131953792;
    public static int internet_equipment_fido_modem_mapping = 2131953793;
    public static int internet_equipment_mac = 2131953794;
    public static int internet_equipment_mac_mapping = 2131953795;
    public static int internet_equipment_serial_number = 2131953796;
    public static int internet_equipment_serial_number_mapping = 2131953797;
    /**
     * The ids jump from 2131953797 to 2131953800; no field here uses the two between.
     */
    public static int internet_error_subtitle = 2131953800;
    public static int internet_error_subtitle_mapping = 2131953801;
    public static int internet_error_title = 2131953802;
    public static int internet_error_title_mapping = 2131953803;
    /**
     * A larger gap follows: 2131953803 to 2131953915, again with no field in between.
     */
    public static int internet_over_plan_limit = 2131953915;
    public static int internet_over_plan_limit_mapping = 2131953916;
    public static int internet_plan_address_title_text = 2131953917;
    public static int internet_plan_address_title_text_mapping = 2131953918;
    public static int internet_plan_apartment_address_format = 2131953919;
    public static int internet_plan_apartment_address_format_mapping = 2131953920;
    public static int internet_plan_fallback_feature = 2131953921;
    public static int internet_plan_fallback_feature_mapping = 2131953922;
    /**
     * The numbered feature strings sort between fallback_feature and features_title because "_1"
     * and "_2" precede "s" in character order.
     */
    public static int internet_plan_feature_1 = 2131953923;
    public static int internet_plan_feature_1_mapping = 2131953924;
    public static int internet_plan_feature_2 = 2131953925;
    public static int internet_plan_feature_2_mapping = 2131953926;
    public static int internet_plan_features_title_text = 2131953927;
    public static int internet_plan_features_title_text_mapping = 2131953928;
    public static int internet_plan_generic_name = 2131953929;
    public static int internet_plan_generic_name_mapping = 2131953930;
    public static int internet_plan_house_address_format = 2131953931;
    public static int internet_plan_house_address_format_mapping = 2131953932;
    /**
     * The ids skip from 2131953932 to 2131953935.
     */
    public static int internet_select_billing_period = 2131953935;
    public static int internet_select_billing_period_mapping = 2131953936;
    public static int internet_support_web_page_url = 2131953937;
    public static int internet_support_web_page_url_mapping = 2131953938;
    public static int internet_title = 2131953939;
    public static int internet_title_mapping = 2131953940;
    public static int internet_usage_activity_billing_period = 2131953941;
    public static int internet_usage_activity_billing_period_mapping = 2131953942;
    public static int internet_usage_activity_title = 2131953943;
    public static int internet_usage_activity_title_mapping = 2131953944;
    public static int internet_usage_billing_period_content_description = 2131953945;
    public static int internet_usage_billing_period_content_description_mapping = 2131953946;
    public static int internet_usage_data_content_description = 2131953947;
    public static int internet_usage_data_content_description_mapping = 2131953948;
    /**
     * Usage strings continue in name order: data content description, then download speed, then
     * the gb and mb formats.
     */
    public static int internet_usage_download_speed = 2131953949;
    public static int internet_usage_download_speed_mapping = 2131953950;
    public static int internet_usage_gb_format = 2131953951;
    public static int internet_usage_gb_format_mapping = 2131953952;
    public static int internet_usage_mb_per_second = 2131953953;
    public static int internet_usage_mb_per_second_mapping = 2131953954;
    public static int internet_usage_period_selector_title = 2131953955;
    public static int internet_usage_period_selector_title_mapping = 2131953956;
    public static int internet_usage_remaining_data = 2131953957;
    public static int internet_usage_remaining_data_mapping = 2131953958;
    /**
     * internet_usage_speed (2131953959) and its companion (2131953962) are split by the footnote
     * pair at 2131953960 and 2131953961.
     */
    public static int internet_usage_speed = 2131953959;
    public static int internet_usage_speed_footnote = 2131953960;
    public static int internet_usage_speed_footnote_mapping = 2131953961;
    public static int internet_usage_speed_mapping = 2131953962;
    /**
     * Ids skip from 2131953962 to 2131953965 before the unlimited title.
     */
    public static int internet_usage_unlimited_title = 2131953965;
    public static int internet_usage_unlimited_title_mapping = 2131953966;
    public static int internet_usage_upload_speed = 2131953967;
    public static int internet_usage_upload_speed_mapping = 2131953968;
    /**
     * you_have sorts before youre because an underscore comes before "r" in character order.
     */
    public static int internet_you_have_overage_charges = 2131953969;
    public static int internet_you_have_overage_charges_mapping = 2131953970;
    public static int internet_youre_running_low = 2131953971;
    public static int internet_youre_running_low_mapping = 2131953972;
    /**
     * item_bullet comes last because "item" sorts after every "internet_" name.
     */
    public static int item_bullet = 2131953997;
    public static int item_bullet_mapping = 2131953998;

    private R$string() {}
}
