/*
 * Moshi model for one day's internet usage; both fields may be null.
 */
package rogers.platform.feature.usage.api.models

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class DailyInternetUsage(

    val date: Date?,

    val totalUsage: TotalDailyUsage?

)
