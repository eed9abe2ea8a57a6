/*
 * Holds integer ids for views and adapter item types in this module's layouts. Each name maps to
 * one fixed int, so code that finds views or compares item types must use these fields and not
 * literals.
 */
package rogers.platform.feature.bpo;

public final class R$id {
    public static int Bpo_offer_body = 2131361795;
    public static int activate_now = 2131361887;
    public static int adapter_view_bpo_confirmation_offer = 2131361893;
    public static int adapter_view_bpo_confirmation_top = 2131361894;
    public static int adapter_view_type_bpo_offer = 2131361907;
    public static int adapter_view_type_bpo_offer_loading = 2131361908;
    public static int adapter_view_type_bpo_success_more_offers = 2131361909;
    public static int bpo_confirmation_offer_view_id = 2131362146;
    public static int bpo_confirmation_top_view_id = 2131362147;
    public static int bpo_dialog_recycler_view = 2131362148;
    public static int bpo_icon = 2131362149;
    public static int bpo_loading_icon = 2131362150;
    public static int bpo_offer_type_view_id = 2131362151;
    public static int cns_main = 2131362315;
    public static int explore_more_view_id = 2131362706;
    public static int img_close = 2131362816;
    public static int img_confirmation_gif = 2131362817;
    public static int img_success = 2131362820;
    public static int maybe_later = 2131363090;
    public static int offer_loading_message = 2131363231;
    public static int offer_sub_title = 2131363232;
    public static int offer_title = 2131363233;
    /**
     * txt_subTitle and txt_subtitle differ only in letter case, yet they hold different values, so
     * they name two separate ids.
     */
    public static int txt_subTitle = 2131364224;
    public static int txt_subtitle = 2131364225;
    public static int txt_title = 2131364226;
    public static int view_draggable = 2131364358;

    private R$id() {
    }
}
