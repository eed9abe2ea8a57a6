/*
 * Keeps the app-wide current theme and sets it from a Brand.
 */
package rogers.platform.feature.designsystem.theme

object ThemeManager {
    /**
     * This stays Fido until initializeTheme is called with another brand.
     */
    var theme: CustomTheme = CustomTheme.Fido
        private set

    fun initializeTheme(brand: Brand) {
        theme = when (brand) {
            Brand.ROGERS -> CustomTheme.Rogers
            Brand.FIDO   -> CustomTheme.Fido
        }
    }
}
