/*
 * Static int ids of the module's font resources, read statically, because the private constructor
 * prevents instances.
 */
package rogers.platform.feature.designsystem;

public final class R$font {
    public static int ted_next_bold = 2131296262;
    public static int ted_next_demi_bold_italic = 2131296263;
    public static int ted_next_demibold = 2131296264;
    public static int ted_next_medium = 2131296265;
    public static int ted_next_regular = 2131296266;
    public static int ted_next_semibold = 2131296267;

    private R$font() {
    }
}
