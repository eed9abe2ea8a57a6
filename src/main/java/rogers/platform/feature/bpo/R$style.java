/*
 * Holds the ids of the two styles used for this module's bottom sheet dialog.
 */
package rogers.platform.feature.bpo;

public final class R$style {
    public static int CustomBottomSheetDialogTheme = 2132018154;
    public static int CustomBottomSheetStyle = 2132018155;

    private R$style() {
    }
}
