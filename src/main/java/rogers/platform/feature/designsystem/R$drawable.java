/*
 * Static int ids of the module's drawable resources, passed to Android resource calls to load each
 * icon. The fields are not final, so their values can be reassigned at runtime.
 */
package rogers.platform.feature.designsystem;

public final class R$drawable {
    public static int ic_checked = 2131231278;
    public static int ic_checkmark_green = 2131231279;
    public static int ic_chevron_right_5b6770 = 2131231283;
    public static int ic_chevron_right_blue = 2131231285;
    public static int ic_close_x = 2131231294;
    public static int ic_error = 2131231324;
    public static int ic_no_offers = 2131231407;
    public static int ic_right_chevron = 2131231448;
    public static int ic_search = 2131231457;

    /**
     * The private constructor keeps the holder from being instantiated, so its fields are only
     * read statically.
     */
    private R$drawable() {
    }
}
