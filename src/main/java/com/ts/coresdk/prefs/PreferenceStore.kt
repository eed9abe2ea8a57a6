/*
 * Keeps one PreferenceStore per process, holding the application context, and passes each typed
 * get, put and remove to a store that PrefStoreRegistry opens either by a plain name or by an
 * ITSModuleInfo. When no store is opened (null), the boolean, int, long and float getters return
 * defValue and the puts do nothing, with no error. Only getString, removeKey and clean take the
 * instance lock and catch every Throwable; getString then returns null instead of defValue.
 */
package com.ts.coresdk.prefs

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.storage.PrefStoreRegistry

class PreferenceStore private constructor(context: Context) {
    /**
     * Only the context from the first obtain call reaches this constructor, so contexts passed
     * later are ignored; the application context is kept so the singleton does not hold a
     * shorter-lived Activity context.
     */
    private val appContext: Context = context.applicationContext

    companion object {
        /**
         * Volatile lets the unlocked read at the top of obtain see an instance assigned inside the
         * synchronized block on another thread.
         */
        @Volatile
        private  var instance: PreferenceStore? = null

        /**
         * Double-checked creation: if two threads both miss the fast path, the second to enter the
         * lock finds instance set and returns it, so only one PreferenceStore is ever built.
         */
        @JvmStatic
        fun obtain(context: Context): PreferenceStore {
            // Return the existing instance if it's already created
            instance?.let { return it }

            // Synchronize to ensure thread safety when creating the instance for the first time
            return synchronized(this) {
                // Check again inside the synchronized block
                instance ?: PreferenceStore(context).also { instance = it }
            }
        }
    }

    @Deprecated("use the version that takes moduleInfo instead")
    fun putString(name: String, key: String, value: String) {
        PrefStoreRegistry.openStore(appContext, name)?.putString(key, value)
    }

    @Deprecated("use the version that takes moduleInfo instead")
    fun putBoolean(name: String, key: String, value: Boolean) {
        PrefStoreRegistry.openStore(appContext, name)?.putBoolean(key, value)
    }

    @Deprecated("use the version that takes moduleInfo instead")
    fun getBoolean(name: String, key: String, defValue: Boolean): Boolean {
        // If openStore returns null, the safe call yields null and the elvis returns defValue; for
        // example, getBoolean("x", "k", true) with no store for "x" gives true.
        return PrefStoreRegistry.openStore(appContext, name)?.getBoolean(key, defValue) ?: defValue
    }

    @Deprecated("use the version that takes moduleInfo instead")
    fun putLong(name: String, key: String, value: Long) {
        PrefStoreRegistry.openStore(appContext, name)?.putLong(key, value)
    }

    @Deprecated("use the version that takes moduleInfo instead")
    fun getLong(name: String, key: String, defValue: Long): Long {
        return PrefStoreRegistry.openStore(appContext, name)?.getLong(key, defValue) ?: defValue
    }

    @Deprecated("use the version that takes moduleInfo instead")
    fun getString(name: String, key: String, defValue: String?): String? {
        // The lock makes string reads wait for each other and for removeKey and clean, but not for
        // puts or the other getters, which never lock.
        synchronized(this) {
            try {
                // When openStore returns null this returns null rather than defValue, and a throw
                // falls through to the null below.
                return PrefStoreRegistry.openStore(appContext, name)?.getString(key, defValue)
            } catch (e: Throwable) {
            }
        }
        return null
    }

    @Deprecated("use the version that takes moduleInfo instead")
    fun putInt(name: String, key: String, value: Int) {
        PrefStoreRegistry.openStore(appContext, name)?.putInt(key, value)
    }

    @Deprecated("use the version that takes moduleInfo instead")
    fun getInt(name: String, key: String, defValue: Int): Int {
        return PrefStoreRegistry.openStore(appContext, name)?.getInt(key, defValue) ?: defValue
    }

