/*
 * Requests a measurement configuration from a remote endpoint and passes any configuration it gets
 * back to a listener. The single-argument asyncUpdateConfig allows at most one request per 30
 * seconds. Both overloads skip the request during a stored pause window once a valid config
 * exists. Otherwise a coroutine waits for the authentication object to finish initialising, may
 * fetch one location fix, and calls updateConfig. updateConfig gets an FCM token when a firebase
 * helper exists, then innerUpdateConfig posts a JSON request under a shared lock, parses the
 * reply, notifies the listener on the main thread and records that a valid config was loaded. The
 * listener's complete() is called after every attempt, whether it succeeded or failed.
 */
package com.evtavo.hdmeasure.config

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdauthenticate.IHDAuthenticate
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.helpers.ConfigHelper
import com.evtavo.hdmeasure.helpers.FcmHelper
import com.evtavo.hdmeasure.helpers.PreferenceHelper
import com.evtavo.hdmeasure.interfaces.IConfigListener
import com.evtavo.hdmeasure.location.LocationEnum
import com.evtavo.hdmeasure.location.LocationSingle
import com.evtavo.hdmeasure.models.MeasConfigRequest
import com.evtavo.hdmeasure.models.MeasConfigRequestLocation
import com.evtavo.hdmeasure.techsupport.TechSupportHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser
import kotlin.concurrent.withLock

/**
 * Implements LocationSingle callbacks so that a fix delivered to this object is kept in mLocation.
 */
class ConfigHandler(private val mHdAuth: IHDAuthenticate, private val mContext: Context) : LocationSingle.LocationSingleCallbacks {

    /**
     * Uses the shared HDAuthenticate instance for the given context.
     */
    constructor(context: Context) : this(HDAuthenticate.getInstance(context), context)

    /**
     * When this is still null as asyncUpdateConfig runs, a default listener is installed that
     * forwards new configs to ConfigHelper.updateConfig.
     */
    private var mListener: IConfigListener? = null
    /**
     * Is only overwritten when fine-location permission is granted, so without that permission any
     * earlier value is what gets sent.
     */
    private var mLocation: Location? = null

    // sets the listener for the interface callback
    fun setConfigListener(listener: IConfigListener) {
        mListener = listener
    }

    /**
     * sLastConfigRequest lives in the companion, so the throttle applies across all instances.
     * Example: last request at 100000 ms and now 125000 gives 25000, which is not above 30000, so
     * the call is skipped; at 131000 it proceeds. The timestamp is updated whenever the request is
     * started, even if the pause check then returns early.
     */
    fun asyncUpdateConfig(reason: String) {
        val now = System.currentTimeMillis()
        if (now - sLastConfigRequest > 30000) {
            //if we haven't done a config request in the past 30secs, we can proceed
            asyncUpdateConfig(reason, null)
            sLastConfigRequest = System.currentTimeMillis()
        }
    }

