/*
 * Persists tenant, agent, network and app settings in a private SharedPreferences file and serves
 * them through the four configuration interfaces it implements. Each getter reads the file on
 * every access, so a value written by a setter shows on the next read. A missing key falls back to
 * a fixed default. Setters write with apply(), which updates the in-memory preferences at once and
 * saves to disk in the background. The file is opened lazily on first use, so the context is
 * touched only then.
 */
package com.dynatrace.android.sessionreplay.core.configuration

import android.content.Context
import android.content.SharedPreferences

import com.dynatrace.android.sessionreplay.core.utils.kilobytesToBytes
import com.dynatrace.android.sessionreplay.model.Millis
import com.dynatrace.android.sessionreplay.model.asMillis

internal class ConfigurationController(
    context: Context
) : TenantConfiguration,
    AgentConfiguration,
    NetworkConfiguration,
    AppConfiguration {

    companion object {
        /**
         * This is the fallback beacon size limit when none is stored, computed once from 150
         * kilobytes by kilobytesToBytes.
         */
        val defaultMaxBeaconSize = kilobytesToBytes(150)
    }

    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("dtx_session_replay_configuration", Context.MODE_PRIVATE)
    }

    override val serverUrl: String?
        get() = sharedPrefs.getString(PREF_SERVER_URL, null)

    /**
     * Server id is 1 when none has been stored.
     */
    override val serverId: Int
        get() = sharedPrefs.getInt(PREF_SERVER_ID, 1)

    override val selfMonitoringFlags: Int
        get() = sharedPrefs.getInt(PREF_SELF_MONITORING, 0)

    override val appId: String?
        get() = sharedPrefs.getString(PREF_APP_ID, null)

    override val dataProtocolVersion: Int
        get() = sharedPrefs.getInt(PREF_DATA_PROTOCOL_VERSION, 1)

    override val maxBeaconSizeInBytes: Int
        get() = sharedPrefs.getInt(PREF_MAX_BEACON_SIZE, defaultMaxBeaconSize)

    override val transmissionMode: TransmissionMode
        get() {
            val defaultTransmission = TransmissionMode.ALWAYS
            // The stored enum name is parsed with valueOf, and a missing key gives ALWAYS. A
            // stored string that matches no constant makes valueOf throw IllegalArgumentException.
            return sharedPrefs.getString(PREF_TRANSMISSION_MODE, null)
                ?.let { TransmissionMode.valueOf(it) }
                ?: defaultTransmission
        }

    // 10 minutes
    override val shortRetentionTime: Millis
        get() = 600_000L.asMillis()

    override val longRetentionTime: Millis
        get() = sharedPrefs.getLong(PREF_LONG_RETENTION_TIME, Long.MAX_VALUE).asMillis()

    override val isCertificateValidationEnabled: Boolean
        get() = sharedPrefs.getBoolean(PREF_CERTIFICATE_VALIDATION, true)

    fun setLongRetentionTime(retentionTimeInMillis: Millis) {
        // The raw millisecond count is stored, and longRetentionTime wraps it back with asMillis.
        sharedPrefs.edit().putLong(PREF_LONG_RETENTION_TIME, retentionTimeInMillis.value).apply()
    }

    fun setAppId(appId: String) {
        sharedPrefs.edit().putString(PREF_APP_ID, appId).apply()
    }

    fun setDataProtocolVersion(dataProtocolVersion: Int) {
        sharedPrefs.edit().putInt(PREF_DATA_PROTOCOL_VERSION, dataProtocolVersion).apply()
    }

    fun setMaxBeaconSizeInBytes(maxBeaconSizeInB: Int) {
        sharedPrefs.edit().putInt(PREF_MAX_BEACON_SIZE, maxBeaconSizeInB).apply()
    }

    fun setSelfMonitoring(selfMonitoring: Int) {
        sharedPrefs.edit().putInt(PREF_SELF_MONITORING, selfMonitoring).apply()
    }

    fun setServerUrl(serverUrl: String) {
        sharedPrefs.edit().putString(PREF_SERVER_URL, serverUrl).apply()
    }

    fun setServerId(serverId: Int) {
        sharedPrefs.edit().putInt(PREF_SERVER_ID, serverId).apply()
    }

    fun setTransmissionMode(transmissionMode: TransmissionMode) {
        // The constant's name is stored so that the transmissionMode getter can restore it with
        // valueOf.
        sharedPrefs.edit().putString(PREF_TRANSMISSION_MODE, transmissionMode.name).apply()
    }

    fun setCertificateValidation(validate: Boolean) {
        sharedPrefs.edit().putBoolean(PREF_CERTIFICATE_VALIDATION, validate).apply()
    }

    fun setPixelCopyEnabled(pixelCopyEnabled: Boolean) {
        sharedPrefs.edit().putBoolean(PREF_PIXELCOPY, pixelCopyEnabled).apply()
    }

    fun setColorMaskingEnabled(colorMaskingEnabled: Boolean) {
        sharedPrefs.edit().putBoolean(PREF_COLOR_MASKING, colorMaskingEnabled).apply()
    }
}

/**
 * Renaming any of these keys leaves earlier stored values unread, and the matching getters fall
 * back to their defaults.
 */
private const val PREF_SERVER_URL = "server_url"
private const val PREF_SERVER_ID = "server_id"
private const val PREF_SELF_MONITORING = "selfmonitoring"
private const val PREF_APP_ID = "app_id"
private const val PREF_DATA_PROTOCOL_VERSION = "protocol_version"
private const val PREF_MAX_BEACON_SIZE = "max_beacon_size"
private const val PREF_TRANSMISSION_MODE = "transmission_mode"
private const val PREF_LONG_RETENTION_TIME = "long_retention_time"
private const val PREF_CERTIFICATE_VALIDATION = "certificate_validation"
private const val PREF_PIXELCOPY = "pixelCopy"
private const val PREF_COLOR_MASKING = "color_masking"
