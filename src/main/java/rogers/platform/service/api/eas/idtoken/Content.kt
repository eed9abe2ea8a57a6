/*
 * Holds four required strings returned as an ID token response's content.
 */
package rogers.platform.service.api.eas.idtoken

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content (
    val state: String,

    val nonce: String,

    val codeChallenge: String,

    val idToken: String,
)
