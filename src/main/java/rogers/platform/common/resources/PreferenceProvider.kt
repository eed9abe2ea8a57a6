/*
 * Wraps SharedPreferences with typed getters and setters. Every write opens its own editor and
 * ends in persist, which commits synchronously only when asked and applies in the background
 * otherwise.
 */
package rogers.platform.common.resources

import android.annotation.SuppressLint
import android.content.SharedPreferences

/**
 * The lint check is suppressed because edits are finished through the persist extension rather
 * than a direct commit() or apply() call.
 */
@SuppressLint("CommitPrefEdits")
class PreferenceProvider(
    private val preferences: SharedPreferences
) {
    /**
     * The predicate sees every stored key with its value, whatever its type.
     */
    fun filterEntries(predicate: (Map.Entry<String, *>) -> Boolean): List<Map.Entry<String, *>> =
        preferences.all.entries.filter(predicate)

    fun contains(key: String): Boolean =
        preferences.contains(key)

    /**
     * Typed getters throw ClassCastException when the value stored under key has a different type;
     * a missing key returns defValue.
     */
    @Throws(ClassCastException::class)
    fun getBoolean(key: String, defValue: Boolean = false) =
        preferences.getBoolean(key, defValue)

    @Throws(ClassCastException::class)
    fun getInt(key: String, defValue: Int) =
        preferences.getInt(key, defValue)

    @Throws(ClassCastException::class)
    fun getLong(key: String, defValue: Long) =
        preferences.getLong(key, defValue)

    @Throws(ClassCastException::class)
    fun getString(key: String, defValue: String?) =
        preferences.getString(key, defValue)

    /**
     * Removal always takes the asynchronous apply path.
     */
    fun removeKey(key: String) {
        preferences.edit().remove(key).persist(false)
    }

    fun setBoolean(key: String, value: Boolean, commit: Boolean = false) {
        preferences.edit().putBoolean(key, value).persist(commit)
    }

    fun setInt(key: String, value: Int, commit: Boolean = false) {
        preferences.edit().putInt(key, value).persist(commit)
    }

    fun setLong(key: String, value: Long, commit: Boolean = false) {
        preferences.edit().putLong(key, value).persist(commit)
    }

    fun setString(key: String, value: String, commit: Boolean = false) {
        preferences.edit().putString(key, value).persist(commit)
    }
}

// Writes synchronously when commit is requested, otherwise asynchronously
private fun SharedPreferences.Editor.persist(commit: Boolean) {
    if (commit) this.commit() else this.apply()
}
