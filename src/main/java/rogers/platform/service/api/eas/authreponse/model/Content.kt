/*
 * Holds three non-null strings returned as a pre-auth response's content.
 */
package rogers.platform.service.api.eas.authreponse.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content (
    val codeChallenge: String,

    val nonce: String,

    val state: String
)
