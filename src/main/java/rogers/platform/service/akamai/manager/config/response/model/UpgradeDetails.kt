/*
 * Wraps one required UpgradeRule stored under the JSON key android.
 */
package rogers.platform.service.akamai.manager.config.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpgradeDetails(
    val android: UpgradeRule
)
