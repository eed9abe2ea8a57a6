package com.ts.coresdk

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.prefs.PreferenceStore

/**
 * Every call goes through the PreferenceStore singleton, so the context passed on the very first
 * call decides which application context is held for the life of the process.
 */
@Keep
public object TSSharedPreferencesSDK {
    /**
     * Gets boolean from the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param moduleInfo The information of the module.
     * @param key The key of the preference.
     * @param defValue Specifies the default value for the result if there is no previous value set.
     * @return Returns the preference value if it exists, otherwise return defValue.
     */
    @Keep
    public fun getBoolean(
        context: Context,
        moduleInfo: ITSModuleInfo,
        key: String,
        defValue: Boolean
    ): Boolean {
        // Returns defValue when the store for this module cannot be opened. Exceptions thrown
        // while opening or reading are not caught here and reach the caller.
        return PreferenceStore.obtain(context).getBoolean(moduleInfo, key, defValue)
    }

    /**
     * Gets float from the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param moduleInfo The information of the module.
     * @param key The key of the preference.
     * @param defValue Specifies the default value for the result if there is no previous value set.
     * @return Returns the preference value if it exists, otherwise return defValue.
     */
    @Keep
    public fun getFloat(
        context: Context,
        moduleInfo: ITSModuleInfo,
        key: String,
        defValue: Float
    ): Float {
        return PreferenceStore.obtain(context).getFloat(moduleInfo, key, defValue)
    }

    /**
     * Gets int from the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param moduleInfo The information of the module.
     * @param key The key of the preference.
     * @param defValue Specifies the default value for the result if there is no previous value set.
     * @return Returns the preference value if it exists, otherwise return defValue.
     */
    @Keep
    public fun getInt(
        context: Context,
        moduleInfo: ITSModuleInfo,
        key: String,
        defValue: Int
    ): Int {
        return PreferenceStore.obtain(context).getInt(moduleInfo, key, defValue)
    }

    /**
     * Gets long from the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param moduleInfo The information of the module.
     * @param key The key of the preference.
     * @param defValue Specifies the default value for the result if there is no previous value set.
     * @return Returns the preference value if it exists, otherwise return defValue.
     */
    @Keep
    public fun getLong(
        context: Context,
        moduleInfo: ITSModuleInfo,
        key: String,
        defValue: Long
    ): Long {
        return PreferenceStore.obtain(context).getLong(moduleInfo, key, defValue)
    }

    /**
     * Gets string from the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param moduleInfo The information of the module.
     * @param key The key of the preference.
     * @param defValue Specifies the default value for the result if there is no previous value set.
     * @return Returns the preference value if it exists, otherwise return defValue; null if the store could not be read.
     */
    @Keep
    public fun getString(
        context: Context,
        moduleInfo: ITSModuleInfo,
        key: String,
        defValue: String?
    ): String? {
        // Unlike the other getters, this returns null, not defValue, when the store cannot be
        // opened or reading throws. Callers must handle null even when they pass a non-null
        // default. Reads are serialized on the PreferenceStore instance lock.
        return PreferenceStore.obtain(context).getString(moduleInfo, key, defValue)
    }

    /**
     * Sets boolean in the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param moduleInfo The information of the module.
     * @param key The key of the preference.
     * @param value The value of the preference.
     */
    @Keep
    public fun putBoolean(
        context: Context,
        moduleInfo: ITSModuleInfo,
        key: String,
        value: Boolean
    ) {
        // If the store for this module cannot be opened, the write is dropped without any error.
        PreferenceStore.obtain(context).putBoolean(moduleInfo, key, value)
    }

    /**
     * Sets float in the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param moduleInfo The information of the module.
     * @param key The key of the preference.
     * @param value The value of the preference.
     */
    @Keep
    public fun putFloat(
        context: Context,
        moduleInfo: ITSModuleInfo,
        key: String,
        value: Float
    ) {
        PreferenceStore.obtain(context).putFloat(moduleInfo, key, value)
    }

