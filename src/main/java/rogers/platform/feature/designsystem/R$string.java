/*
 * Static int ids of two string resources; the private constructor prevents instances.
 */
package rogers.platform.feature.designsystem;

public final class R$string {
    public static int bpo_activate_now_button = 2131952612;
    public static int bpo_activate_now_button_mapping = 2131952613;

    private R$string() {
    }
}
