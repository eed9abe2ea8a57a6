/*
 * Holds ids for the two colors, black and white, as mutable static ints.
 */
package rogers.platform.feature.internet;

public final class R$color {
    public static int black = 2131099709;
    public static int white = 2131100742;

    private R$color() {}
}
