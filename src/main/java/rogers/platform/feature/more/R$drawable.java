/*
 * Holds five static int constants for named drawables, including the checked and unchecked feature
 * shapes and the radio button selector. The private constructor means they are only read
 * statically.
 */
package rogers.platform.feature.more;

public final class R$drawable {
    public static int ic_all_item_arrow = 2131231224;
    public static int ic_whats_new_icon = 2131231497;
    public static int selector_radio_button = 2131231711;
    public static int shape_feature_checked = 2131231717;
    public static int shape_feature_unchecked = 2131231718;

    private R$drawable() {
    }
}
