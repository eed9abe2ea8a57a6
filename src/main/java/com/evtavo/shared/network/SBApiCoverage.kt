/*
 * Builds request paths for a coverage service's lookups (nearby coverage, hotspots, mast sites,
 * stores, address search and verified coverage), sends them through the shared SBApi HTTP client
 * and decodes each text response body as JSON into its entity type. Every path ends with the
 * encoded customer and a token chosen per lookup kind, then passes through api.calcUrlCheckSum
 * before the request is made. Only getCoverage posts a form body and puts a value derived from
 * that body into the path. Only getVerifiedCoverage adds a query string after the checksum step.
 * The class keeps no state of its own, and everything comes from the wrapped api.
 */
package com.evtavo.shared.network

import com.evtavo.shared.encodeAddress
import com.evtavo.shared.entity.CoverageResponse
import com.evtavo.shared.entity.CoverageSearchResult
import com.evtavo.shared.entity.HotspotsResult
import com.evtavo.shared.entity.MastsResult
import com.evtavo.shared.entity.Session
import com.evtavo.shared.entity.StoresResult
import com.evtavo.shared.entity.TokenLookup
import com.evtavo.shared.entity.VerifiedCoverageResponse
import com.evtavo.shared.entity.lookupToken

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Parameters
import io.ktor.http.formUrlEncode

import kotlinx.serialization.decodeFromString

internal class SBApiCoverage(
    private val api: SBApi,
) : SBApi.Base(api) {

    @Suppress("kotlin:S1192")
    suspend fun getCoverage(
        lon: Double,
        lat: Double,
        layerIndex: Int,
        ctype: Int,
    ): CoverageResponse {
        // The form body is built first because the segment after "check/" is computed from it;
        // custom_ids are added only when api.customIds is non-null.
        val request = Parameters.build {
            append(name = "coverage_check", value = "true")
            api.customIds?.also {
                appendAll("custom_ids", it)
            }
        }.formUrlEncode()
        // The body is wrapped before hashing; for example, with no custom ids the body is
        // "coverage_check=true" and the hashed text is "POST:coverage_check=true:POST".
        val payload = "POST:$request:POST"
        val jankCheckSum = "check/${api.util.crc32(payload)}/"
        // Coordinates and indexes go into the path through StringBuilder's default toString, so a
        // Double such as 10.5 appears as "10.5".
        val baseUrl = StringBuilder("coverage/2010-11-22/near/layer/").append(layerIndex)
            .append("/ctype/").append(ctype).append("/lon/")
            .append(lon).append("/lat/").append(lat).append('/')
            .append(jankCheckSum)
            .append("customer/").append(api.customerEnc)
            .append("/auth/").append(api.tokens.lookupToken(TokenLookup.COVERAGE))
            .toString()
        // The same encoded string that was hashed is posted as the body, so changing either one
        // alone would make the path value no longer match what is sent.
        return api.httpClient.post(api.calcUrlCheckSum(baseUrl)) {
            setBody(request)
        }.body<String>().run { json.decodeFromString<CoverageResponse>(this@run) }
    }

    @Suppress("kotlin:S1192")
    suspend fun getHotspots(lon: Float, lat: Float): HotspotsResult {
        // The radius segment is fixed at -1 here, as in getMasts and getStores, and only the
        // lookup prefix and token kind differ between those three.
        val baseUrl = StringBuilder("hotspots/2010-11-22/near/radius/-1/lon/").append(lon)
            .append("/lat/").append(lat)
            .append("/customer/").append(api.customerEnc)
            .append("/auth/").append(api.tokens.lookupToken(TokenLookup.HOTSPOTS))
            .toString()
        return api.httpClient.get(api.calcUrlCheckSum(baseUrl)).body<String>().run { json.decodeFromString<HotspotsResult>(this@run) }
    }

    @Suppress("kotlin:S1192")
    suspend fun getMasts(lon: Float, lat: Float): MastsResult {
        val baseUrl = StringBuilder("sites/2010-11-22/near/radius/-1/lon/").append(lon)
            .append("/lat/").append(lat)
            .append("/customer/").append(api.customerEnc)
            .append("/auth/").append(api.tokens.lookupToken(TokenLookup.SITES))
            .toString()
        return api.httpClient.get(api.calcUrlCheckSum(baseUrl)).body<String>().run { json.decodeFromString<MastsResult>(this@run) }
    }

    @Suppress("kotlin:S1192")
    suspend fun getSearchResults(address: String, encode: Boolean = true): CoverageSearchResult {
        // Pass encode = false only when the address is already encoded, because it is appended
        // directly into the path.
        val encodedAddress = if (encode) address.encodeAddress() else address
        val baseUrl = StringBuilder("coverage/2010-11-22/near/address/").append(encodedAddress)
            .append("/customer/").append(api.customerEnc)
            .append("/auth/").append(api.tokens.lookupToken(TokenLookup.COVERAGE))
            .toString()
        return api.httpClient.get(api.calcUrlCheckSum(baseUrl)).body<String>()
            .run { json.decodeFromString<CoverageSearchResult>(this@run) }
    }

    @Suppress("kotlin:S1192")
    suspend fun getStores(lon: Float, lat: Float): StoresResult {
        val baseUrl = StringBuilder("stores/2010-11-22/near/radius/-1/lon/").append(lon)
            .append("/lat/").append(lat)
            .append("/customer/").append(api.customerEnc)
            .append("/auth/").append(api.tokens.lookupToken(TokenLookup.STORES))
            .toString()
        return api.httpClient.get(api.calcUrlCheckSum(baseUrl)).body<String>().run { json.decodeFromString<StoresResult>(this@run) }
    }

    @Suppress("kotlin:S1192")
    suspend fun getVerifiedCoverage(
        lon: Double,
        lat: Double,
        layerIndex: Int,
        ctype: Int,
        session: Session
    ): VerifiedCoverageResponse {
        // The query string is kept apart from the path, and browser_uuid is added only when the
        // session has one.
        val builder = StringBuilder("?uuid=").append(session.userUuid)
        session.browserUuid?.also {
            builder.append("&browser_uuid=").append(it)
        }
        // This path uses a different date segment and fixed extra segments, and it reuses the
        // COVERAGE token like getCoverage and getSearchResults.
        val baseUrl = StringBuilder("coverage/2024-01-01/at/layer/").append(layerIndex)
            .append("/ctype/").append(ctype)
            .append("/ver_cov/1/hex_types/1220_1220/period_type/10/lon/")
            .append(lon).append("/lat/").append(lat)
            .append("/customer/").append(api.customerEnc)
            .append("/auth/").append(api.tokens.lookupToken(TokenLookup.COVERAGE))
            .toString()
        // The query string is appended after calcUrlCheckSum runs, so the uuid values are not part
        // of the input that call receives.
        return api.httpClient.get(api.calcUrlCheckSum(baseUrl) + builder.toString())
            .body<String>().run { json.decodeFromString<VerifiedCoverageResponse>(this@run) }
    }
}
