/*
 * Holds two static int constants, gray and selector_radio_button_text, in a class that cannot be
 * instantiated.
 */
package rogers.platform.feature.more;

public final class R$color {
    public static int gray = 2131099938;
    public static int selector_radio_button_text = 2131100700;

    private R$color() {
    }
}
