/*
 * Pairs required start and end date-time strings; the object can be put in Android parcels and
 * read from JSON by Moshi.
 */
package rogers.platform.service.api.pacman.common

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RedemptionPeriod(
    val startDateTime: String,
    val endDateTime: String
): Parcelable
