/*
 * Holds the resource ids of the module's five layouts, the same five names that
 * DataBinderMapperImpl maps to binding classes.
 */
package rogers.platform.feature.bpo;

public final class R$layout {
    public static int item_bpo_offer = 2131558710;
    public static int item_bpo_offer_loading = 2131558711;
    public static int item_offers_bpo_confirmation_screen = 2131558745;
    public static int item_top_bpo_confirmation_screen = 2131558787;
    public static int layout_bottom_sheet_bpo_dialog = 2131558798;

    private R$layout() {
    }
}
