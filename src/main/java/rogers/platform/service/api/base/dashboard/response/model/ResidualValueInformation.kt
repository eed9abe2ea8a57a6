/*
 * Holds four nullable fields (two Dates, a String status and a Float amount) that Moshi maps to
 * and from JSON through its generated adapter.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ResidualValueInformation(
        val rvExpectedReturnDate: Date?,
        val rvReturnedDate: Date?,
        val rvReturnStatus: String?,
        val rvAmount: Float?
)
