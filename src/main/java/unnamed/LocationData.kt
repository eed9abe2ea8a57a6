package unnamed

import java.util.concurrent.TimeUnit

/**
 * Data model for location information
 */
data class LocationData(
    val latitude: String? = null,
    val longitude: String? = null,
    val altitude: String? = null,
    val accuracy: String? = null,
    val recordedAt: Long,
    val provider: String? = null,
    val permissions : List<String>? = null,
    val error: String? = null,
) {
    /**
     * Checks if the location data contains coordinate information
     */
    fun hasCoordinates(): Boolean = longitude != null && latitude != null

    /**
     * Checks if the location data was recorded within the given time frame
     * @param minutes Time frame in minutes
     */
    fun isRecent(minutes: Int): Boolean {
        // Example: minutes = 5 allows an age of up to 300000 ms. A recordedAt in the future gives
        // a negative age, which counts as recent.
        return System.currentTimeMillis() - recordedAt <= TimeUnit.MINUTES.toMillis(minutes.toLong())
    }

    /**
     * Factory methods for LocationData
     */
    object LocationDataFactory {
        /**
         * error.message may be null, so an error record can carry neither coordinates nor a
         * message.
         */
        fun fromException(error: Exception): LocationData = LocationData(
            recordedAt = System.currentTimeMillis(),
            error = error.message
        )
    }
}
