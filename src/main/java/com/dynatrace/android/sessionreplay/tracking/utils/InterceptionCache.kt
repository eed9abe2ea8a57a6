/*
 * Caches values by key while holding both keys and values weakly, so the cache keeps neither
 * alive.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import java.lang.ref.WeakReference
import java.util.WeakHashMap

internal class InterceptionCache<K, V> {
    private val cache: WeakHashMap<K, WeakReference<V>> = WeakHashMap()

    fun containsKey(key: K): Boolean {
        return cache.containsKey(key)
    }

    /**
     * Returns null both for an absent key and for a value that has already been collected.
     */
    operator fun get(key: K): V? {
        return cache[key]?.get()
    }

    operator fun set(key: K, value: V) {
        cache[key] = WeakReference(value)
    }
}
