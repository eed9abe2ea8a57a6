/*
 * Exposes two static integer identifiers, ic_exclamation_icon and ic_redirect_icon, without
 * instances.
 */
package rogers.platform.feature.esim;

public final class R$drawable {
    public static int ic_exclamation_icon = 2131231327;
    public static int ic_redirect_icon = 2131231445;

    private R$drawable() {
    }
}