    /**
     * This function is called to get asynchronous configuration updates
     * @param reason
     * @param params
     */
    fun asyncUpdateConfig(reason: String, params: Map<String, Any?>?) {
        //checks if we need to request a config request
        //or is already time to do so
        val mPauseTime = PreferenceHelper.getPreferences(mContext)
                .getLong("hdmeasure_pauseConfigTime", 0)
        val configPref = mContext.getSharedPreferences(
                CONFIG_FILE_NAME, Context.MODE_PRIVATE)
        // Returns early only when both conditions hold. A pause time of 0 means no pause, and
        // without a valid config the request goes ahead even inside the pause window.
        if (System.currentTimeMillis() < mPauseTime && configPref.getBoolean("hdmeasure_hasValidConfig", false)) {
            return
        }
        val listener: IConfigListener
        if (mListener == null) {
            listener = object : IConfigListener {
                override fun complete() {}
                override fun configUpdated(oldVersion: String, newVersion: String, config: JSONObject) {
                    ConfigHelper.updateConfig(mContext, oldVersion, newVersion, config)
                }
            }
            setConfigListener(listener)
        }

        val coroutineScope = GlobalScope

        coroutineScope.launch {

            try {
                // The while loop re-checks isInitialising after each wakeup. Any exception here is
                // swallowed, so the update continues without waiting.
                val (lock, condition) = mHdAuth.getInitialisingLock()

                lock.withLock {
                    while (mHdAuth.isInitialising) {
                        condition.await()
                    }
                }
            } catch (e: Exception) {
            }

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                // runBlocking holds this coroutine's thread until getLocation resumes, and the
                // result may be null.
                mLocation = runBlocking { getLocation() }
            }
            updateConfig(mLocation, params, reason)
        }
    }

    /**
     * Returns the uuid of the current config, or an empty string if there is none or the lookup
     * throws. It is sent as the request's configUuid and later reported as the old version.
     */
    private fun getCurrentHash(): String {
        var currentHash = ""
        try {
            currentHash = HDMeasure.getConfig()?.measConfigUuid ?: ""
        } catch (ex: Exception) {
        }
        return currentHash
    }

    @SuppressLint("MissingPermission")
    private suspend fun getLocation(): Location? {

        // Suspends until the one-shot location callback fires, then resumes with its location,
        // which can be null.
        return suspendCancellableCoroutine { cont ->

            LocationSingle(mContext, LocationEnum.BALANCED, 500, 10 * 1000, object : LocationSingle.LocationSingleCallbacks {
                override fun onFinished(satisfied: Boolean, location: Location?) {
                    cont.resume(location, null)
                }
            })
        }
    }

    @SuppressLint("MissingPermission")
    /**
     * make's the actual config call
     * @param fcmToken
     * @param location
     * @param params
     * @param configUuid
     * @return
     */
    private fun getTestConfig(fcmToken: String?, location: Location?, params: Map<String, Any?>?, configUuid: String, reason: String): String {
        // Builds the request body from device, session and app state, posts it and returns the raw
        // response text.
        val subscribedTopics = FcmHelper.getSubscribedTopics(mContext)

        //if location is not accessible it is ignored
        var loc: MeasConfigRequestLocation? = null
        if (location != null) {
            loc = MeasConfigRequestLocation(location.latitude, location.longitude)
        }

        val session = mHdAuth.sessionManager.measSession

        //mccmnc
        val tManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // An empty or null operator code is sent as "0".
        var mccmnc = tManager.networkOperator
        if (mccmnc == null || mccmnc == "") mccmnc = "0"
        val carrier = tManager.networkOperatorName

        //allow null
        var deviceId: String? = null
        // deviceId stays null unless phone-state permission is granted and the identifier has at
        // least 8 characters. Example: a 15-character value is cut to its first 8. Any exception
        // also leaves it null.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                @SuppressLint("MissingPermission")
                val imei = tManager.getDeviceId()
                if (imei.length >= 8) {
                    deviceId = imei.substring(0, 8)
                }
            } catch (ex: Exception) {
                ex.message
            }
        }
        val configRequest = MeasConfigRequest(
                "6.2.21",
                HDMeasure.isMeasurementsEnabled(mContext),
                mHdAuth.appVersionNumber,
                session.browserUuid,
                subscribedTopics.toList(),  //from FCM class
                "6.2.21",
                configUuid,
                mHdAuth.androidVersion,
                Build.BRAND,
                mHdAuth.androidApiVersion.toString(),
                session.userUuid,
                mHdAuth.phoneModel,
                carrier,
                mccmnc,
                mHdAuth.appVersionNumber,
                HDMeasure.sCustomIds?.toList(),
                Build.MANUFACTURER,
                TechSupportHelper.isEnabled(mContext),
                session.hash,
                mHdAuth.userAgentString,
                Build.DISPLAY,
                mContext.packageName,
                session.timestamp,
                fcmToken,
                loc,
                HDMeasure.getGrantedPermissions(mContext).second,
                deviceId)

        // The same JSON string is both checksummed into the path and sent as the body, so the two
        // always match.
        val configRequestJson = Gson().toJson(configRequest)

        val authCRC = mHdAuth.CRCCheck("POST:$configRequestJson:POST")
        var configEndpoint = "/meas/2010-11-22/config/v1/check"

        // The path gets the checksum of "POST:<json>:POST", then custAppId, then tokens[18], with
        // no separators between them.
        configEndpoint += "/" + authCRC + mHdAuth.custAppId + mHdAuth.tokens[18]
        var url = mHdAuth.getUrlForFragment(HDAuthenticate.SubDomain.CONFIG, configEndpoint, true)
        // The reason is passed through tidyup before it is appended as a query parameter.
        url += ("?reason=" + mHdAuth.tidyup(reason))
        // A null response throws here, and innerUpdateConfig's catch absorbs it.
        return mHdAuth.writeAPI(url, session, configRequestJson)!!
    }

    /**
     * SYNC_LOCK is in the companion, so only one config request runs at a time across all
     * instances. An empty reply yields null, and parse errors propagate to the caller.
     */
    private fun loadRemoteConfig(fcmToken: String?, location: Location?, params: Map<String, Any?>?, currentHash: String, reason: String): JSONObject? {
        synchronized(SYNC_LOCK) {
            val hasConfig = getTestConfig(fcmToken, location, params, currentHash, reason)
            if (hasConfig != "") {
                val parser = JSONParser()
                return parser.parse(hasConfig) as JSONObject
            }
        }
        return null
    }

    // executes the interface callback
    internal fun innerUpdateConfig(fcmToken: String?, location: Location?, params: Map<String, Any?>?, reason: String) {

        // Read before the request, so the listener receives the pre-update uuid as the old
        // version.
        val currentHash = getCurrentHash()

        try {
            val config = loadRemoteConfig(fcmToken, location, params, currentHash, reason)
            // If the reply lacks a String meas_config_uuid, the cast throws, the listener is not
            // notified and the valid-config flag is not set.
            config?.let {
                mListener?.let { listener ->
                    val newHash = config["meas_config_uuid"] as String
                    // Notify waiting ui thread update completed
                    Handler(Looper.getMainLooper()).post {
                        listener.configUpdated(currentHash, newHash, config)
                    }
                }

                // Set flag to signify valid config was loaded
                mContext.getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("hdmeasure_hasValidConfig", true)
                        .apply()
            }
        } catch (allExceptions: Exception) {
            // Doesn't matter what the exception was - the ui thread is still told it completed
        } finally {
            // Runs on the worker thread and can run before the posted configUpdated does.
            mListener?.complete()
        }
    }

    private fun updateConfig(location: Location?, params: Map<String, Any?>?, reason: String) {
        // When a token is fetched, innerUpdateConfig is relaunched on the IO dispatcher, so the
        // network call does not run on the thread that delivers the token.
        GlobalScope.launch(Dispatchers.IO) {
            val firebase = HDMeasure.firebase
            if (firebase == null) {
                innerUpdateConfig(null, location, params, reason);
            } else {
                firebase.getFcmToken { fcmToken ->
                    GlobalScope.launch(Dispatchers.IO) {
                        innerUpdateConfig(fcmToken, location, params, reason);
                    }
                }
            }
        }
    }

    /**
     * Any fix stored here is replaced when asyncUpdateConfig fetches its own location.
     */
    override fun onFinished(satisfied: Boolean, location: Location?) {
        mLocation = location
    }

    companion object {
        /**
         * Starting at 0 means the first throttled call always passes, because now minus 0 exceeds
         * 30000.
         */
        private var sLastConfigRequest: Long = 0
        /**
         * Holds the hasValidConfig flag, separate from the PreferenceHelper preferences that store
         * the pause time.
         */
        private const val CONFIG_FILE_NAME = "ConfigStore"
        private const val CONFIG_VERSION = 1

        val TAG = "ConfigHandler"
        private val SYNC_LOCK = Any()
    }
}
