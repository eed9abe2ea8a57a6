/*
 * Callable that decrypts (caseId 0) or encrypts (any other caseId) a byte array with the facade's
 * algorithm and key. Both branches use one layout, the IV followed by the cipher text, so
 * decryption reads back the IV that encryption wrote.
 */
package unnamed

import java.util.Arrays
import java.util.concurrent.Callable
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import rogers.platform.common.crypto.EncryptionFacade

class CipherCallable(val facade: EncryptionFacade, val value: ByteArray, val caseId: Int) : Callable<ByteArray> {
    override fun call(): ByteArray {
        return when (caseId) {
            0 -> {
                val cipher = Cipher.getInstance(facade.algorithm)
                // The IV is stored in front of the cipher text
                val ivBytes = Arrays.copyOfRange(value, 0, cipher.blockSize)
                val ivSpec = IvParameterSpec(ivBytes)
                cipher.init(Cipher.DECRYPT_MODE, facade.secretKeySpec, ivSpec)
                // Only the bytes after the IV are decrypted, so with a 16-byte block a 48-byte
                // input gives 32 bytes of cipher text starting at offset 16.
                cipher.doFinal(value, cipher.blockSize, value.size - cipher.blockSize)
            }
            else -> {
                val cipher = Cipher.getInstance(facade.algorithm)
                val ivBytes = ByteArray(cipher.blockSize)
                // A fresh random IV is drawn on every encryption call, so two encryptions of the
                // same input need not match.
                facade.secureRandom.nextBytes(ivBytes)
                val ivSpec = IvParameterSpec(ivBytes)
                cipher.init(Cipher.ENCRYPT_MODE, facade.secretKeySpec, ivSpec)
                // Output is the IV followed by the cipher text
                val ivBytesOriginal = ByteArray(cipher.blockSize + cipher.getOutputSize(value.size))
                System.arraycopy(ivBytes, 0, ivBytesOriginal, 0, cipher.blockSize)
                cipher.doFinal(value, 0, value.size, ivBytesOriginal, cipher.blockSize)
                ivBytesOriginal
            }
        }
    }
}
