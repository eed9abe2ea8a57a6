/*
 * Models booking details read from a bare JSON array, keeping only the entries whose status maps
 * to BOOKED.
 */
package rogers.platform.feature.support.domain.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportGetBookingDetailsResponse(
    val bookingDetailsList: List<BookingDetails>,
) {
    class MoshiAdapter {
        /**
         * Once registered with Moshi, turns an already decoded BookingDetails list into the
         * response; filtering can leave it empty.
         */
        @FromJson
        fun bookingListFromJson(listBookingDetails: List<BookingDetails>): SupportGetBookingDetailsResponse {
            return SupportGetBookingDetailsResponse(
                listBookingDetails.filter{ details ->
                    VACallStatus.from(details.status) == VACallStatus.BOOKED
                }
            )
        }
    }
}
