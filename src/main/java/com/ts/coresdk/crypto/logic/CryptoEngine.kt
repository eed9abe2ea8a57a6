/*
 * Signs data with a stored private key and encrypts or decrypts bytes with AES-CBC, as a stateless
 * singleton that creates a new Cipher or Signature on each call. Both AES methods stream their
 * data through processInChunks, and encryptAES emits the Base64 "iv]ciphertext" string that
 * decryptAES parses back. signWithKey returns failures as SignWithKeyResult values, while the AES
 * methods wrap crypto and I/O errors in RuntimeException.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context
import android.util.Base64

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.CryptoBase
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.SignatureAuthenticatorResult

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Signature
import java.security.spec.AlgorithmParameterSpec

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object CryptoEngine : CryptoBase() {
    // Feeds the cipher in 1000-byte blocks and finishes with the remainder.
    @JvmStatic
    @Throws(IOException::class, GeneralSecurityException::class)
    fun processInChunks(cipher: Cipher, data: ByteArray): ByteArray {
        // Example: 2500 bytes gives chunkCount 2 and remainder 500, so update runs at offsets 0
        // and 1000 and doFinal takes 500 bytes from offset 2000; empty input skips the loop and
        // calls doFinal with length 0.
        val chunkCount = data.size / 1000
        val remainder = data.size % 1000

        val bos = ByteArrayOutputStream()

        for (i in 0..<chunkCount) {
            bos.write(cipher.update(data, i * 1000, 1000))
        }

        // doFinal runs even when remainder is 0 because it flushes bytes the cipher buffered
        // during earlier updates.
        val lastBuffer = cipher.doFinal(data, chunkCount * 1000, remainder)
        bos.write(lastBuffer)
        return bos.toByteArray()
    }

    override suspend fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        authenticator: SignatureAuthenticator?,
        alias: String,
        data: ByteArray
    ): SignWithKeyResult {
        return try {
            val key = loadPrivateKey(context, moduleInfo, alias)
            val sig =
                Signature.getInstance(getSignatureAlgorithm(key.algorithm))
            sig.initSign(key)

            // The authenticator may return a different, authenticated Signature; a null result
            // falls back to the original initialized one and counts as success.
            val sigAuthRes = if (authenticator != null) {
                authenticator.authenticateSignature(context, sig)
                    ?: SignatureAuthenticatorResult.Success(sig)
            } else {
                SignatureAuthenticatorResult.Success(sig)
            }
            when (sigAuthRes) {
                is SignatureAuthenticatorResult.Success -> {
                    val authSignature = sigAuthRes.authenticatedSignature
                    authSignature.update(data)
                    val sigData = authSignature.sign()

                    val encoded = Base64.encodeToString(sigData, Base64.NO_WRAP)
                    SignWithKeyResult.Success(encoded)
                }

                is SignatureAuthenticatorResult.Failure -> SignWithKeyResult.Failure(sigAuthRes.error)
            }
        } catch (gse: GeneralSecurityException) {
            // Only these two exception types become Failure; any other exception thrown above
            // propagates to the caller.
            val errorType = CryptographyActionError.Other(
                "Could not sign data!" + gse.message.toString(),
                gse
            )
            SignWithKeyResult.Failure(errorType)
        } catch (ioe: IOException) {
            val errorType = CryptographyActionError.Other(ioe.message.toString(), ioe)
            SignWithKeyResult.Failure(errorType)
        }
    }

    override suspend fun decryptAES(value: String, secretKey: SecretKey): ByteArray {
        try {
            // Expected format: base64(iv) + "]" + base64(ciphertext)
            val parts = value.split("]".toRegex()).dropLastWhile { it.isEmpty() }
            // Example: "a]b" yields two parts, and a trailing "]" leaves an empty last part that
            // dropLastWhile removes; a missing or extra separator fails require with
            // IllegalArgumentException, which the catches below do not handle.
            require(parts.size == 2) { "Invalid encrypted text format" }
            val iv = Base64.decode(parts[0], Base64.NO_WRAP)
            val str = Base64.decode(parts[1], Base64.NO_WRAP)
            val spec = IvParameterSpec(iv)
            // With NoPadding, the ciphertext length must be a multiple of the 16-byte AES block,
            // or doFinal throws and surfaces as RuntimeException; the returned bytes are not
            // unpadded.
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
            return processInChunks(cipher, str)
        } catch (ex: GeneralSecurityException) {
            throw RuntimeException("Failed decrypting data with AES", ex)
        } catch (ex: IOException) {
            throw RuntimeException("Failed decrypting data with AES", ex)
        }
    }

    override suspend fun encryptAES(
        context: Context,
        moduleInfo: ITSModuleInfo,
        data: ByteArray,
        secretKey: SecretKey
    ): String {
        try {
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            // Passing no parameters lets the provider pick the IV in encrypt mode, and cipher.iv
            // reads it back after processing.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, null as AlgorithmParameterSpec?)
            val dataBytes = processInChunks(cipher, data)
            val iv = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
            val encrypted = Base64.encodeToString(dataBytes, Base64.NO_WRAP)
            return String.format("%s%s%s", iv, "]", encrypted)
        } catch (ex: GeneralSecurityException) {
            // Unlike decryptAES, this method logs failures before rethrowing, and context and
            // moduleInfo are used only for that logging.
            TSLog.e(context, moduleInfo, "Failed encrypting data with AES", ex)
            throw RuntimeException("Failed encrypting data with AES", ex)
        } catch (ex: IOException) {
            TSLog.e(context, moduleInfo, "Failed encrypting data with AES", ex)
            throw RuntimeException("Failed encrypting data with AES", ex)
        }
    }
}
