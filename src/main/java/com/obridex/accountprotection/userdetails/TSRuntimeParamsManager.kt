package com.obridex.accountprotection.userdetails

import android.content.Context

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSSharedPreferencesSDK

/**
 * The parameters the SDK was initialized with: service base URL, client ID and the current user ID.
 * After init they are kept in the module's preference store, so they survive a restart until the app
 * sets them again.
 */
internal object TSRuntimeParamsManager {

    private const val KEY_BASE_URL = "runtimeBaseUrl"
    private const val KEY_CLIENT_ID = "runtimeClientId"
    private const val KEY_USER_ID = "runtimeUserId"

    @Volatile
    private var appContext: Context? = null

    @Volatile
    var baseUrl: String = ""
        private set

    @Volatile
    var clientID: String = ""
        private set

    @Volatile
    var userID: String = ""
        private set

    /**
     * Loads the stored values; must run before the setters so that their values are stored.
     */
    fun init(context: Context) {
        val ctx = context.applicationContext
        appContext = ctx
        baseUrl = TSSharedPreferencesSDK.getString(ctx, TSModuleInfoRiskIDImp, KEY_BASE_URL, "") ?: ""
        clientID = TSSharedPreferencesSDK.getString(ctx, TSModuleInfoRiskIDImp, KEY_CLIENT_ID, "") ?: ""
        userID = TSSharedPreferencesSDK.getString(ctx, TSModuleInfoRiskIDImp, KEY_USER_ID, "") ?: ""
    }

    /**
     * Retrofit needs a base URL that ends with "/"; one is added when missing.
     */
    fun setBaseUrl(value: String) {
        baseUrl = if (value.endsWith("/")) value else "$value/"
        store(KEY_BASE_URL, baseUrl)
    }

    fun setClientID(value: String) {
        clientID = value
        store(KEY_CLIENT_ID, value)
    }

    fun setUserID(value: String) {
        userID = value
        store(KEY_USER_ID, value)
    }

    private fun store(key: String, value: String) {
        appContext?.let { TSSharedPreferencesSDK.putString(it, TSModuleInfoRiskIDImp, key, value) }
    }
}
