/*
 * Bundles colors, typography and spacings into one theme object per brand, and ThemeManager picks
 * which one is current.
 */
package rogers.platform.feature.designsystem.theme

sealed class CustomTheme {
    abstract val colors: Colors
    abstract val typography: Typography
    abstract val spacings: Spacings

    /**
     * Both themes share defaultSpacings and sharedTypography, so only colors differ between
     * brands.
     */
    object Rogers : CustomTheme() {
        override val colors: Colors = rogersColors
        override val spacings: Spacings = defaultSpacings
        override val typography: Typography = sharedTypography
    }

    object Fido : CustomTheme() {
        override val colors: Colors = fidoColors
        override val spacings: Spacings = defaultSpacings
        override val typography: Typography = sharedTypography
    }
}
