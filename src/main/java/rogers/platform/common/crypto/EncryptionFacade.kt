/*
 * Runs cipher work on byte arrays as deferred Singles. Both directions hand CipherCallable this
 * facade, whose internal key spec, mode string and SecureRandom are visible within the module.
 */
package rogers.platform.common.crypto

import io.reactivex.Single
import java.security.SecureRandom
import javax.crypto.spec.SecretKeySpec
import rogers.platform.common.io.SchedulerFacade
import unnamed.CipherCallable

/**
 * Provides encryption/decryption functionalities.
 * It needs a SchedulerFacade whose io scheduler runs the work.
 * It is built through Builder.
 */
class EncryptionFacade private constructor(
    key: ByteArray,
    cipherAlgorithm: String,
    cipherMode: String,
    private val schedulerFacade: SchedulerFacade
) {
    internal val secretKeySpec = SecretKeySpec(key, cipherAlgorithm)
    /**
     * Holds cipherMode; cipherAlgorithm goes only into secretKeySpec.
     */
    internal val algorithm = cipherMode
    internal val secureRandom = SecureRandom()

    /**
     * fromCallable defers the work until subscription, and subscribeOn moves it to the io
     * scheduler; decrypt passes 0 where encrypt passes 1.
     */
    fun decrypt(value: ByteArray): Single<ByteArray> =
        Single.fromCallable(
            CipherCallable(this, value, 0)
        )
            .subscribeOn(schedulerFacade.io())

    fun encrypt(value: ByteArray): Single<ByteArray> =
        Single.fromCallable(
            CipherCallable(this, value, 1)
        )
            .subscribeOn(schedulerFacade.io())

    class Builder(
        private val schedulerFacade: SchedulerFacade
    ) {
        // All three must be set before build(), or reading a lateinit throws
        // UninitializedPropertyAccessException.
        private lateinit var key: ByteArray
        private lateinit var algorithm: String
        private lateinit var cipherMode: String

        fun setKey(key: ByteArray) = apply { this.key = key }

        fun setAlgorithm(algorithm: String) = apply { this.algorithm = algorithm }

        fun setCipherMode(cipherMode: String) = apply { this.cipherMode = cipherMode }

        fun build() = EncryptionFacade(
            key,
            algorithm,
            cipherMode,
            schedulerFacade
        )
    }
}
