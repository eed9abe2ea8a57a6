/*
 * Caches one PrefStore per namespace, building an EncryptedPrefStore on first request and
 * returning null when building throws; both open methods share the map under the object's lock.
 */
package com.ts.coresdk.storage

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.storage.prefs.EncryptedPrefStore
import com.ts.coresdk.storage.prefs.PrefStore

object PrefStoreRegistry {
    private val stores = mutableMapOf<String, PrefStore>()

    @Deprecated("")
    @Synchronized
    fun openStore(context: Context, namespace: String): PrefStore? = runCatching {
        // getOrPut adds the entry only after the constructor returns, so a failed build caches
        // nothing and a later call tries again.
        stores.getOrPut(namespace) { EncryptedPrefStore(context, namespace) }
    }.getOrNull()

    @Synchronized
    fun openStoreForModule(context: Context, module: ITSModuleInfo): PrefStore? = runCatching {
        stores.getOrPut(module.subSystemName()) { EncryptedPrefStore(context, module.subSystemName()) }
    }.getOrNull()

    // Clears the stored values before dropping the store.
    @Synchronized
    fun closeStore(namespace: String) {
        val store = stores[namespace] ?: return
        store.clear()
        stores.remove(namespace)
    }
}
