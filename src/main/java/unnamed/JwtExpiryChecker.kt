/*
 * Reads the exp claim, in seconds, from the Base64URL-decoded JSON second segment of a
 * dot-separated token; null, malformed or claimless tokens all count as expired.
 */
package unnamed

import android.util.Base64
import org.json.JSONObject

fun isTokenExpired(token: String?): Boolean {
    if (token.isNullOrEmpty()) return true

    val claims = try {
        val parts = token.split(".")
        if (parts.size >= 2) {
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE), Charsets.UTF_8)
            JSONObject(payload)
        } else null
    } catch (_: Exception) {
        null
    } ?: return true

    return try {
        val expSeconds = claims.getLong("exp")
        val nowSeconds = System.currentTimeMillis() / 1000
        // Strictly greater, so a token is still valid during its exp second.
        nowSeconds > expSeconds
    } catch (_: Throwable) {
        true
    }
}
