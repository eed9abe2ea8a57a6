/*
 * Wraps a list of daily usage records; the nested Moshi adapter lets a bare JSON array be read
 * into this wrapper.
 */
package rogers.platform.feature.usage.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class DailyInternetUsageList(

    val dailyInternetUsage: List<DailyInternetUsage>

) {

    class MoshiAdapter {

        @FromJson
        fun dailyUsageInternetUsageFromJson(dailyInternetUsage: List<DailyInternetUsage>):
                DailyInternetUsageList {
            // Copies the parsed entries in order into a new list owned by the wrapper.
            val list = mutableListOf<DailyInternetUsage>()
            dailyInternetUsage.forEach {
                list.add(it)
            }
            return DailyInternetUsageList(list)
        }
    }
}
