/*
 * Extends the shared preference facade with a reset hook and three accessors for first-visit and
 * first-launch flags. onResetStart reads PREF_CURRENT_VERSION_CODE once and uses that one value
 * for both of its steps. A stored code copies two flags from an older preference file. A missing
 * code is instead rebuilt from the keys that carry the first-launch prefix.
 */
package com.evlatra.myaccount.common

import android.app.Application
import android.content.Context
import rogers.platform.common.resources.PreferenceProvider
import rogers.platform.common.utils.PreferenceFacade

class FidoPreferencesFacade constructor(application: Application, preferenceProvider: PreferenceProvider) :
    PreferenceFacade(application, preferenceProvider) {

    companion object {
        private const val HAPPYHOUR_PREFERENCES_KEY = "HappyHourPreferences"

        private const val HAPPYHOUR_PREFERENCES_SHAKE_FEATURE_STATUS_FROM_SETTINGS_PAGE = "ShakeFeatureStatusFromSettingsPage"
        private const val HAPPYHOUR_PREFERENCES_FIRST_TIME_HAPPYHOUR_USER = "FirstTimeHappyHourUser"
    }

    override fun onResetStart() {
        // Do DataBytes migration
        val versionCode = preferences.getLong("PREF_CURRENT_VERSION_CODE", -1)
        // -1 is the missing-value default, so a store without a version code never copies the old
        // flags.
        if (versionCode != -1L && versionCode < 1250L) {
            val oldPreference = app.applicationContext.getSharedPreferences(HAPPYHOUR_PREFERENCES_KEY, Context.MODE_PRIVATE)

            // Both old flags default to true when the old file does not hold them.
            val shakeEnabled = oldPreference.getBoolean(HAPPYHOUR_PREFERENCES_SHAKE_FEATURE_STATUS_FROM_SETTINGS_PAGE, true)
            isDataBytesShakeEnabled = shakeEnabled

            val firstTime = oldPreference.getBoolean(HAPPYHOUR_PREFERENCES_FIRST_TIME_HAPPYHOUR_USER, true)
            setDataBytesFirstTimeVisited(firstTime)
        }

        // Update PREF_CURRENT_VERSION_CODE here if necessary
        if (versionCode == -1L) {
            // Only runs when no version code was stored, so an existing code is never overwritten
            // here.
            val versionEntries =
                preferences.filterEntries { (key, _) -> key.startsWith("PREF_IS_FIRST_TIME_APP_LAUNCHED") }
            val versions = versionEntries.map {
                // A suffix that does not parse, including the bare prefix key whose suffix is
                // empty, falls back to 0. For example, keys ending in 1240 and 1250 give 1250.
                var versionCode = 0L
                try {
                    // The version code follows the "PREF_IS_FIRST_TIME_APP_LAUNCHED" prefix (31 chars)
                    versionCode = (it.key as String).substring(31).toLong()
                } catch (_: Exception) {
                }
                versionCode
            }

            val oldVersionCode = versions.maxOrNull()
            // With no matching keys the list is empty, maxOrNull gives null and the version code
            // stays unset.
            if(oldVersionCode != null) {
                preferences.setLong("PREF_CURRENT_VERSION_CODE", oldVersionCode, true)
            }
        }
    }

    fun isDataBytesFirstTimeVisited(): Boolean {
        // An unset key reads as false. The true default never takes effect, because contains is
        // checked first.
        return (preferences.contains("PREF_DATA_BYTES_FIRST_TIME_VISITED")
                && preferences.getBoolean("PREF_DATA_BYTES_FIRST_TIME_VISITED", true))
    }

    fun isFirstTimeLaunched(): Boolean {
        val version = preferences.getString("PREF_IS_FIRST_TIME_APP_LAUNCHED", "")
        // Reads the bare key, not the numbered ones scanned in onResetStart. A missing key yields
        // the empty default, which counts as a first launch.
        return version.isNullOrEmpty()
    }

    fun setDataBytesFirstTimeVisited(value: Boolean) {
        preferences.setBoolean("PREF_DATA_BYTES_FIRST_TIME_VISITED", value)
    }
}
