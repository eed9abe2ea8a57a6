/*
 * Holds layout ids for the four internet fragments (equipment, error, plan and usage) and the
 * usage period selector dialog.
 */
package rogers.platform.feature.internet;

public final class R$layout {
    public static int fragment_internet_equipment = 2131558613;
    public static int fragment_internet_error = 2131558614;
    public static int fragment_internet_plan = 2131558615;
    public static int fragment_internet_usage = 2131558616;
    public static int layout_internet_usage_period_selector_dialog = 2131558807;

    private R$layout() {}
}
