/*
 * Lists the brands that ThemeManager can map to a theme.
 */
package rogers.platform.feature.designsystem.theme

enum class Brand { ROGERS, FIDO }
