@file:JvmName("SpacingsKt")

package rogers.platform.feature.designsystem.theme

/**
 * Shared by both themes (CustomTheme.Rogers and CustomTheme.Fido).
 */
val defaultSpacings: Spacings = Spacings()
