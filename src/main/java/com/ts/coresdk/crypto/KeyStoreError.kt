/*
 * Models KeyStore failures as a sealed hierarchy whose one concrete case carries a message and an
 * optional cause, and compares by value.
 */
package com.ts.coresdk.crypto

import androidx.annotation.Keep

/**
 * A representation for KeyStore errors
 */
@Keep
sealed class KeyStoreError(open val error: String?, open val throwable: Throwable?) {

    class KeyStoreErrorDetails(
        override val error: String,
        override val throwable: Throwable?
    ) : KeyStoreError(error, throwable) {

        /**
         * Equal only to another KeyStoreErrorDetails whose message matches and whose throwable
         * compares equal by its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is KeyStoreErrorDetails) return false

            if (error != other.error) return false
            if (throwable != other.throwable) return false

            return true
        }

        override fun hashCode(): Int {
            var result = error.hashCode()
            // Uses the usual 31-multiplier combination; a null throwable adds 0, which keeps the
            // hash consistent with equals.
            result = 31 * result + (throwable?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "KeyStoreError(error=$error, t=$throwable)"
        }
    }
}
