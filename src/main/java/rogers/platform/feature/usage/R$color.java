/*
 * Holds this module's color resource ids as mutable public static ints; the private constructor
 * means the class cannot be instantiated.
 */
package rogers.platform.feature.usage;

public final class R$color {
    public static int aqua_035D67 = 2131099694;
    public static int grey_646364 = 2131099943;
    public static int grey_DCDCDC = 2131099944;
    public static int light_grey = 2131099950;
    public static int light_white = 2131099951;
    public static int yellow = 2131100744;

    private R$color() {
    }
}
