/*
 * Attribute resource ids for the permissions and prompt fragment styles. Each group's values run
 * without gaps, and R$styleable lists both groups in the same order. Fields are non-final, so they
 * are not compile-time constants.
 */
package rogers.platform.feature.networkaid;

public final class R$attr {

    public static int permissionsBaseFragmentStyle = 0x7f04079e;

    public static int permissionsHighAccuracyIcon = 0x7f04079f;

    public static int permissionsIconSwitchViewStyle = 0x7f0407a0;

    public static int permissionsLocationIcon = 0x7f0407a1;

    public static int permissionsPhoneIcon = 0x7f0407a2;

    public static int permissionsPrimaryButtonStyle = 0x7f0407a3;

    public static int promptBaseFragmentStyle = 0x7f0408bc;

    public static int promptBodyBulletMargin = 0x7f0408bd;

    public static int promptBodyTextViewStyle = 0x7f0408be;

    public static int promptHeaderTextViewStyle = 0x7f0408bf;

    public static int promptPrimaryButtonStyle = 0x7f0408c0;

    public static int promptSecondaryButtonStyle = 0x7f0408c1;

    public static int promptTertiaryButtonStyle = 0x7f0408c2;

    /**
     * The private constructor leaves the class usable only through its static fields.
     */
    private R$attr() {

    }
}