    /**
     * Sets int in the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param moduleInfo The information of the module.
     * @param key The key of the preference.
     * @param value The value of the preference.
     */
    @Keep
    public fun putInt(
        context: Context,
        moduleInfo: ITSModuleInfo,
        key: String,
        value: Int
    ) {
        PreferenceStore.obtain(context).putInt(moduleInfo, key, value)
    }

    /**
     * Sets long in the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param moduleInfo The information of the module.
     * @param key The key of the preference.
     * @param value The value of the preference.
     */
    @Keep
    public fun putLong(
        context: Context,
        moduleInfo: ITSModuleInfo,
        key: String,
        value: Long
    ) {
        PreferenceStore.obtain(context).putLong(moduleInfo, key, value)
    }


    /**
     * Opens the store by its raw name through openStore, not openStoreForModule. The name and
     * moduleInfo overloads therefore reach stores chosen by different rules.
     */
    @Deprecated("use putString(Context, ModuleInfo, String, String) version that takes moduleInfo instead")
    @Keep
    public fun putString(context: Context, name: String, key: String, value: String) {
        // The write is dropped without any error when no store can be opened under this name.
        PreferenceStore.obtain(context).putString(name, key, value)
    }

    /**
     * Sets string in the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param moduleInfo The information of the module.
     * @param key The key of the preference.
     * @param value The value of the preference.
     */
    @Keep
    public fun putString(
        context: Context,
        moduleInfo: ITSModuleInfo,
        key: String,
        value: String
    ) {
        PreferenceStore.obtain(context).putString(moduleInfo, key, value)
    }

    /**
     * Gets boolean from the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param name The name of the shared preference store.
     * @param key The key within the particular shared preference store.
     * @param defValue Specifies the default value for the result if there is no previous value set.
     * @return Returns the preference value if it exists, otherwise return defValue.
     */
    @Deprecated("use getBoolean(Context, ModuleInfo, String, boolean) version that takes moduleInfo instead")
    @Keep
    fun getBoolean(
        context: Context,
        name: String,
        key: String,
        defValue: Boolean
    ): Boolean {
        // Returns defValue when no store can be opened under this name.
        return PreferenceStore.obtain(context).getBoolean(name, key, defValue)
    }

    /**
     * Gets float from the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param name The name of the shared preference store.
     * @param key The key within the particular shared preference store.
     * @param defValue Specifies the default value for the result if there is no previous value set.
     * @return Returns the preference value if it exists, otherwise return defValue.
     */
    @Deprecated("use getFloat(Context, ModuleInfo, String, float) version that takes moduleInfo instead")
    @Keep
    public fun getFloat(
        context: Context,
        name: String,
        key: String,
        defValue: Float
    ): Float {
        return PreferenceStore.obtain(context).getFloat(name, key, defValue)
    }

    /**
     * Gets int from the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param name The name of the shared preference store.
     * @param key The key within the particular shared preference store.
     * @param defValue Specifies the default value for the result if there is no previous value set.
     * @return Returns the preference value if it exists, otherwise return defValue.
     */
    @Deprecated("use getInt(Context, ModuleInfo, String, int) version that takes moduleInfo instead")
    @Keep
    fun getInt(
        context: Context,
        name: String,
        key: String,
        defValue: Int
    ): Int {
        return PreferenceStore.obtain(context).getInt(name, key, defValue)
    }

    /**
     * Gets long from the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param name The name of the shared preference store.
     * @param key The key within the particular shared preference store.
     * @param defValue Specifies the default value for the result if there is no previous value set.
     * @return Returns the preference value if it exists, otherwise return defValue.
     */
    @Deprecated("use getLong(Context, ModuleInfo, String, long) version that takes moduleInfo instead")
    @Keep
    fun getLong(
        context: Context,
        name: String,
        key: String,
        defValue: Long
    ): Long {
        return PreferenceStore.obtain(context).getLong(name, key, defValue)
    }

