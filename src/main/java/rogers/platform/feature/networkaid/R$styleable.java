/*
 * Styleable tables for two fragment styles. Each int array lists attribute ids from R$attr in a
 * fixed order, and each index constant gives one attribute's position within its array.
 */
package rogers.platform.feature.networkaid;

public final class R$styleable {

    /**
     * These values are array positions, not resource ids; reordering an array requires renumbering
     * the matching constants.
     */
    public static int PermissionsFragmentStyle_permissionsBaseFragmentStyle = 0;

    public static int PermissionsFragmentStyle_permissionsHighAccuracyIcon = 1;

    public static int PermissionsFragmentStyle_permissionsIconSwitchViewStyle = 2;

    public static int PermissionsFragmentStyle_permissionsLocationIcon = 3;

    public static int PermissionsFragmentStyle_permissionsPhoneIcon = 4;

    public static int PermissionsFragmentStyle_permissionsPrimaryButtonStyle = 5;

    /**
     * Elements equal R$attr.permissionsBaseFragmentStyle through permissionsPrimaryButtonStyle in
     * order, so PermissionsFragmentStyle_permissionsLocationIcon = 3 selects 0x7f0407a1, the
     * permissionsLocationIcon id.
     */
    public static int[] PermissionsFragmentStyle = new int[] {
        0x7f04079e,
        0x7f04079f,
        0x7f0407a0,
        0x7f0407a1,
        0x7f0407a2,
        0x7f0407a3
    };

    public static int PromptFragmentStyle_promptBaseFragmentStyle = 0;

    public static int PromptFragmentStyle_promptBodyBulletMargin = 1;

    public static int PromptFragmentStyle_promptBodyTextViewStyle = 2;

    public static int PromptFragmentStyle_promptHeaderTextViewStyle = 3;

    public static int PromptFragmentStyle_promptPrimaryButtonStyle = 4;

    public static int PromptFragmentStyle_promptSecondaryButtonStyle = 5;

    public static int PromptFragmentStyle_promptTertiaryButtonStyle = 6;

    /**
     * Seven entries matching R$attr's prompt attributes at indexes 0 to 6; for example,
     * promptBodyBulletMargin at index 1 is 0x7f0408bd.
     */
    public static int[] PromptFragmentStyle = new int[] {
        0x7f0408bc,
        0x7f0408bd,
        0x7f0408be,
        0x7f0408bf,
        0x7f0408c0,
        0x7f0408c1,
        0x7f0408c2
    };

    private R$styleable() {

    }
}
