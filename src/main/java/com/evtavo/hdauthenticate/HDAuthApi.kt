/*
 * Rewrites Fuel requests bound for the configured domain into full API URLs, and sends the auth,
 * token and outage calls through that rewrite. The constructor sets the global FuelManager base
 * path and registers the interceptor. Each later httpGet or httpPost on a relative path then gets
 * its placeholders filled, cookies attached, an optional CRC suffix and the session uuids added to
 * the query. The interceptor reads the domain, port, apiString, tokens, credentials and cookie
 * store from the shared HDAuthenticate, so these must be set before requests go out.
 */
package com.evtavo.hdauthenticate

import android.text.TextUtils
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.gson.responseObject
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.result.Result
import com.evtavo.hdauthenticate.models.GlobalOutageResponse
import com.evtavo.shared.entity.Session
import java.net.HttpCookie
import java.net.URL
import kotlinx.coroutines.runBlocking

class HDAuthApi(
    url: String,
    var hdAuthenticate: HDAuthenticate
) {
    /**
     * Interceptors need access to the auth token, CRC, etc.
     *
     * @param manager FuelManager instance used to perform requests.
     * @return a function that wraps the next request transformer
     */
    fun interceptor(manager: FuelManager): (next: (Request) -> Request) -> (Request) -> Request {
        return { next ->
            { t: Request ->
                if (t.url.host != URL(hdAuthenticate.domain).host) {
                    t
                } else {
                    // Fuel percent-encodes the angle and square brackets, so they are decoded here
                    // before the placeholders are matched. For example,
                    // "%3Ccustomer%3E/%3Cauth%3E" becomes "customer/<applicationId>/auth".
                    var path = t.url.path
                        .replace("%3C", "<")
                        .replace("%3E", ">")
                        .replace("%5B", "[")
                        .replace("%5D", "]")
                        .replace("+", "%20")
                        .replace("<customer>", "customer/${hdAuthenticate.applicationId}")
                        .replace("<auth>", "auth")
                        .replace("api/", "") // We construct the api part in the section below

                    val tokenRegex = "<token\\[(\\d+)]>".toPattern()
                    val matchTokenRegex = tokenRegex.matcher(path)

                    var crcTxFinal: String? = null

                    // The CRC for <check> is taken over the request body wrapped as
                    // "POST:<body>:POST".
                    if (path.contains("<check>")) {
                        val bodyStr = "POST:${String(t.body.toByteArray())}:POST"
                        path = path.replace("<check>", "check/${hdAuthenticate.CRCCheck(bodyStr)}")
                    }

                    // The token index comes from the first marker, and the regex replace puts that
                    // token in place of every marker. An index beyond the tokens list throws.
                    if (matchTokenRegex.find()) {
                        // Replace any tokens before constructing the CRC
                        val token = matchTokenRegex.group(1).toInt()
                        path = path.replace("<token\\[(\\d+)]>".toRegex(RegexOption.IGNORE_CASE), hdAuthenticate.tokens[token])
                        val customerId = hdAuthenticate.customerId
                        val password = hdAuthenticate.password
                        // The CRC covers the path after token substitution, without the base URL
                        // or apiString, between the customer id and password, as in
                        // "::/care/...::id::pw::".
                        val crcString = "::" + path +
                                "::" + customerId +
                                "::" + password + "::"
                        crcTxFinal = hdAuthenticate.CRCCheck(crcString)
                    }

                    val headers = t.headers
                    // A caller-supplied Cookie header is kept; otherwise all stored cookies are
                    // joined with ";".
                    if (!headers.containsKey("Cookie")) {
                        val cookieValue = TextUtils.join(";", hdAuthenticate.cookieManager.cookieStore.cookies)
                        headers["Cookie"] = cookieValue
                    }

                    var baseUrl = "${t.url.protocol}://${t.url.host}"
                    if (hdAuthenticate.port != -1) baseUrl += ":${hdAuthenticate.port}"
                    var url: String
                    url = if (hdAuthenticate.apiString != "") {
                        "$baseUrl/${hdAuthenticate.apiString}$path"
                    } else {
                        "$baseUrl$path"
                    }

                    // The CRC is appended to the path after "::", before the query string.
                    if (crcTxFinal != null) {
                        url = "$url::$crcTxFinal"
                    }

                    runBlocking {
                        val loginSession = hdAuthenticate.sessionManager.loginSession
                        val query = t.url.query
                        // The browser and user uuids are always added, after any existing query.
                        url += if (query != null) {
                            "?$query&browser_uuid=${loginSession.browserUuid}&uuid=${loginSession.userUuid}"
                        } else {
                            "?browser_uuid=${loginSession.browserUuid}&uuid=${loginSession.userUuid}"
                        }
                    }

                    // A fresh request carrying the rewritten URL keeps the original method,
                    // parameters, headers and body.
                    val newRequest = manager.request(t.method, url, t.parameters)
                        .header(t.headers)
                        .body(t.body)

                    next(newRequest)
                }
            }
        }
    }

    /**
     * The base path is set before the interceptor is registered. Each construction adds another
     * interceptor to the shared FuelManager instance.
     */
    init {
        updateInstance(url)
        FuelManager.instance.addRequestInterceptor(interceptor(FuelManager.instance))
    }

    /**
     * Posts the refresh token with the current login JWT as Authorization. It returns true on
     * success and throws the FuelError on failure.
     */
    @Throws(FuelError::class)
    fun loginRefreshToken(refresh: String): Boolean {
        val authHeader = hdAuthenticate.sessionManager.loginSession.jwt

        val headers = mapOf("Authorization" to authHeader as Any)
        val (_, response, result) = "/auth/mnlogin/refresh/<customer>/"
            .httpPost(listOf("refresh" to refresh))
            .header(headers)
            .response()

        // Cookies are stored before the result is checked, so they are kept even when the call
        // fails. Only the first cookie parsed from each header is added.
        for (cookie in response.header("Set-Cookie")) {
            hdAuthenticate.cookieManager.cookieStore.add(null, HttpCookie.parse(cookie)[0])
        }

        return when (result) {
            is Result.Failure -> {
                throw result.error
            }
            is Result.Success -> {
                true
            }
        }
    }

    fun updateInstance(url: String) {
        FuelManager.instance.basePath = url
    }

    fun getGlobalOutage(): GlobalOutageResponse {
        // Uses token 4 in the path. result.get() throws if the request failed.
        val (_, _, result) = "/care/2010-11-22/globaloutage/<customer>/<auth>/<token[4]>"
            .httpGet()
            .responseObject<GlobalOutageResponse>()

        return result.get()
    }

    /**
     * Uses the JWT of the given session, not the login session, and throws the FuelError on
     * failure.
     */
    fun requestEmailToken(email: String, session: Session) {
        val authHeader = session.jwt

        val headers = mapOf("Authorization" to authHeader as Any)
        val (_, _, result) = "/auth/mnlogin/token/<customer>/"
            .httpPost(listOf("email" to email))
            .header(headers)
            .response()

        when (result) {
            is Result.Failure -> {
                throw result.error
            }
            is Result.Success -> { }
        }
    }

    fun requestMobileToken(mobile: String, session: Session, appSignature: String? = null) {
        val authHeader = session.jwt

        val headers = mapOf("Authorization" to authHeader as Any)
        // The sig field is sent even when appSignature is null.
        val (_, _, result) = "/auth/mnlogin/token/<customer>/"
            .httpPost(listOf("mobile" to mobile, "sig" to appSignature))
            .header(headers)
            .response()

        when (result) {
            is Result.Failure -> {
                throw result.error
            }
            is Result.Success -> { }
        }
    }
}
