/*
 * Holds this module's layout resource ids as non-final public static ints, so each value is read
 * at runtime rather than inlined. The list includes the twenty-two layouts, by name, that the
 * data-binding mapper in this package keys on, alongside activity and fragment layouts that have
 * no entry in the mapper's table.
 */
package rogers.platform.feature.usage;

public final class R$layout {
    /**
     * Layouts like this one have no entry in the mapper's layoutIdMap, so asking that mapper for a
     * binding of a layout with this name yields null.
     */
    public static int activity_accessories = 2131558430;
    public static int activity_npi = 2131558452;
    public static int activity_overage_details = 2131558454;
    public static int activity_plan_details = 2131558457;
    public static int activity_ppc_container = 2131558459;
    public static int activity_ppc_survey = 2131558460;
    public static int activity_ppc_t_and_c = 2131558461;
    public static int activity_recommended_plan = 2131558464;
    public static int activity_talk_and_text_details = 2131558468;
    public static int activity_telephone_change = 2131558471;
    public static int activity_temp_suspension = 2131558472;
    public static int activity_wireless_promo = 2131558478;
    /**
     * This entry and the other layouts the data-binding mapper lists receive indices 1 to 22
     * there. The mapper's index order follows the same alphabetical order in which these names
     * appear here.
     */
    public static int contentful_terms_item = 2131558555;
    public static int fragment_accessories = 2131558582;
    public static int fragment_accessories_details = 2131558583;
    public static int fragment_city_search = 2131558589;
    public static int fragment_compare_plans = 2131558590;
    public static int fragment_financing_details = 2131558607;
    public static int fragment_multiline_compare_plans = 2131558628;
    public static int fragment_multiline_order_summary_page = 2131558629;
    public static int fragment_npi = 2131558630;
    public static int fragment_number_selector = 2131558631;
    public static int fragment_order_summary_page = 2131558636;
    public static int fragment_overage_details = 2131558638;
    public static int fragment_phone = 2131558645;
    public static int fragment_plan = 2131558647;
    public static int fragment_plandetails = 2131558648;
    public static int fragment_ppc_terms_and_conditions = 2131558649;
    public static int fragment_promo = 2131558656;
    public static int fragment_province_selector = 2131558658;
    public static int fragment_recommended_plan = 2131558659;
    public static int fragment_talk_and_text_details = 2131558674;
    public static int fragment_telephone_number_change = 2131558676;
    public static int fragment_telephone_number_change_info = 2131558677;
    public static int fragment_usage_overview = 2131558684;
    public static int fragment_voicemail = 2131558690;
    public static int item_accessories = 2131558702;
    public static int item_add_line = 2131558704;
    public static int item_banner = 2131558707;
    public static int item_error_unavailable = 2131558730;
    public static int item_monthly_data_and_add_data = 2131558740;
    public static int item_monthly_plan_details = 2131558741;
    public static int item_offer_banner = 2131558744;
    public static int item_overage_table_row = 2131558749;
    public static int item_plan_detail = 2131558757;
    public static int item_ppc = 2131558758;
    public static int item_promo_detail = 2131558761;
    public static int item_talk_and_text = 2131558780;
    public static int item_talk_and_text_table_row = 2131558781;
    public static int item_usage_overview = 2131558788;
    public static int item_view_details = 2131558789;

    /**
     * The private constructor prevents instances, so the fields are reached only statically.
     */
    private R$layout() {
    }
}
