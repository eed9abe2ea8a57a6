/*
 * Wraps a private SharedPreferences file and reads values by string-resource key. Every access
 * through getPreferences or getPreferenceEditor first runs checkUpgradePreferences, which copies
 * two boolean keys from the default shared preferences into the private file once. The
 * "prefsUpgraded" flag marks that copy as done.
 */
package com.evtavo.hdmeasure.helpers

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.annotation.StringRes

import com.evtavo.hdmeasure.R

class PreferenceHelper(private val mContext: Context) {
    private val mSharedPrefs: SharedPreferences = getPreferences(mContext)

    fun getBoolean(@StringRes id: Int, defaultValue: Boolean): Boolean {
        return mSharedPrefs.getBoolean(mContext.getString(id), defaultValue)
    }

    /**
     * Reads the whole map instead of calling getInt, so a value stored as Int, Long or numeric
     * String can be read without a type mismatch. For example, a stored String "42" returns 42,
     * while "abc" or a Boolean returns defaultValue. A Long outside the Int range keeps only its
     * low 32 bits.
     */
    fun getInt(@StringRes id: Int, defaultValue: Int): Int {
        val all = mSharedPrefs.all
        val key = mContext.getString(id)
        if (!all.containsKey(key)) {
            return defaultValue
        }
        val value: Int
        val obj = all[key]
        value = if (obj is Int) {
            obj
        } else if (obj is Long) {
            obj.toInt()
        } else if (obj is String) {
            try {
                obj.toInt()
            } catch (e: NumberFormatException) {
                defaultValue
            }
        } else {
            defaultValue
        }
        return value
    }

    fun getString(@StringRes id: Int, defaultValue: String?): String? {
        return mSharedPrefs.getString(mContext.getString(id), defaultValue)
    }

    companion object {
        // public preference keys
        const val PREF_TEST_SIGNAL = "testSignal"
        const val PREF_SENT_TOKEN_TO_SERVER = "sentTokenToServer"
        const val PREF_APP_MODE = "applicationModeInt"
        private val TAG = "PreferenceHelper"

        private fun checkUpgradePreferences(context: Context): SharedPreferences {
            val oldPrefs = getDefaultPreferences(context)
            val prefs = _getPreferences(context)
            // Once the flag is set, the default preferences are never read or changed again.
            if (prefs.getBoolean("prefsUpgraded", false)) return prefs
            // If the default preferences could not be obtained, the flag stays unset, so the copy
            // is tried again on the next call.
            if (oldPrefs != null) {
                val keysToUpgrade =
                    listOf(context.getString(R.string.sb_userAllowMeasurements),
                        context.getString(R.string.sb_firstInit))
                for (k in keysToUpgrade) {
                    // Only keys present in the old file are moved, and each is read as a Boolean.
                    // A key stored under another type there would fail here.
                    if (oldPrefs.contains(k)) {
                        // copy the value from the preferences we want
                        prefs.edit().putBoolean(k, oldPrefs.getBoolean(k, false)).apply()
                        // delete the old ones
                        oldPrefs.edit().remove(k).apply()
                    }
                }
                prefs.edit().putBoolean("prefsUpgraded", true).apply()
            }
            return prefs
        }

        /**
         * Returns null instead of propagating any exception from the lookup.
         */
        private fun getDefaultPreferences(context: Context): SharedPreferences? {
            try {
                return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Returns the private file directly and skips the upgrade check.
         */
        fun _getPreferences(context: Context): SharedPreferences {
            return context.applicationContext.getSharedPreferences("com.evtavo.hdmeasure.DEFAULT",
                Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getPreferenceEditor(context: Context): SharedPreferences.Editor {
            return checkUpgradePreferences(context).edit()
        }

        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences {
            return checkUpgradePreferences(context)
        }

        @JvmStatic
        fun setPref(context: Context, key: String?, value: Boolean) {
            val editor = getPreferenceEditor(context)
            editor.putBoolean(key, value)
            editor.apply()
        }
    }
}
