@file:JvmName("DimensionsKt")

package rogers.platform.feature.designsystem.theme

/**
 * The dp scale the components read as `dimen.dpN`.
 */
val dimen: Dimensions = Dimensions()

/**
 * Font sizes read as `fontDimen.spN`.
 */
val fontDimen: FontDimensions = FontDimensions()
