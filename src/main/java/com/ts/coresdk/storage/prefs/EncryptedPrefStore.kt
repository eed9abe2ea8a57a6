/*
 * Backs PrefStore with an EncryptedSharedPreferences file named after the namespace and encrypted
 * under a keystore master key; its hooks pass values and classes through unchanged, so the base
 * class reads and writes each type directly.
 */
package com.ts.coresdk.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import kotlin.reflect.KClass

class EncryptedPrefStore(context: Context, namespace: String) : PrefStore(context, namespace) {
    private val prefs: SharedPreferences
    init {
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Key names use deterministic SIV, so a name always maps to the same stored entry; values
        // use GCM.
        prefs = EncryptedSharedPreferences.create(
            namespace,
            masterKey,
            appContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R : Any> castTo(value: Any?, kc: KClass<R>): R? = value as? R

    override fun mapKClass(kc: KClass<*>): KClass<*> = kc

    override fun prepareDefault(value: Any?): Any? = value

    override fun toStorable(value: Any?): Any? = value

    override fun getPreferences(): SharedPreferences = prefs
}
