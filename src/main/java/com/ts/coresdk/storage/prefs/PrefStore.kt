/*
 * Gives typed get and put calls over SharedPreferences obtained from the subclass, with each call
 * holding a per-instance lock. Reads run prepareDefault, then mapKClass to pick the
 * SharedPreferences getter, then castTo to return the requested type. Writes run toStorable and
 * store one value per edit. Every failure is swallowed: reads fall back to the caller's default,
 * and writes, remove and clear are dropped.
 */
package com.ts.coresdk.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.reflect.KClass

abstract class PrefStore(context: Context, namespace: String) {
    /**
     * Set in this constructor, so it is ready before a subclass init block reads it; the
     * application context is kept rather than the one passed in.
     */
    protected val appContext: Context = context.applicationContext
    /**
     * Guards only this instance; two instances over the same namespace do not exclude each other.
     */
    private val lock = Any()

    fun putString(key: String, value: String) {
        // Errors from getPreferences or the write are discarded, so the caller cannot tell whether
        // the value was stored.
        synchronized(lock) { runCatching { writeValue(getPreferences(), key, value) } }
    }

    // Any failure, including opening the preferences, falls back to the default.
    fun getString(key: String, default: String?): String? = runCatching {
        // The inner runCatching covers a stored value of another type, where the SharedPreferences
        // getter throws ClassCastException and the default is returned; the outer one covers
        // getPreferences failing.
        synchronized(lock) {
            val prefs = getPreferences()
            runCatching {
                val defVal = prepareDefault(default)
                val mapped = mapKClass(String::class)
                // The class from mapKClass picks the getter; the -1, false and -1.0f fallbacks
                // apply only when the prepared default does not fit that type, and any other class
                // reads a string with a null default.
                val raw: Any? = when (mapped) {
                    String::class -> prefs.getString(key, defVal as? String)
                    Int::class -> prefs.getInt(key, (defVal as? Int) ?: -1)
                    Boolean::class -> prefs.getBoolean(key, (defVal as? Boolean) ?: false)
                    Float::class -> prefs.getFloat(key, (defVal as? Float) ?: -1.0f)
                    Long::class -> prefs.getLong(key, (defVal as? Long) ?: -1L)
                    else -> prefs.getString(key, null)
                }
                // A null from castTo becomes default, so a non-null default is returned whenever
                // the read value is absent or not a String.
                castTo(raw, String::class)
            }.getOrNull() ?: default
        }
    }.getOrDefault(default)

    fun putInt(key: String, value: Int) {
        synchronized(lock) { runCatching { writeValue(getPreferences(), key, value) } }
    }

    /**
     * Follows the same path as getString; since null falls back to default, the result is never
     * null. With identity hooks, getInt("n", 5) on a missing key passes 5 to prefs.getInt and
     * returns 5.
     */
    fun getInt(key: String, default: Int): Int = runCatching {
        synchronized(lock) {
            val prefs = getPreferences()
            runCatching {
                val defVal = prepareDefault(default)
                val mapped = mapKClass(Int::class)
                val raw: Any? = when (mapped) {
                    String::class -> prefs.getString(key, defVal as? String)
                    Int::class -> prefs.getInt(key, (defVal as? Int) ?: -1)
                    Boolean::class -> prefs.getBoolean(key, (defVal as? Boolean) ?: false)
                    Float::class -> prefs.getFloat(key, (defVal as? Float) ?: -1.0f)
                    Long::class -> prefs.getLong(key, (defVal as? Long) ?: -1L)
                    else -> prefs.getString(key, null)
                }
                castTo(raw, Int::class)
            }.getOrNull() ?: default
        }
    }.getOrDefault(default)

    fun putBoolean(key: String, value: Boolean) {
        synchronized(lock) { runCatching { writeValue(getPreferences(), key, value) } }
    }

