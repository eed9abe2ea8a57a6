/*
 * Holds the drawable resource ids used by this module's layouts.
 */
package rogers.platform.feature.bpo;

public final class R$drawable {
    public static int background_bottom_dialog = 2131230939;
    public static int chevron_right = 2131231098;
    public static int confirmation = 2131231140;
    public static int icon_close = 2131231510;

    private R$drawable() {
    }
}
