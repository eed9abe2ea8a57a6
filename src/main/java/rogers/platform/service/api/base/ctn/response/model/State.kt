/*
 * Holds a session state of four optional strings and a Moshi adapter pair that maps it through
 * StateJson, a wire shape with an extra "token" key. When writing, xSessionToken is copied into
 * both keys. When reading, the value is rebuilt from either key.
 */
package rogers.platform.service.api.base.ctn.response.model

import com.squareup.moshi.JsonClass

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
data class State(
    val authenticationType: String?,
    val expiresOn: String?,
    val ttl: String?,
    val xSessionToken: String?,
) {
    /**
     * Only holds known authenticationType values, and the String field itself is not checked
     * against them.
     */
    interface AuthenticationType {
        companion object {
            const val CTN = "CTN"
            const val JANRAIN = "JANRAIN"
        }
    }

    class MoshiAdapter {
        @ToJson
        fun stateToJson(json: State): StateJson {
            // Writing the same value under both keys lets readers that expect either name find the
            // session token.
            return StateJson(
                authenticationType = json.authenticationType,
                expiresOn = json.expiresOn,
                ttl = json.ttl,
                xSessionToken = json.xSessionToken,
                token = json.xSessionToken,
            )
        }

        // Falls back to the legacy "token" field when "xSessionToken" is absent
        @FromJson
        fun stateFromJson(json: StateJson): State {
            // When both keys are present, xSessionToken is used: {"xSessionToken":"a","token":"b"}
            // gives "a", and {"token":"b"} alone gives "b".
            return State(
                authenticationType = json.authenticationType,
                expiresOn = json.expiresOn,
                ttl = json.ttl,
                xSessionToken = json.xSessionToken ?: json.token,
            )
        }

        /**
         * Its generated adapter does the real parsing and writing, and the methods above only move
         * fields between the two types.
         */
        @JsonClass(generateAdapter = true)
        data class StateJson(
            val authenticationType: String?,
            val expiresOn: String?,
            val ttl: String?,
            val xSessionToken: String?,
            val token: String?,
        )
    }

    companion object {
        const val DEFAULT_EXPIRES_ON = "1000000000"
        const val DEFAULT_TTL = "1800"
    }
}
