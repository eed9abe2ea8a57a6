/*
 * Exposes the single static integer identifier light_blue; the class is never instantiated.
 */
package rogers.platform.feature.esim;

public final class R$color {
    public static int light_blue = 2131099949;

    private R$color() {
    }
}
