/*
 * Lists the package kinds, each with its wire string, and gives each constant a Moshi @Json name
 * equal to that string so JSON values map straight onto the constants.
 */
package rogers.platform.feature.bpo.viewmodels.usecases

import com.squareup.moshi.Json

enum class PackageType(val value: String) {
    @field:Json(name = "EntOS")
    ENT_OS("EntOS"),

    @field:Json(name = "EntOSAppTV")
    ENT_OS_APP_TV("EntOSAppTV"),

    @field:Json(name = "SAI")
    SAI("SAI"),

    @field:Json(name = "2P")
    TWO_P("2P"),

    @field:Json(name = "3P")
    THREE_P("3P"),

    @field:Json(name = "AppTV")
    APP_TV("AppTV"),

    @field:Json(name = "SMARTSTREAM")
    SMART_STREAM("SMARTSTREAM")
}
