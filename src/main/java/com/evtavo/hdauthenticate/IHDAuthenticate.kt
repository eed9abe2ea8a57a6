package com.evtavo.hdauthenticate

import android.content.Context
import com.github.kittinunf.fuel.core.FuelError
import com.evtavo.shared.SBShared
import com.evtavo.shared.entity.MainConfig
import com.evtavo.shared.entity.Session
import com.evtavo.shared.session.SessionManager
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import java.net.CookieManager
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import org.json.simple.JSONObject

/**
 * Interface of public functions used to access functionality in [HDAuthenticate]
 */
interface IHDAuthenticate {
    /**
     * Setup the HD authenticate api.
     */
    fun init(avoidConfigUpdate: Boolean)

    /**
     * Runs the install check with the given credentials.
     */
    @Throws(IOException::class)
    fun installCheck(email: String, password: String): String

    fun tidyup(phrase: String): String

    /**
     * Login with user name and password.
     *
     * @param username - user name phone number email etc.
     * @param password - password
     * @throws IOException    - if the api call is unsuccessful
     */
    @Throws(IOException::class)
    fun apiLogin(username: String, password: String): String

    /**
     * Api login with the given login token.
     *
     * @param token login token
     * @param hash whether to request a token hash
     * @throws IOException    - if the api call is unsuccessful
     */
    @Throws(IOException::class)
    fun apiLogin(token: String, hash: Boolean): String

    /**
     * method to create a new user account
     *
     */
    @Throws(IOException::class)
    fun register(data: JSONObject): String

    fun invalidateSettings(c: Context)

    /**
     * convert a relative url to an absolute one based on customerid and baseurl
     *
     * @param url - relative url
     * @return absolute url
     */
    fun createUrl(subdomain: HDAuthenticate.SubDomain, url: String): String

    /**
     * Enable background heartbeat of logged in session.
     *
     * @param enable Boolean that enables the heartbeat.
     */
    fun enableHeartbeat(enable: Boolean, immediate: Boolean)

    fun getUrlForFragment(subdomain: HDAuthenticate.SubDomain, fragment: String, auth: Boolean): String

    fun getUrlForFragment(fragment: String, auth: Boolean): String

    fun getUrlForFragment(fragment: String): String

    /**
     * Switch the default session to the provided session, if the other session is logged-in.
     *
     * @param session Session to switch to.
     * @param callback [SessionCallback] with optional error to switch to new session.
     */
    fun switchDefaultSession(session: Session, callback: SessionCallback)

    /**
     * Request a new configuration file.
     */
    fun requestConfig()

    /**
     * Log-out session.
     */
    fun logout()

    /**
     * Returns true if any of the code calling the library should check for a valid session.
     */
    fun isExpired(): Boolean

    /**
     * Temporarily disable the auto-update of the configuration file.
     */
    fun pauseConfigUpdate(context: Context, time_secs: Int)

    /**
     * Return the [MainConfig] instance.
     */
    val configuration: MainConfig

    val custAppId: String

    fun addVersion(lib: String, version: String)

    val userAgentString: String

    val appName: String

    val androidVersion: String

    val phoneModel: String

    val apiVersion: String

    val appVersionNumber: String

    fun installChecked(): Boolean
    val androidApiVersion: Int

    /**
     * Get internal instance of the session manager.
     */
    val sessionManager: SessionManager

    /**
     * Get the application context.
     */
    val applicationContext: Context

    @Throws(IOException::class)
    fun readAPI(url: String, session: Session): String

    /**
     * @see [readAPI]
     */
    @Throws(IOException::class)
    fun writeAPI(url: String, payload: String, session: Session): String

    /**
     * These overloads differ only in the order of their parameters. Check which one is being
     * called before changing any of them.
     */
    @Throws(IOException::class)
    fun writeAPI(sUrl: String, session: Session): String

    @Throws(IOException::class)
    fun writeAPI(sUrl: String, session: Session, payload: String): String

    @Throws(IOException::class)
    fun writeAPI(url: String, session: Session, payload: String, headers: Map<String, String>?): String

    /**
     * This overload sends the payload as raw bytes instead of a String.
     */
    @Throws(IOException::class)
    fun writeAPI(url: String, payload: ByteArray, session: Session, headers: Map<String, String>?): String

    fun linkSession(session: Session, heartbeat: Boolean, linkedSession: Session, callback: SessionCallback)

    /**
     * HDAuthApi still uses this for the check segment and the URL signature.
     */
    @Deprecated("CRCCheck is deprecated.")
    fun CRCCheck(str: String): String

    @Throws(IOException::class)
    fun readAPI(url: String): String

    val api: HDAuthApi

    /**
     * This is the standard lock/condition pair. Waiters must hold the lock while awaiting the
     * condition.
     */
    fun getInitialisingLock(): Pair<ReentrantLock, Condition>

    /**
     * HDAuthApi indexes this list by the number in <token[n]>, so the order of entries matters.
     */
    val tokens: List<String>

    /**
     * Its cookies are sent on every request to the auth domain that lacks a Cookie header. Refresh
     * responses add to this store.
     */
    val cookieManager: CookieManager

    /**
     * This id replaces <customer> as "customer/<id>" in request paths.
     */
    val applicationId: String

    /**
     * This value is inserted in place of "api/" in rewritten URLs. An empty string means no
     * prefix.
     */
    val apiString: String

    /**
     * Failures surface as FuelError here, not IOException like the other calls.
     */
    @Throws(FuelError::class)
    fun requestMobileToken(mobile: String, appSignature: String?)

    @Throws(FuelError::class)
    fun requestMobileToken(mobile: String)

    val isInitialised: Boolean

    val isInitialising: Boolean
    @Deprecated("This function is still used by Admin Portal.")
    fun setInitialising(initialising: Boolean)

    fun isLoggedIn(): Boolean

    @Throws(FuelError::class)
    fun requestEmailToken(email: String)

    fun enableHeartbeat(enable: Boolean)

    /**
     * The shared layer (backend client, local database) set up from the same API key.
     */
    val shared: SBShared

    /**
     * The localisation block of the current config.
     */
    val localisation: JSONObject

    /**
     * Drops the cached config so the next initialisation fetches it again.
     */
    fun invalidateConfig()

    /**
     * Scope for work started on behalf of the callers on the main thread.
     */
    val mainScope: CoroutineScope
}