    @Deprecated("use the version that takes moduleInfo instead")
    fun putFloat(name: String, key: String, value: Float) {
        PrefStoreRegistry.openStore(appContext, name)?.putFloat(key, value)
    }

    @Deprecated("use the version that takes moduleInfo instead")
    fun getFloat(name: String, key: String, defValue: Float): Float {
        return PrefStoreRegistry.openStore(appContext, name)?.getFloat(key, defValue) ?: defValue
    }

    fun putString(moduleInfo: ITSModuleInfo, key: String, value: String) {
        // If the module's store cannot be opened, the value is dropped and the caller is not told.
        PrefStoreRegistry.openStoreForModule(appContext, moduleInfo)?.putString(key, value)
    }

    fun getString(moduleInfo: ITSModuleInfo, key: String, defValue: String?): String? {
        synchronized(this) {
            try {
                return PrefStoreRegistry.openStoreForModule(appContext, moduleInfo)?.getString(key, defValue)
            } catch (e: Throwable) {
            }
        }
        return null
    }

    fun putBoolean(moduleInfo: ITSModuleInfo, key: String, value: Boolean) {
        PrefStoreRegistry.openStoreForModule(appContext, moduleInfo)?.putBoolean(key, value)
    }

    fun getBoolean(moduleInfo: ITSModuleInfo, key: String, defValue: Boolean): Boolean {
        // The same fallback as the name-based getters: defValue is returned only when no store is
        // opened.
        return PrefStoreRegistry.openStoreForModule(appContext, moduleInfo)?.getBoolean(key, defValue)
            ?: defValue
    }

    fun putLong(moduleInfo: ITSModuleInfo, key: String, value: Long) {
        PrefStoreRegistry.openStoreForModule(appContext, moduleInfo)?.putLong(key, value)
    }

    fun getLong(moduleInfo: ITSModuleInfo, key: String, defValue: Long): Long {
        return PrefStoreRegistry.openStoreForModule(appContext, moduleInfo)?.getLong(key, defValue)
            ?: defValue
    }

    fun putInt(moduleInfo: ITSModuleInfo, key: String, value: Int) {
        PrefStoreRegistry.openStoreForModule(appContext, moduleInfo)?.putInt(key, value)
    }

    fun getInt(moduleInfo: ITSModuleInfo, key: String, defValue: Int): Int {
        return PrefStoreRegistry.openStoreForModule(appContext, moduleInfo)?.getInt(key, defValue)
            ?: defValue
    }

    fun putFloat(moduleInfo: ITSModuleInfo, key: String, value: Float) {
        PrefStoreRegistry.openStoreForModule(appContext, moduleInfo)?.putFloat(key, value)
    }

    fun getFloat(moduleInfo: ITSModuleInfo, key: String, defValue: Float): Float {
        return PrefStoreRegistry.openStoreForModule(appContext, moduleInfo)?.getFloat(key, defValue)
            ?: defValue
    }

    @Deprecated("use the version that takes moduleInfo instead")
    fun removeKey(name: String, key: String) {
        try {
            // The lock covers both opening the store and removing the key, and any Throwable from
            // either is swallowed, so a failed remove leaves no trace.
            synchronized(this) {
                PrefStoreRegistry.openStore(appContext, name)?.let { store ->
                    store.remove(key)
                }
            }
        } catch (e: Throwable) {
        }
    }

    fun removeKey(moduleInfo: ITSModuleInfo, key: String) {
        try {
            synchronized(this) {
                PrefStoreRegistry.openStoreForModule(appContext, moduleInfo)?.let { store ->
                    store.remove(key)
                }
            }
        } catch (e: Throwable) {
        }
    }

    fun clean(name: String) {
        try {
            synchronized(this){
                // Runs under the same lock as getString and removeKey, so closing cannot
                // interleave with them, though unlocked puts and getters may still run at the same
                // time.
                PrefStoreRegistry.closeStore(name)
            }
        } catch (e: Throwable) {
        }
    }
}
