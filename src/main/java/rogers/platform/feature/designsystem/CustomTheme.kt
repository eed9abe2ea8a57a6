/*
 * Bundles colors, typography and spacings into a sealed theme type; Rogers is an object subclass
 * built from rogersColors, sharedTypography and defaultSpacings, so it is one shared instance.
 */
package rogers.platform.feature.designsystem

sealed class CustomTheme {
    abstract val colors: Colors
    abstract val typography: Typography
    abstract val spacings: Spacings

    object Rogers : CustomTheme() {
        override val colors: Colors = rogersColors
        override val typography: Typography = sharedTypography
        override val spacings: Spacings = defaultSpacings
    }
}
