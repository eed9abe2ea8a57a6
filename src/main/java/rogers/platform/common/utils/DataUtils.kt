/*
 * Converts between binary data units held as Doubles at 1024 per step, building the GB, MB and TB
 * conversions by passing through kilobytes.
 */
package rogers.platform.common.utils

object DataUtils {

    private const val KILO_BYTE = 1024L

    /**
     * 1024 × 1024 = 1,048,576, and the next step gives 1024³ = 1,073,741,824.
     */
    private const val MEGA_BYTE = KILO_BYTE * KILO_BYTE

    private const val GIGA_BYTE = KILO_BYTE * MEGA_BYTE

    /**
     * For example, 2.0 GB becomes 2,097,152 KB and then 2048.0 MB.
     */
    fun convertGbToMb(gb: Double): Double {
        return convertKbToMb(convertGbToKb(gb))
    }

    fun convertMbToGb(mb: Double): Double {
        return convertKbToGb(convertMbToKb(mb))
    }

    fun convertTbToMb(tb: Double): Double {
        return convertKbToMb(convertTbToKb(tb))
    }

    @JvmStatic
    fun convertKbToMb(kb: Double): Double {
        return kb / KILO_BYTE
    }

    @JvmStatic
    fun convertKbToGb(kb: Double): Double {
        return kb / MEGA_BYTE
    }

    @JvmStatic
    fun convertKbToTb(kb: Double): Double {
        return kb / GIGA_BYTE
    }

    @JvmStatic
    fun convertMbToKb(mb: Double): Double {
        return mb * KILO_BYTE
    }

    @JvmStatic
    fun convertTbToKb(tb: Double): Double {
        return tb * GIGA_BYTE
    }

    @JvmStatic
    fun convertGbToKb(gb: Double): Double {
        return gb * MEGA_BYTE
    }

}
