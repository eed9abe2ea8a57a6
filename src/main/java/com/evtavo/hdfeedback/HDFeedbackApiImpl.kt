/*
 * Sends feedback, issue and alert registration bodies to the backend and reads reverse-geocode
 * results, all through the injected authenticator. Each public call first checks the
 * authenticator's token list, then builds a path from the API version, customer app id and one
 * token, and resolves it with buildUrl. Write calls add a CRC32 check of the body to the path and
 * go through writeBlocking; the geocode read goes through readBlocking. Both helpers block the
 * calling thread until the call ends, and return an empty string on failure.
 */
package com.evtavo.hdfeedback

import android.content.Context
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdauthenticate.IHDAuthenticate
import com.evtavo.shared.entity.MainConfig
import java.util.zip.CRC32
import kotlinx.coroutines.runBlocking

/**
 * Feedback API implementation backed by [IHDAuthenticate].
 */
class HDFeedbackApiImpl(
    private val mContext: Context,
    private val mAuth: IHDAuthenticate
) : HDFeedbackApi {
    /**
     * Plain holder set by setConfiguration and returned by getConfiguration; this class never
     * reads it itself.
     */
    private var configuration: MainConfig? = null

    private val anonymousUser: String = "anonymous"

    override fun getConfiguration(): MainConfig? = configuration

    override fun setConfiguration(configuration: MainConfig) {
        this.configuration = configuration
    }

    /**
     * Returns the CRC32 of the UTF-8 bytes as uppercase hex. CRC32 values fit in 32 bits, so the
     * hex is at most 8 digits long.
     */
    private fun checksumHex(str: String): String {
        val bytes = str.toByteArray(Charsets.UTF_8)
        val crc = CRC32()
        crc.update(bytes)
        val hex = java.lang.Long.toHexString(crc.value).uppercase()
        // Left-pads short values so the check is always 8 characters, for example 1A2B3C becomes
        // 001A2B3C.
        return hex.padStart(8, '0')
    }

    /**
     * The session lookup sits outside the try, so only exceptions from writeAPI are turned into an
     * empty string.
     */
    private fun writeBlocking(url: String, payload: String): String = runBlocking {
        val session = mAuth.sessionManager.getSession("login_feedback")
        try {
            HDAuthenticate.getInstance(mContext).writeAPI(url, payload, session)
        } catch (_: Exception) {
            ""
        }
    }

    private fun buildUrl(fragment: String): String = mAuth.getUrlForFragment(fragment)

    /**
     * Here the session lookup is inside the try, so a failure there also yields an empty string.
     */
    private fun readBlocking(request: String): String = runBlocking {
        try {
            val session = mAuth.sessionManager.getSession("login_feedback")
            mAuth.readAPI(request, session)
        } catch (_: Exception) {
            ""
        }
    }

    override fun getReverseGeocode(lon: Float, lat: Float): String {
        val tokens = mAuth.tokens
        // Token index 11 is used below, so at least 12 tokens are needed; otherwise this returns
        // an empty string with no request.
        if (tokens == null || tokens.size < 12) return ""
        val request = buildUrl(
            "/geocode/${mAuth.apiVersion}/reverse/lon/$lon/lat/$lat${mAuth.custAppId}${tokens[11]}"
        )
        return readBlocking(request)
    }

    override fun postFeedback(payload: String): String {
        val tokens = mAuth.tokens
        if (tokens == null || tokens.size < 8) return ""
        // Wrapping the body as POST:payload:POST ties the check in the path to the exact body, so
        // any change to the payload changes the check.
        val check = checksumHex("POST:$payload:POST")
        val request = buildUrl(
            "/care/${mAuth.apiVersion}/issues/check/$check${mAuth.custAppId}${tokens[4]}"
        )
        return writeBlocking(request, payload)
    }

    override fun postIssueDetails(payload: String): String {
        val tokens = mAuth.tokens
        if (tokens == null || tokens.size < 8) return ""
        val check = checksumHex("POST:$payload:POST")
        val request = buildUrl(
            "/care/${mAuth.apiVersion}/issuedetails/check/$check${mAuth.custAppId}${tokens[4]}"
        )
        return writeBlocking(request, payload)
    }

    override fun postIssueUpdate(payload: String): String {
        val tokens = mAuth.tokens
        if (tokens == null || tokens.size < 8) return ""
        val check = checksumHex("POST:$payload:POST")
        val request = buildUrl(
            "/care/${mAuth.apiVersion}/issueupdate/check/$check${mAuth.custAppId}${tokens[4]}"
        )
        return writeBlocking(request, payload)
    }

    override fun postKmpRegisterRequest(payload: String): String {
        val tokens = mAuth.tokens
        // Token index 14 is used below, so this call needs at least 15 tokens, unlike the care
        // posts, which need 8.
        if (tokens == null || tokens.size < 15) return ""
        val check = checksumHex("POST:$payload:POST")
        val request = buildUrl(
            "/alerts/${mAuth.apiVersion}/kmp/check/$check${mAuth.custAppId}${tokens[14]}"
        )
        return writeBlocking(request, payload)
    }

    override fun postKmpSubscribeRequest(payload: String): String {
        val tokens = mAuth.tokens
        if (tokens == null || tokens.size < 8) return ""
        val check = checksumHex("POST:$payload:POST")
        val request = buildUrl(
            "/care/${mAuth.apiVersion}/issue_kmp/request/check/$check${mAuth.custAppId}${tokens[4]}"
        )
        return writeBlocking(request, payload)
    }
}
