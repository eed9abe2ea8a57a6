/*
 * Models a data protection status as eight optional flags and change strings, each null when
 * absent from the JSON.
 */
package rogers.platform.feature.w.api.w.response.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataProtection(
    val blocked: Boolean?,
    val blockedChangeDate: String?,
    val entitled: Boolean?,
    val entitledChangeData: String?,
    val optedIn: Boolean?,
    val optedChangeData: String?,
    val customerOptChangedInCycle: Boolean?,
    val customerBlockedInCycle: Boolean?
)
