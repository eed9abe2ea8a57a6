/*
 * Sends two POST requests to a care service: an outage-status query near a coordinate, and a
 * feedback submission. Each request path carries a CRC32 check segment computed over
 * "POST:<body>:POST", the encoded customer and a CARE token taken from api.tokens, which
 * SBApiConfig.getTokens sets. The finished path goes through api.calcUrlCheckSum before the
 * request is made. The text response is then decoded with json into StatusResponse or
 * FeedbackResponse.
 */
package com.evtavo.shared.network

import com.evtavo.shared.encodeAddress
import com.evtavo.shared.entity.FeedbackResponse
import com.evtavo.shared.entity.Session
import com.evtavo.shared.entity.StatusResponse
import com.evtavo.shared.entity.TokenLookup
import com.evtavo.shared.entity.lookupToken
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType
import io.ktor.http.formUrlEncode
import kotlinx.serialization.decodeFromString
import java.io.IOException
import java.util.concurrent.CancellationException

class SBApiCare(private val api : SBApi): SBApi.Base(api) {
    data class StatusPayload(
        val address: String?,
        val lon: String,
        val lat: String,
        val service: Int,
        val ctype: Int,
        val additional: Map<String, String>? = HashMap()
    )
    @Throws(IOException::class, CancellationException::class)
    suspend fun getStatus(payload: StatusPayload, session: Session): Pair<String, StatusResponse>{
        val u = api.util

        /**
         * A fresh UUID is sent as check_uuid and also returned with the decoded response, so the
         * caller can pair the two.
         */
        val cuuid = u.uuid()

        val p = ParametersBuilder()
        p.append("check_uuid", cuuid)
        if (session.browserUuid != null)
            p.append("browser_uuid", session.browserUuid as String)

        /**
         * These entries are appended after check_uuid and browser_uuid. A key that repeats one of
         * them adds a second value rather than replacing it.
         */
        if (payload.additional != null)
            for (e in payload.additional) {
                p.append(e.key, e.value)
            }

        val data = p.build().formUrlEncode()

        // checksum over the form-encoded body
        val checksum = "check/" + u.crc32("POST:$data:POST") + "/"
        /**
         * For example, lon "13.4", lat "52.5", service 1, ctype 2 and no address give
         * "care/2010-11-22/outages/near/radius/-1/lon/13.4/lat/52.5/service/1/ctype/2/check/<crc>/customer/<enc>/auth/<token>".
         */
        val url = StringBuilder().apply {
            append("care/2010-11-22/outages/near/")
            append("radius/-1/")
            append("lon/")
            append(payload.lon)
            append("/lat/");
            append(payload.lat)
            append("/service/")
            append(payload.service)
            append("/ctype/");
            append(payload.ctype)
            append("/")
            // A null address drops the whole segment. Otherwise the address is passed through
            // encodeAddress.
            append(if (payload.address != null) "address/${payload.address.encodeAddress()}/" else "")
            append(checksum)
            append("customer/")
            append(api.customerEnc)
            append("/auth/")
            append(lookupToken(api.tokens, TokenLookup.CARE))
        }.toString()

        val st = api.httpClient.request(api.calcUrlCheckSum(url)) {
            method = HttpMethod.Post
            // The same encoded string that was checksummed is sent, with no explicit content type,
            // unlike submitFeedback.
            setBody(data)
        }
        val res = st.body<String>()
        return Pair(cuuid,
            json.decodeFromString<StatusResponse>(res)
        )
    }

    @Throws(IOException::class, CancellationException::class)
    suspend fun submitFeedback(id: Long, payload: String?): Boolean {
        val u = api.util
        val url = StringBuilder().apply {
            append("care/2010-11-22/issues/")
            // The payload is hashed exactly as given, and a null payload is hashed as the empty
            // body that is sent.
            append("check/" + u.crc32("POST:" + (payload ?: "") + ":POST") + "/")
            append("customer/")
            append(api.customerEnc)
            append("/auth/")
            append(lookupToken(api.tokens, TokenLookup.CARE))
        }.toString()
        val st = api.httpClient.request(api.calcUrlCheckSum(url)) {
            method = HttpMethod.Post
            setBody(payload)
            contentType(ContentType.Application.FormUrlEncoded)
        }
        val res = st.body<String>()
        // Only the exact string "True" counts as success. Any other value, such as "true", returns
        // false.
        return json.decodeFromString<FeedbackResponse>(res).success == "True"
    }
}
