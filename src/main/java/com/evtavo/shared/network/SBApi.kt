package com.evtavo.shared.network

import com.evtavo.shared.auth.ApiAuth
import com.evtavo.shared.entity.MainConfig
import com.evtavo.shared.helpers.ApiUtil
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The backend client the SBApi* request classes share: the http client on the base URL taken
 * from the decoded API key, the customer segment, the tokens from getTokens, the cached config
 * and the URL signature.
 */
class SBApi(
    private val settings: ApiAuth.AppSettings,
    val customIds: List<String>? = null,
    engine: HttpClientEngine = OkHttp.create()
) {
    val util = ApiUtil()

    /** Goes into every path as customer/<customerEnc>. */
    val customerEnc: String = settings.applicationId

    var tokens: List<String>? = null

    lateinit var config: MainConfig

    /** protocol://domain/apiPrefix/, ending with a slash so relative paths resolve under it. */
    val baseUrl: String = StringBuilder().apply {
        append(settings.protocol).append("://").append(settings.domain).append('/')
        if (settings.apiPrefix.isNotEmpty()) append(settings.apiPrefix).append('/')
    }.toString()

    val httpClient: HttpClient = HttpClient(engine) {
        defaultRequest { url(baseUrl) }
        install(ContentNegotiation) { json(JSON) }
    }

    /**
     * Turns a relative path into the full signed URL: the CRC32 of
     * "::/<path>::<customerId>::<password>::" is appended as "::<crc>". The API prefix is not
     * part of the signed path, and neither is any query added afterwards.
     */
    fun calcUrlCheckSum(url: String): String {
        val path = url.trimStart('/')
        val crc = util.crc32("::/" + path + "::" + settings.customerId + "::" + settings.password + "::")
        return "$baseUrl$path::$crc"
    }

    open class Base(api: SBApi) {
        val json: Json = JSON
    }

    companion object {
        @JvmField
        val JSON: Json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }
}
