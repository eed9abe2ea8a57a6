/*
 * Wraps a list of DigitalAccount so the nested MoshiAdapter can build it directly from a bare JSON
 * array.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalAccountList(
    val digitalAccounts: List<DigitalAccount>
) {
    class MoshiAdapter {
        @FromJson
        fun digitalAccountListFromJson(digitalAccounts: List<DigitalAccount>) =
            DigitalAccountList(digitalAccounts.map { it })
    }
}
