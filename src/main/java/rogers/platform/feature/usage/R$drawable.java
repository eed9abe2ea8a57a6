/*
 * Holds this module's drawable resource ids as public static int fields. The fields are not final,
 * so they are not compile-time constants, and code that reads them loads the current value at
 * runtime rather than having it inlined by javac.
 */
package rogers.platform.feature.usage;

public final class R$drawable {
    /**
     * The values rise with the alphabetical order of the names throughout this list, and each name
     * has its own distinct value.
     */
    public static int bg_data_row_middle_border = 2131230959;
    public static int bg_financing_bottom_border = 2131231017;
    public static int bg_financing_divider_left = 2131231018;
    public static int bg_financing_divider_right = 2131231019;
    public static int bg_financing_view_details_button = 2131231020;
    public static int bg_phone_header = 2131231036;
    public static int bg_phone_header_red = 2131231037;
    public static int bg_phone_header_teal = 2131231038;
    public static int bg_promo = 2131231053;
    public static int device_return_date_info_icon = 2131231151;
    public static int fido_bg_talk_text_overage = 2131231173;
    public static int fido_ic_phone_call = 2131231190;
    public static int fido_ic_text_icon = 2131231194;
    public static int ic_blue_chevron = 2131231253;
    public static int ic_bullet_icon = 2131231258;
    public static int ic_close_icon = 2131231293;
    public static int ic_data_unlimited_usage_icon = 2131231308;
    public static int ic_icon_close_circle = 2131231350;
    public static int ic_infinity_icon = 2131231357;
    public static int ic_info_black_24dp = 2131231360;
    public static int ic_info_icon = 2131231364;
    public static int ic_network_radiation_icon = 2131231406;
    public static int ic_open_link = 2131231413;
    public static int ic_outlined_calander = 2131231418;
    public static int ic_rounded_plus_icon = 2131231452;
    public static int ic_satellite_unlimited_usage_icon = 2131231455;
    public static int ic_search = 2131231457;
    public static int ic_talk_unlimited_usage_icon = 2131231480;
    public static int ic_text_unlimited_usage_icon = 2131231483;
    public static int ppc_item_background = 2131231672;
    public static int upfront_edge_info = 2131231767;

    /**
     * The private constructor leaves the class as a holder of static ids only.
     */
    private R$drawable() {
    }
}
