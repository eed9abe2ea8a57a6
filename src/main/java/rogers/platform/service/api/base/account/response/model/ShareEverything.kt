/*
 * Holds two sharing flags that both default to false when absent.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareEverything(
    val isPrimaryCtn: Boolean = false,
    val isSharingData: Boolean = false
)
