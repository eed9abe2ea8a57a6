/*
 * Decrypts (kind 0) or encrypts (kind 1) a string with an EasStoreFacade; any other kind throws
 * IllegalStateException. Failures inside either branch are not thrown but returned as text
 * starting with "Decryption error: " or "Encryption error: ", so callers receive them as ordinary
 * results.
 */
package unnamed

import android.util.Base64
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.Callable
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.text.Charsets
import rogers.platform.common.crypto.EasStoreFacade

class EncryptionTask : Callable<String> {

	@JvmField val kind: Int
	@JvmField val owner: Any
	@JvmField val key: Serializable
	@JvmField val payload: String

	constructor(owner: EasStoreFacade, payload: String, key: String, kind: Int) {
		this.kind = kind
		this.owner = owner
		this.payload = payload
		this.key = key
	}

	override fun call(): String {
		when (this.kind) {
			0 -> {
				val facade = this.owner as EasStoreFacade
				// In kind 0, `key` holds the ciphertext and `payload` names the entry whose value
				// id is looked up.
				val str = this.key as String

				var decryptedValue: String
				try {
					val valueId = facade.preferenceFacade.getValueId(this.payload)
					val charset = Charsets.ISO_8859_1
					// ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the
					// ciphertext bytes come back unchanged; the plaintext is decoded the same way.
					val encryptedBytes = str.toByteArray(charset)
					// The stored value id is the GCM IV.
					val iv = Base64.decode(valueId, 2)
					val instance = Cipher.getInstance(facade.transformation)
					val parameterSpec = GCMParameterSpec(128, iv)
					// Mode 2 is Cipher.DECRYPT_MODE. With a 128-bit GCM tag, tampered input or a
					// wrong key makes doFinal throw, which ends in the catch.
					instance.init(2, facade.secretKeySpec, parameterSpec)
					val decryptedBytes = instance.doFinal(encryptedBytes)
					decryptedValue = String(decryptedBytes, charset)
				} catch (e: Exception) {
					decryptedValue = StringConcat.concatTwo("Decryption error: ", e.message)
				}
				return decryptedValue
			}
			1 -> {
				val facade = this.owner as EasStoreFacade
				val str = this.key as String
				var encryptedValue: String?
				try {
					// Kind 1 passes payload and key to encryptValue unchanged.
					encryptedValue = facade.encryptValue(this.payload, str)
				} catch (e: Exception) {
					encryptedValue = StringConcat.concatTwo("Encryption error: ", e.message)
				}
				// A null result fails the Single, as a null from a Callable does.
				return encryptedValue!!
			}
			else ->
				throw IllegalStateException("Unknown kind $kind")
		}
	}
}
