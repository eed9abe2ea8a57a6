/*
 * Exposes image resource identifiers for this module as public static ints, one per drawable name,
 * and a private constructor keeps the class from being instantiated.
 */
package rogers.platform.feature.shop;

public final class R$drawable {
    /**
     * The fields are not final, so callers read their values at runtime instead of having them
     * inlined as constants, and any code can reassign them.
     */
    public static int corporate_account_image = 2131231141;
    public static int ic_add_a_line = 2131231220;
    public static int ic_add_on_error_icon = 2131231221;
    public static int ic_data_addons = 2131231305;
    public static int ic_device_protection = 2131231312;
    public static int ic_device_upgrade = 2131231314;
    public static int ic_five_ghi_home_internet = 2131231343;
    public static int ic_long_distance = 2131231380;
    public static int ic_manage_add_ons = 2131231384;
    public static int ic_profile_icon = 2131231434;
    public static int ic_roaming = 2131231449;
    public static int ic_rogers_xfinity_plans = 2131231450;
    public static int ic_satelite_to_mobile = 2131231454;
    public static int ic_upgrade_my_plan = 2131231487;
    public static int ic_voice_mail = 2131231488;
    public static int shop_storm_ready_wifi_img = 2131231719;
    public static int shop_streamsave_img = 2131231720;
    public static int shop_xfinity_pro_img = 2131231721;

    private R$drawable() {}
}
