@file:JvmName("DimensionsAccessors")

package rogers.platform.feature.designsystem.theme

/** The same scale as [dimen], for callers that read it through its getter. */
fun getDimen(): Dimensions = dimen

/** The same spacings as [defaultSpacings], for callers that read them through their getter. */
fun getDefaultSpacings(): Spacings = defaultSpacings
