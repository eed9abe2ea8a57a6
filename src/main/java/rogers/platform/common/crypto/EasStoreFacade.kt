/*
 * Encrypts strings with a key and a cipher transformation, storing each call's IV in preferences
 * under a caller-chosen id. encryptValue works at once on the calling thread, while encryptString
 * and decryptString defer an EncryptionTask that is given this facade. Instances come only from
 * Builder.
 */
package rogers.platform.common.crypto

import android.util.Base64
import io.reactivex.Single
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.PreferenceFacade
import unnamed.EncryptionTask

class EasStoreFacade private constructor(
    private val key: ByteArray,
    algorithm: String,
    internal val transformation: String,
    schedulerFacade: SchedulerFacade,
    val preferenceFacade: PreferenceFacade
) {
    /**
     * Built from the raw key bytes and the algorithm name; the transformation is kept separately
     * for Cipher.getInstance.
     */
    internal val secretKeySpec = SecretKeySpec(key, algorithm)

    fun encryptValue(value: String, id: String): String? {
        return try {
            // Stores the Base64 IV under the id; on failure null is returned.
            Cipher.getInstance(transformation).run {
                init(Cipher.ENCRYPT_MODE, secretKeySpec)
                // Read after init, which creates the IV when the transformation needs one and none
                // was supplied.
                val iv = this.iv
                doFinal(value.toByteArray(Charsets.ISO_8859_1))?.let {
                    val encodedIv = Base64.encodeToString(iv, Base64.NO_WRAP)
                    preferenceFacade.setValueId(id, encodedIv)
                    // ISO-8859-1 maps each byte to one char, so the ciphertext bytes pass through
                    // the String unchanged.
                    String(it, Charsets.ISO_8859_1)
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * No scheduler is applied, so the task runs on whichever thread subscribes.
     */
    fun decryptString(encryptedString: String, id: String): Single<String> {
        return Single.fromCallable(
            EncryptionTask(
                this,
                id,
                encryptedString,
                0
            )
        )
    }

    fun encryptString(text: String, id: String): Single<String> {
        return Single.fromCallable(
            EncryptionTask(
                this,
                text,
                id,
                1
            )
        )
    }

    fun removeEasKey() {
        KeyStore.getInstance("AndroidKeyStore").run {
            load(null)
            deleteEntry(key.toString())
        }
    }

    class Builder(
        private val schedulerFacade: SchedulerFacade,
        private val preferenceFacade: PreferenceFacade
    ) {
        /**
         * If any of these is left unset, build() throws UninitializedPropertyAccessException; the
         * value from setMode becomes transformation.
         */
        private lateinit var key: ByteArray
        private lateinit var algorithm: String
        private lateinit var mode: String

        fun setKey(key: ByteArray) = apply { this.key = key }

        fun setAlgorithm(algorithm: String) = apply { this.algorithm = algorithm }

        fun setMode(mode: String) = apply { this.mode = mode }

        fun build() = EasStoreFacade(
            key,
            algorithm,
            mode,
            schedulerFacade,
            preferenceFacade
        )
    }
}
