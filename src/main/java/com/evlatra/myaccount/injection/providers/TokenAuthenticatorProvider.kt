/*
 * Feeds the token authenticator with headers, endpoint URLs and path rules, reading most values
 * from the session data stream. Each of those getters calls blockingFirst, so it blocks the
 * calling thread until session data is available and re-reads it on every access.
 * needSpecialHandling and shouldIgnore match whole path segments against fixed lists.
 * handleCtnResponse passes the CTN reply content to the account handler.
 */
package com.evlatra.myaccount.injection.providers

import android.content.Context
import com.evlatra.myaccount.R
import com.evlatra.myaccount.api.TokenAuthenticator
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.service.AccountHandler
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.api.v1.ctn.response.CtnResponse
import rogers.platform.service.data.SessionFacade

class TokenAuthenticatorProvider(
    private val context: Context,
    moshiInject: Moshi,
    private val sessionFacade: SessionFacade,
    private val apiEndpoints: ApiEndpoints,
    private val accountHandler: AccountHandler
) : TokenAuthenticator.Provider {

    override val moshi = moshiInject

    /**
     * A null device id is passed to the path builder as an empty string.
     */
    override val ctnURL: String
        get() = apiEndpoints.getCtnPath(sessionFacade.getSessionDataObservable().blockingFirst().sessionData.deviceId ?: "")

    override val billingProfileURL: String
        get() = apiEndpoints.billingProfilePath

    val nonJanrainSpecialPaths = ArrayList<String>().apply {
        add(PAY_BILL_PATH)
    }

    /**
     * Janrain logins also give the settings segment special handling, in addition to payments.
     */
    val janrainSpecialPaths = ArrayList<String>().apply {
        add(PAY_BILL_PATH)
        add(SETTINGS_PATH)
    }

    // Paths to be ignored
    val ignoredPaths = ArrayList<String>().apply {
        add(CTN_SESSION_PATH)
        add(LOGIN_SESSION_PATH)
        add(RECOVERY_OPTIONS_PATH)
    }

    override val userAgent: String
        get() = "${context.getString(R.string.app_brand)} ${context.getString(R.string.app_id)}"

    override val appId: String
        get() = sessionFacade.getSessionDataObservable().blockingFirst().brandData.appId

    override val brand: String
        get() = sessionFacade.getSessionDataObservable().blockingFirst().brandData.brand

    override val profileId: String
        get() = sessionFacade.getSessionDataObservable().blockingFirst().sessionData.profileId ?: ""

    override val authToken: String
        get() = sessionFacade.getSessionDataObservable().blockingFirst().sessionData.authToken ?: ""

    override fun authenticationType(): String {
        // Unlike the other getters there is no default here, so a null authentication type throws.
        return sessionFacade.getSessionDataObservable().blockingFirst().sessionData.authenticationType!!
    }

    override val xSessionToken: String
        get() = sessionFacade.getSessionDataObservable().blockingFirst().sessionData.xSessionToken ?: ""

    override val timeStamp: Long
        get() = DateTimeUtils.getCurrentMillis()

    override fun handleCtnResponse(ctnResponse: CtnResponse): Completable =
        accountHandler.captureContent(ctnResponse.content)

    /**
     * CTN counts as authenticated once a non-blank ctn is stored in the session.
     */
    override val isCtnAuthenticated: Boolean
        get() = !sessionFacade.getSessionDataObservable().blockingFirst().sessionData.ctn.isNullOrBlank()

    override fun needSpecialHandling(pathSegments: List<String>): Boolean {
        return if (pathSegments.isNotEmpty()) {
            // The type check is exact and case-sensitive. For example, segments ["account",
            // "settings"] match only when the type is exactly "JANRAIN", while ["makePayment"]
            // matches for any type. An empty list returns false without reading the session.
            val paths = if (sessionFacade.getSessionDataObservable().blockingFirst().sessionData.authenticationType == "JANRAIN") {
                janrainSpecialPaths
            } else {
                nonJanrainSpecialPaths
            }

            paths.any { pathSegments.contains(it) }
        } else false
    }

    override fun shouldIgnore(pathSegments: List<String>): Boolean {
        // Matching is by whole segment, so "ctn-session-v2" would not match. An empty list is
        // never ignored.
        return ignoredPaths.any { pathSegments.contains(it) }
    }

    companion object {
        const val LOGIN_SESSION_PATH = "loginSession"
        const val PAY_BILL_PATH = "makePayment"
        const val CTN_SESSION_PATH = "ctn-session"
        const val RECOVERY_OPTIONS_PATH = "recovery-options"
        const val SETTINGS_PATH = "settings"
    }
}
