/*
 * Exposes the app-wide theme through a singleton; the value is always CustomTheme.Rogers.
 */
package rogers.platform.feature.designsystem

object ThemeManager {

    val theme: CustomTheme = CustomTheme.Rogers

}
