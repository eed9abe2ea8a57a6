/*
 * Holds view ids for the internet screens as mutable static ints. Names follow three patterns:
 * container_internet_*, internet_*_content or _frame, and view_internet_*. Each of the four
 * screens (equipment, error, plan, usage) has a container and a content id. Only error has no
 * frame id.
 */
package rogers.platform.feature.internet;

public final class R$id {
    /**
     * One container id per screen, in name order.
     */
    public static int container_internet_equipment = 2131362448;
    public static int container_internet_error = 2131362449;
    public static int container_internet_plan = 2131362450;
    public static int container_internet_usage = 2131362451;
    /**
     * Content and frame ids for each screen, sorted by name, so a screen's frame follows its
     * content.
     */
    public static int internet_equipment_content = 2131362845;
    public static int internet_equipment_frame = 2131362846;
    public static int internet_error_content = 2131362847;
    public static int internet_plan_content = 2131362848;
    public static int internet_plan_frame = 2131362849;
    public static int internet_usage_content = 2131362850;
    public static int internet_usage_frame = 2131362851;
    /**
     * The only id outside the container, content, frame and view patterns.
     */
    public static int internet_usage_period_recycler_view = 2131362852;
    /**
     * view_ ids name individual views within the screens, grouped by screen prefix.
     */
    public static int view_internet_equipment_divider = 2131364415;
    public static int view_internet_equipment_link_out = 2131364416;
    public static int view_internet_equipment_page = 2131364417;
    public static int view_internet_error_icon = 2131364418;
    public static int view_internet_error_subtitle = 2131364419;
    public static int view_internet_error_title = 2131364420;
    public static int view_internet_plan_address_body_text = 2131364421;
    public static int view_internet_plan_address_title_text = 2131364422;
    public static int view_internet_plan_equipment_link_out = 2131364423;
    public static int view_internet_plan_feature_items = 2131364424;
    public static int view_internet_plan_features_name_text = 2131364425;
    public static int view_internet_plan_features_title_text = 2131364426;
    public static int view_internet_usage_activity_title = 2131364427;
    public static int view_internet_usage_bar_chart = 2131364428;
    public static int view_internet_usage_overview = 2131364429;
    public static int view_internet_usage_speed_data_row = 2131364430;
    public static int view_internet_usage_speed_footnote = 2131364431;
    public static int view_internet_usage_speed_title = 2131364432;
    public static int view_internet_usage_unlimited_title = 2131364433;

    private R$id() {}
}
