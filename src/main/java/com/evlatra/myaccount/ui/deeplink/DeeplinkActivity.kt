package com.evlatra.myaccount.ui.deeplink

import android.content.Intent
import android.os.Bundle
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.MainActivity
import javax.inject.Inject
import rogers.platform.analytics.miscellaneous.DeepLinkUrlEvent
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.service.AppSession

class DeeplinkActivity : BaseActivity() {

    private var appSession: AppSession? = null

    private var deeplinkHandler: DeeplinkHandler? = null

    private val authScheme = "appauth"
    private val errorParam = "error"

    private val easSigninCallbackLabel = "eas signin callback url"

    private val ctnAuthType = "CTN"

    private var authCallbackReceived = false

    @Inject
    fun inject(appSession: AppSession, schedulerFacade: SchedulerFacade, deepLinkHandler: DeeplinkHandler) {
        this.appSession = appSession
        this.deeplinkHandler = deepLinkHandler
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launch intent is sent through onNewIntent first, so authCallbackReceived is set
        // before the target activity is chosen.
        onNewIntent(intent)

        // An auth callback always goes to LoginActivity, even when the session is already
        // authenticated.
        val intentToStart: Intent = if (appSession?.isAuthenticated == true && !authCallbackReceived) {
            // check if user already authenticated
             MainActivity.getStartIntent(this)
        } else if (!authCallbackReceived) {
            // The comparison uses toString(), so a null session or type gives "null" and leads to
            // SplashActivity.
            if (appSession?.authenticationTypeMvvm.toString() != ctnAuthType)
                SplashActivity.getStartIntent(this)
            else
                LoginActivity.getStartIntent(this)
            // if deep link not related to auth then open the splash screen, or LoginActivity for CTN
        } else {
            // pushing deep link to route to once user authenticated
            LoginActivity.getStartIntent(this)
        }

        startActivity(intentToStart)

        // This activity only records the link and forwards the user, so it closes right after
        // starting the target.
        finish()
    }

    override fun onDestroy() {
        appSession = null
        deeplinkHandler = null
        super.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let {
            // This is null when the URI has no query parameters. Every put below is then skipped,
            // and setDeepLink receives an empty map. A parameter without a value is stored as an empty
            // string.
            val queryParameters = it.queryParameterNames?.takeIf { queryParameters -> queryParameters.isNotEmpty() }?.let { parameterNames ->
                mutableMapOf<String, String>().apply {
                    parameterNames.forEach { parameterName ->
                        put(parameterName, it.getQueryParameter(parameterName) ?: "")
                    }
                }
            }
            // A scheme ending in "appauth" (the sign-in redirect's com.fidoapp.appauth) marks an auth
            // redirect. For these, the scheme rather than the host is passed to setDeepLink.
            if (it.scheme?.endsWith(authScheme) == true) {
                authCallbackReceived = true

                androidAnalytics.tagEvent(
                    DeepLinkUrlEvent(
                        easSigninCallbackLabel,
                        "authentication",
                        easSigninCallbackLabel,
                        "MyAccountApp",
                        it.toString(),
                        true
                    )
                )

                // Case of Deep link received from auth so check and send success, error and scheme details
                if (queryParameters?.containsKey(errorParam) == true) {
                    // Error callbacks keep the full URI under errorUri and skip deep-link
                    // analytics.
                    queryParameters["errorUri"] = it.toString()
                } else {
                    queryParameters?.put("successUri", it.toString())
                    queryParameters?.put("scheme", it.scheme ?: "")
                    queryParameters?.put("host", it.host ?: "")
                    queryParameters?.let { params ->
                        androidAnalytics.tagDeeplink(
                            it.scheme ?: "",
                            it.host ?: "",
                            it.pathSegments,
                            params,
                            "fido_android_deeplink",
                            "fido_android_universal_link"
                        )
                    }
                }

                // authType is added for both success and error callbacks, but only if query
                // parameters were present.
                queryParameters?.put("authType", appSession?.authenticationTypeMvvm.toString())
                deeplinkHandler?.setDeepLink(it.scheme ?: "", it.pathSegments, queryParameters.orEmpty())
            } else {
                androidAnalytics.tagDeeplink(
                    it.scheme ?: "",
                    it.host ?: "",
                    it.pathSegments,
                    queryParameters ?: emptyMap(),
                    "fido_android_deeplink",
                    "fido_android_universal_link"
                )

                // normal deeplink
                deeplinkHandler?.setDeepLink(it.host ?: "", it.pathSegments, queryParameters.orEmpty())
            }
        }
        // Clear the intent data
        intent?.data = null
    }

    companion object
}
