/*
 * Classifies a BrandData by exact, case-sensitive matches on its brand and app name strings.
 */
package rogers.platform.service.extensions

import rogers.platform.service.data.BrandData

/**
 * Any app name other than the Fido one, including an unknown one, maps to rogers-app.
 */
val BrandData.appNameV2: String
    get() = if (appName == "UTEFIDOMOBILEAPP") "fido-app" else "rogers-app"

val BrandData.isFido: Boolean
    get() = brand == "fido" && appName == "UTEFIDOMOBILEAPP"

/**
 * The brand spelling differs between checks, lowercase fido versus capitalized Rogers, and each
 * also needs its matching app name.
 */
val BrandData.isRogers: Boolean
    get() = brand == "Rogers" && appName == "UTERogersMobileApp"

// Also called as getAppNameV2(); answers as the property.
@JvmName("appNameV2Call")
fun BrandData.getAppNameV2(): String = appNameV2
