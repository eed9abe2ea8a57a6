/*
 * Provides one shared Spacings instance that uses every default value.
 */
package rogers.platform.feature.designsystem

val defaultSpacings = Spacings()
