/*
 * Holds six static int constants named after layouts for activities, fragments and list items.
 * Their values ascend with the alphabetical order of the names, and the private constructor blocks
 * instantiation.
 */
package rogers.platform.feature.more;

public final class R$layout {
    public static int activity_whats_new = 2131558477;
    public static int fragment_feature_manager = 2131558606;
    public static int fragment_more_tab = 2131558626;
    public static int fragment_whats_new = 2131558691;
    public static int item_feature_manager = 2131558732;
    public static int item_whats_new = 2131558794;

    private R$layout() {
    }
}
