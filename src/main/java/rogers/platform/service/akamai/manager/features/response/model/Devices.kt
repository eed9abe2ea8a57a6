/*
 * Holds one device entry from JSON, including four header variants keyed by service and region;
 * getHeader chooses among them from two flags.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Devices(
    @Json(name = "header") val header: Values?,
    @Json(name = "header-wireless") val headerWireless: Values?,
    @Json(name = "header-quebec") val headerQuebec: Values?,
    @Json(name = "header-quebec-wireless") val headerQuebecWireless: Values?,
    val name: Values?,
    val category: String?,
    @Json(name = "imageurl") val imageUrl: String?
) {

    /**
     * Wireless outside Quebec gives headerWireless, internet in Quebec gives headerQuebec,
     * wireless in Quebec gives headerQuebecWireless, and internet outside Quebec falls through to
     * header.
     */
    fun getHeader(isInternet: Boolean, isQuebec: Boolean): Values? = if (!isInternet && !isQuebec) {
        headerWireless
    } else if (isInternet && isQuebec) {
        headerQuebec
    } else if (!isInternet && isQuebec) {
        headerQuebecWireless
    } else {
        header
    }
}
