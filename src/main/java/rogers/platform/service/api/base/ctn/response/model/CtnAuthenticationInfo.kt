/*
 * Carries three nullable identifiers and a Moshi adapter class that maps them to and from a wire
 * shape where each value may sit at the top level, inside a nested content object, or both.
 */
package rogers.platform.service.api.base.ctn.response.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
data class CtnAuthenticationInfo(
    val ban: String?,
    val ctn: String?,
    val deviceId: String?
) {

    class MoshiAdapter {

        // Top-level values take precedence over the nested "content" object.
        @FromJson
        fun ctnAuthenticationInfoFromJson(json: CtnAuthenticationInfoJson): CtnAuthenticationInfo =
            CtnAuthenticationInfo(
                json.ban ?: json.content?.ban,
                json.ctn ?: json.content?.ctn,
                json.deviceId ?: json.content?.deviceId
            )

        /**
         * Each value is written twice, at the top level and inside a content object that is always
         * present, so a reader checking either place finds it.
         */
        @ToJson
        fun ctnAuthenticationInfoToJson(json: CtnAuthenticationInfo): CtnAuthenticationInfoJson =
            CtnAuthenticationInfoJson(
                json.ban,
                json.ctn,
                json.deviceId,
                CtnAuthenticationInfoJson.ContentJson(json.ban, json.ctn, json.deviceId)
            )

        @JsonClass(generateAdapter = true)
        data class CtnAuthenticationInfoJson(
            val ban: String?,
            val ctn: String?,
            val deviceId: String?,
            val content: ContentJson?
        ) {

            @JsonClass(generateAdapter = true)
            data class ContentJson(
                val ban: String?,
                val ctn: String?,
                val deviceId: String?
            )
        }
    }
}
