/*
 * Holds one bill record parsed from a JSON response. Every field is nullable, so an absent or null
 * key leaves that property null.
 */
package rogers.platform.service.api.base.britebill.response.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The Json names give the exact keys on the wire. BillJsonAdapter reads and writes those keys in
 * the same spelling.
 */
@JsonClass(generateAdapter = true)
data class Bill(@Json(name = "content_id") val contentId: String?,
                val batch: String?,
                val from: String?,
                @Json(name = "received_date") val receivedDate: Date?,
                @Json(name = "duedate") val dueDate: Date?,
                @Json(name = "issue_date") val issueDate: Date?,
                val amount: Float?,
                @Json(name = "accountbalance") val accountBalance: Float?,
                @Json(name = "payment_status") val paymentStatus: String?,
                val link: String?)
