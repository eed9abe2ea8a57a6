/*
 * Models a public key as string fields plus a list of key operations, compared field by field.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep

import com.ts.coresdk.ListUtil

@Keep
internal data class TSRiskPublicKeyModel(
    val alg: String,
    val e: String,
    val ext: String,
    val key_ops: List<String>,
    val kty: String,
    val n: String
) {
    override fun equals(other: Any?): Boolean {
        return try {
            when {
                other !is TSRiskPublicKeyModel -> false
                alg != other.alg -> false
                e != other.e -> false
                ext != other.ext -> false
                // key_ops is compared by ListUtil.compareLists, not by list equality.
                !ListUtil.compareLists(key_ops, other.key_ops) -> false
                kty != other.kty -> false
                n != other.n -> false
                else -> true
            }
        } catch (e: Throwable) {
            // Any throwable raised while comparing makes the result unequal instead of
            // propagating.
            false
        }
    }
}
