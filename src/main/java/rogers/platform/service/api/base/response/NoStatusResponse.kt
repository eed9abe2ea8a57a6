/*
 * Models an error reply that lacks a status object, keeping just a code and its name.
 */
package rogers.platform.service.api.base.response

import com.squareup.moshi.JsonClass

import com.squareup.moshi.FromJson

/**
 * Holds error code and name from a response without status.
 */
@JsonClass(generateAdapter = true)
data class NoStatusResponse(var code: String? = null, var codeName: String? = null) {

    class MoshiAdapter {

        /**
         * Prefers the error-prefixed keys: {"code":"A","errorCode":"E1"} gives code E1, while
         * {"code":"A"} alone gives A; codeName falls back the same way behind errorMessage.
         */
        @FromJson
        fun statusFromNoStatusErrorJson(json: NoStatusResponseJson) = NoStatusResponse(
            json.errorCode ?: json.code,
            json.errorMessage ?: json.codeName
        )

        @JsonClass(generateAdapter = true)
        data class NoStatusResponseJson(
            val code: String?,
            val errorCode: String?,
            val codeName: String?,
            val errorMessage: String?
        )
    }
}
