/*
 * Maps PQ to QC and NF to NL, turns null into "", and passes other values through unchanged.
 */
package rogers.platform.common.utils

object ProvinceUtils {
    @JvmStatic
    fun getProvince(region: String?): String? =
        when (region) {
            "PQ" -> "QC"
            "NF" -> "NL"
            null -> ""
            else -> region
        }
}
