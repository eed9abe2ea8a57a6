/*
 * Answers OkHttp authentication challenges by either giving up, failing with a session-invalid
 * ApiException, or returning the original request re-sent with the provider's current token
 * headers. authenticate first applies the provider's path rules and a blackout since the last
 * pass, then takes a one-permit semaphore. If the provider's tokens still match those read before
 * waiting, refreshToken posts to the CTN URL, fetches the billing profile, matches accounts and
 * hands a rebuilt CtnResponse to the provider. refreshTimestamp is shared between calls, and
 * refreshToken releases the permit itself before it throws.
 */
package com.evlatra.myaccount.api

import com.dynatrace.android.callback.OkCallback
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import okhttp3.Authenticator
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route
import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.common.utils.Logger
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.ctn.request.CtnRequest
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.api.v1.billing.response.BillingProfileResponse
import rogers.platform.service.api.v1.ctn.response.CtnResponse
import rogers.platform.service.api.v1.ctn.response.model.Content
import rogers.platform.service.extensions.bodyAsString
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.Semaphore

class TokenAuthenticator(
    private val provider: Provider,
    private val logger: Logger
) : Authenticator {
    /**
     * One permit makes the semaphore a mutex, so only one thread runs the refresh at a time.
     */
    private val PERMITS = 1
    /**
     * Zero means no pass through authenticate has completed yet; otherwise it holds
     * provider.timeStamp from the last completed pass.
     */
    private var refreshTimestamp: Long = 0
    /**
     * Measured in the same units as provider.timeStamp.
     */
    private val REFRESH_BLACKOUT: Long = 15000
    private val UTF8 = Charset.forName("UTF-8")
    private val semaphore = Semaphore(PERMITS)

    /**
     * Returns false before any pass; e.g. last pass 100000 and now 110000 gives elapsed 10000 <
     * 15000, so true; at 116000 it is false.
     */
    private fun checkMultiRefreshAttempt(): Boolean {
        var result = false
        if (refreshTimestamp != 0L) {
            // check the diff
            val elapsed = provider.timeStamp - refreshTimestamp
            result = elapsed < REFRESH_BLACKOUT
        }
        return result
    }

    /**
     * Returns null if there is no CTN content, the URL doesn't parse or the body is blank. It runs
     * before handleCtnResponse, so the loggedIn header carries the pre-refresh session token.
     */
    private fun getBillingProfileResponse(client: OkHttpClient, ctnResponse: CtnResponse?): BillingProfileResponse? {
        var billingProfile: BillingProfileResponse? = null
        if (ctnResponse != null && ctnResponse.content != null) {
            val httpUrl = provider.billingProfileURL.toHttpUrlOrNull()
            if (httpUrl != null) {
                val url = httpUrl.newBuilder()
                    .addQueryParameter("profileId", provider.profileId)
                    .addQueryParameter("brand", provider.brand)
                    .build()

                val builder = Request.Builder().url(url)
                    .header("loggedIn", provider.xSessionToken)
                    .header("x-app-id", provider.appId)
                    .header("User-Agent", provider.userAgent)
                    .header("api-category", "buyflow")

                val getRequest = builder.get().build()

                val call = client.newCall(getRequest)
                // Runs the call synchronously on the calling thread.
                val result = OkCallback.execute(call)
                val content = result.body.bodyAsString()
                if (content != null && !content.isBlank()) {
                    val jsonAdapter = provider.moshi.adapter(BillingProfileResponse::class.java)
                    billingProfile = jsonAdapter.fromJson(content)
                }
            }
        }
        return billingProfile
    }

    /**
     * POSTs a CtnRequest for the brand as JSON; the x-info-token header is returned only with a
     * non-blank body, otherwise both halves are null.
     */
    private fun getCtnResponse(client: OkHttpClient): Pair<CtnResponse?, String?> {
        // call ctn api
        val ctnRequestJsonAdapter = provider.moshi.adapter(CtnRequest::class.java)
        val builder = Request.Builder()
            .url(provider.ctnURL)
            .header("User-Agent", provider.userAgent)
            .header("api-category", "login")

        val type = "application/json".toMediaTypeOrNull()
        val ctnRequestJson = ctnRequestJsonAdapter.toJson(CtnRequest(provider.brand))
        val ctnRequest = builder.post(ctnRequestJson.toRequestBody(type)).build()
        val call = client.newCall(ctnRequest)

        val result = OkCallback.execute(call)
        val content = result.body.bodyAsString()
        val xInfoToken = result.headers["x-info-token"]

        var ctnResponse: CtnResponse? = null
        var token: String? = null
        if (content != null && !content.isBlank()) {
            val jsonAdapter = provider.moshi.adapter(CtnResponse::class.java)
            ctnResponse = jsonAdapter.fromJson(content)
            token = xInfoToken
        }
        return Pair(ctnResponse, token)
    }

    /**
     * Reads the header from the request that drew the challenge; a null response or a blank header
     * name gives null.
     */
    private fun getRequestHeader(response: Response?, header: String?): String? =
        if (response != null && header != null && !header.isBlank()) {
            val originalRequest = response.request
            originalRequest?.header(header)
        } else {
            null
        }

    /**
     * Returns true only for a CTN-authenticated, non-Janrain session whose CTN account number
     * appears in the billing profile. It returns false (permit still held) when the CTN body is
     * blank or has no content. Every other path releases the permit and throws SESSION_IS_INVALID.
     */
    private fun refreshToken(requestUrl: String): Boolean {
        if (provider.isCtnAuthenticated) {
            // A fresh client has no authenticator of its own, so a failure on these calls doesn't
            // re-enter this class.
            val client = OkHttpClient()

            // call ctn api
            val ctnResponseHeader = getCtnResponse(client)
            val ctnResponse: CtnResponse = ctnResponseHeader.first ?: return false
            val ctnResponseToken = ctnResponseHeader.second

            // call billing profile
            val billingProfileResponse =
                getBillingProfileResponse(client, ctnResponse)

            // The billing call above already returned null for missing content; this check only
            // narrows the type.
            val content = ctnResponse.content ?: return false
            val accountSummary = content.accountSummary
            // compare with the ctn response account
            val accountList = billingProfileResponse?.accounts
            var billingAccount: Account? = null
            if (accountSummary != null && accountList != null) {

                for (account in accountList) {
                    if (account.accountNumber == accountSummary.accountNumber) {
                        billingAccount = account
                        break
                    }
                }

                if (billingAccount != null) {
                    // Keeps the body's summary and tokens but puts the x-info-token header value
                    // in the second slot.
                    val newResponse = CtnResponse(
                        content = Content(
                            accountSummary,
                            ctnResponseToken,
                            content.authToken,
                            content.authorizationToken
                        ),
                        status = ctnResponse.status
                    )

                    try {
                        // Blocks until the provider has stored the response; a failure is only
                        // logged and the refresh still counts as done.
                        provider.handleCtnResponse(newResponse).blockingAwait()
                    } catch (ex: Exception) {
                        logger.e(ex) { "TokenAuthenticator failed to handle CtnResponse" }
                    }

                    // Checked after handleCtnResponse, so a Janrain session still stores the new
                    // response before failing.
                    if (AuthenticationType.JANRAIN.equalsSystemIgnoreCase(provider.authenticationType())) {
                        // A Janrain session is treated as invalid here
                        semaphore.release()
                        throw ApiException(rogers.platform.service.api.error.Error("SESSION_IS_INVALID.SESSION_IS_INVALID"))
                            .setUrl(requestUrl)
                    }

                    return true
                }
            }
        }

        // Reached when not CTN-authenticated, when the summary or account list is missing, or when
        // no account number matches.
        semaphore.release()
        throw ApiException(rogers.platform.service.api.error.Error("SESSION_IS_INVALID.SESSION_IS_INVALID"))
            .setUrl(requestUrl)
    }

    /**
     * True when either captured token is null or differs, ignoring case, from the provider's
     * current value. This means another thread refreshed while this one waited, so no second
     * refresh is needed; e.g. "abc" vs "ABC" counts as unchanged.
     */
    private fun wasUpdated(previousXSessionToken: String?, previousAuthToken: String?): Boolean =
        previousXSessionToken == null || !previousXSessionToken.equals(
            provider.xSessionToken,
            true
        ) ||
                previousAuthToken == null || !previousAuthToken.equals(
            provider.authToken,
            true
        )

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        val segments = response.request.url.pathSegments
        // A null return tells OkHttp not to retry the request.
        if (provider.shouldIgnore(segments)) {
            return null // Give up
        }

        val builder = response.request.newBuilder()

        try {
            // memorize the x-session-token and auth_token being used
            val previousXSessionToken = provider.xSessionToken
            val previousAuthToken = provider.authToken
            // These failures happen before acquire, so there is no permit to release.
            if (provider.needSpecialHandling(segments)) {
                throw ApiException(rogers.platform.service.api.error.Error("SESSION_IS_INVALID.SESSION_IS_INVALID"))
                    .setUrl(response.request.url.toString())
            }

            // Rejects a challenge arriving within the blackout after the last pass, which stops
            // repeated refresh loops.
            if (checkMultiRefreshAttempt()) {
                throw ApiException(rogers.platform.service.api.error.Error("SESSION_IS_INVALID.SESSION_IS_INVALID"))
                    .setUrl(response.request.url.toString())
            }

            // acquire
            semaphore.acquire()
            // Compares against tokens read before blocking on the semaphore.
            if (!wasUpdated(previousXSessionToken, previousAuthToken)) {
                // This is a synchronous call
                val newToken = refreshToken(response.request.url.toString())
                // refreshToken did not release on its false path, so the permit is released here.
                if (!newToken) {
                    semaphore.release()
                    return null // Give up
                }
            }

            // Set whether or not a refresh ran, which starts a new blackout window.
            refreshTimestamp = provider.timeStamp
            // Only re-send the token headers the original request carried
            if (getRequestHeader(response, "x-session-token") != null) {
                builder.header("x-session-token", provider.xSessionToken)
            }
            if (getRequestHeader(response, "AUTH_TOKEN") != null) {
                builder.header("AUTH_TOKEN", provider.authToken)
            }
            // release
            semaphore.release()
        } catch (ie: InterruptedException) {
            // Interruption during acquire means no permit is held, so it just gives up.
            return null
        }

        // Built from the original request, so its method, body and other headers carry over.
        return builder.build()
    }

    /**
     * The retried request reads xSessionToken and authToken after handleCtnResponse, so new tokens
     * reach it only if that call updates them.
     */
    interface Provider {
        val timeStamp: Long

        fun handleCtnResponse(ctnResponse: CtnResponse): Completable

        fun shouldIgnore(pathSegments: List<String>): Boolean

        fun needSpecialHandling(pathSegments: List<String>): Boolean

        val billingProfileURL: String

        val brand: String

        val profileId: String

        val xSessionToken: String

        val appId: String

        val userAgent: String

        val ctnURL: String

        val moshi: Moshi

        val authToken: String

        val isCtnAuthenticated: Boolean

        fun authenticationType(): String
    }
}