    /**
     * Gets string from the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param name The name of the shared preference store.
     * @param key The key within the particular shared preference store.
     * @param defValue Specifies the default value for the result if there is no previous value set.
     * @return Returns the preference value if it exists, otherwise return defValue; null if the store could not be read.
     */
    @Deprecated("use getString(Context, ModuleInfo, String, String) version that takes moduleInfo instead")
    @Keep
    fun getString(
        context: Context,
        name: String,
        key: String,
        defValue: String?
    ): String? {
        // Returns null, not defValue, when the store cannot be opened or reading throws.
        return PreferenceStore.obtain(context).getString(name, key, defValue)
    }

    /**
     * Sets boolean in the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param name The name of the shared preference store.
     * @param key The key within the particular shared preference store.
     * @param value The value of the preference.
     */
    @Deprecated("use putBoolean(Context, ModuleInfo, String, boolean) version that takes moduleInfo instead")
    @Keep
    fun putBoolean(
        context: Context,
        name: String,
        key: String,
        value: Boolean
    ) {
        // The write is dropped without any error when no store can be opened under this name.
        PreferenceStore.obtain(context).putBoolean(name, key, value)
    }

    /**
     * Sets float in the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param name The name of the shared preference store.
     * @param key The key within the particular shared preference store.
     * @param value The value of the preference.
     */
    @Deprecated("use putFloat(Context, ModuleInfo, String, float) version that takes moduleInfo instead")
    @Keep
    fun putFloat(
        context: Context,
        name: String,
        key: String,
        value: Float
    ) {
        PreferenceStore.obtain(context).putFloat(name, key, value)
    }

    /**
     * Sets int in the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param name The name of the shared preference store.
     * @param key The key within the particular shared preference store.
     * @param value The value of the preference.
     */
    @Deprecated("use putInt(Context, ModuleInfo, String, int) version that takes moduleInfo instead")
    @Keep
    fun putInt(
        context: Context,
        name: String,
        key: String,
        value: Int
    ) {
        PreferenceStore.obtain(context).putInt(name, key, value)
    }

    /**
     * Sets long in the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param name The name of the shared preference store.
     * @param key The key within the particular shared preference store.
     * @param value The value of the preference.
     */
    @Deprecated("use putLong(Context, ModuleInfo, String, long) version that takes moduleInfo instead")
    @Keep
    fun putLong(
        context: Context,
        name: String,
        key: String,
        value: Long
    ) {
        PreferenceStore.obtain(context).putLong(name, key, value)
    }

    /**
     * Removes preference key in the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param moduleInfo The information of the module.
     * @param key The key within the particular shared preference store.
     */
    @Keep
    public fun removeKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        key: String
    ) {
        // Any Throwable is swallowed, and nothing happens if the store cannot be opened, so
        // callers cannot tell whether the key was removed.
        PreferenceStore.obtain(context).removeKey(moduleInfo, key)
    }

    /**
     * Removes preference key in the shared preference store based on the name and key.
     * @param context The context of the application.
     * @param name The name of the shared preference store.
     * @param key The key within the particular shared preference store.
     */
    @Deprecated("use removeKey(Context, ModuleInfo, String) version that takes moduleInfo instead")
    @Keep
    fun removeKey(
        context: Context,
        name: String,
        key: String
    ) {
        // Same swallowing rule as the moduleInfo overload: failures and a missing store both pass
        // silently.
        PreferenceStore.obtain(context).removeKey(name, key)
    }

    /**
     * Removes preference storage.
     * @param context The context of the application.
     * @param name The name of the shared preference store.
     */
    @Keep
    fun clean(context: Context, name: String) {
        // Delegates to the registry's closeStore for this name, and any Throwable is swallowed.
        // There is no moduleInfo overload, so callers must know the store name.
        PreferenceStore.obtain(context).clean(name)
    }
}