    fun getBoolean(key: String, default: Boolean): Boolean = runCatching {
        synchronized(lock) {
            val prefs = getPreferences()
            runCatching {
                val defVal = prepareDefault(default)
                val mapped = mapKClass(Boolean::class)
                val raw: Any? = when (mapped) {
                    String::class -> prefs.getString(key, defVal as? String)
                    Int::class -> prefs.getInt(key, (defVal as? Int) ?: -1)
                    Boolean::class -> prefs.getBoolean(key, (defVal as? Boolean) ?: false)
                    Float::class -> prefs.getFloat(key, (defVal as? Float) ?: -1.0f)
                    Long::class -> prefs.getLong(key, (defVal as? Long) ?: -1L)
                    else -> prefs.getString(key, null)
                }
                // castTo decides the result when mapKClass redirects the read to another type; a
                // null here means the caller's default.
                castTo(raw, Boolean::class)
            }.getOrNull() ?: default
        }
    }.getOrDefault(default)

    fun putFloat(key: String, value: Float) {
        synchronized(lock) { runCatching { writeValue(getPreferences(), key, value) } }
    }

    fun getFloat(key: String, default: Float): Float = runCatching {
        synchronized(lock) {
            val prefs = getPreferences()
            runCatching {
                val defVal = prepareDefault(default)
                val mapped = mapKClass(Float::class)
                val raw: Any? = when (mapped) {
                    String::class -> prefs.getString(key, defVal as? String)
                    Int::class -> prefs.getInt(key, (defVal as? Int) ?: -1)
                    Boolean::class -> prefs.getBoolean(key, (defVal as? Boolean) ?: false)
                    Float::class -> prefs.getFloat(key, (defVal as? Float) ?: -1.0f)
                    Long::class -> prefs.getLong(key, (defVal as? Long) ?: -1L)
                    else -> prefs.getString(key, null)
                }
                castTo(raw, Float::class)
            }.getOrNull() ?: default
        }
    }.getOrDefault(default)

    fun putLong(key: String, value: Long) {
        synchronized(lock) { runCatching { writeValue(getPreferences(), key, value) } }
    }

    fun getLong(key: String, default: Long): Long = runCatching {
        synchronized(lock) {
            val prefs = getPreferences()
            runCatching {
                val defVal = prepareDefault(default)
                val mapped = mapKClass(Long::class)
                val raw: Any? = when (mapped) {
                    String::class -> prefs.getString(key, defVal as? String)
                    Int::class -> prefs.getInt(key, (defVal as? Int) ?: -1)
                    Boolean::class -> prefs.getBoolean(key, (defVal as? Boolean) ?: false)
                    Float::class -> prefs.getFloat(key, (defVal as? Float) ?: -1.0f)
                    Long::class -> prefs.getLong(key, (defVal as? Long) ?: -1L)
                    else -> prefs.getString(key, null)
                }
                castTo(raw, Long::class)
            }.getOrNull() ?: default
        }
    }.getOrDefault(default)

    fun remove(key: String) {
        // Uses apply, so the entry leaves memory at once while the disk write finishes in the
        // background; failures are ignored.
        synchronized(lock) { runCatching { val e = getPreferences().edit(); e.remove(key); e.apply() } }
    }

    fun clear() {
        // Removes every entry of this store's preferences, with the same apply and error handling
        // as remove.
        synchronized(lock) { runCatching { val e = getPreferences().edit(); e.clear(); e.apply() } }
    }

    /**
     * The androidx edit extension applies each change asynchronously; a storable form that is null
     * or outside the five types matches no branch, and nothing is written.
     */
    private fun writeValue(prefs: SharedPreferences, key: String, value: Any?) {
        runCatching {
            val storable = toStorable(value)
            when (storable) {
                is String -> prefs.edit { putString(key, storable) }
                is Int -> prefs.edit { putInt(key, storable) }
                is Boolean -> prefs.edit { putBoolean(key, storable) }
                is Float -> prefs.edit { putFloat(key, storable) }
                is Long -> prefs.edit { putLong(key, storable) }
            }
        }
    }

    /**
     * The four public hooks let a subclass convert values and redirect type lookups;
     * getPreferences is called again for each operation under the lock.
     */
    abstract fun <R : Any> castTo(value: Any?, kc: KClass<R>): R?
    abstract fun mapKClass(kc: KClass<*>): KClass<*>
    abstract fun prepareDefault(value: Any?): Any?
    abstract fun toStorable(value: Any?): Any?
    protected abstract fun getPreferences(): SharedPreferences
}
