package com.ts.coresdk.crypto.session

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.Gson
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.JsonStringConvertor
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.util.UUIDUtils
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Manages encrypted communication sessions with the server.
 *
 * This class handles the complete lifecycle of encrypted communication including
 * key exchange, session establishment, and data encryption/decryption.
 */
@Keep
class CryptoSession {
  private var keyPair: KeyPair? = null
  private var sharedKey: ByteArray? = null
  private lateinit var moduleInfo: ITSModuleInfo
  private lateinit var context: Context

  private lateinit var keyExchanger: KeyExchangeServer
  private var sessionId: String? = null

  /**
   * Encrypts plaintext data using AES encryption with an initialization vector.
   * 
   * @param plainText The plaintext string to encrypt
   * @param iv The initialization vector for AES encryption
   * @return Base64-encoded encrypted data
   */
  private fun encryptStringToBase64(plainText: String, iv: ByteArray): String {
    val plainBytes = plainText.toByteArray(charset = Charsets.UTF_8)
    val encryptedBytes = encryptAES(plainBytes, sharedKey!!, iv)
    return UUIDUtils.byteArrayToBase64(encryptedBytes)
  }

  /**
   * Generates an elliptic curve key pair for secure key exchange.
   * 
   * Uses the secp256r1 curve for generating the key pair needed for
   * Diffie-Hellman key exchange with the server.
   * 
   * @return KeyPair containing the public and private keys
   */
  private fun generateKeyPair(): KeyPair {
    TSLog.d(context, moduleInfo, "Generating key pair")
    val securerandom = SecureRandom()

    // 96 bytes to hex string to bytes to set as seed
    val tempKey = ByteArray(96)
    securerandom.nextBytes(tempKey)
    val hexSeed = UUIDUtils.hexStringFromByteArray(tempKey).toByteArray(charset = Charsets.UTF_8)
    securerandom.setSeed(hexSeed)

    // Create keypair
    val keyPairGenerator = KeyPairGenerator.getInstance("EC")
    val ecSpec = ECGenParameterSpec("secp256r1")
    keyPairGenerator.initialize(ecSpec, securerandom)
    val keyPair = keyPairGenerator.generateKeyPair()

    return keyPair
  }

  /**
   * Extracts the encryption header from a list of headers.
   * 
   * @param headers List of header objects to search through
   * @return TSHeader containing encryption information, or null if not found
   */
  private inline fun <reified T> getEncryptionHeader(headers: List<T>): TSHeader? {
    for (header in headers) {
      try {
        val serializedItem = Gson().toJson(header)
        val parsed = JsonStringConvertor.decodeString<TSHeader>(serializedItem)
        if (parsed?.type == "encryption") {
          return parsed
        }
      } catch (_: Throwable) {
      }
    }
    return null
  }

  private fun getEncryptionHeaderJson(jsonArray: JSONArray): TSHeader? {
    val list = mutableListOf<Any>()
    for (i in 0 until jsonArray.length()) {
      val obj = jsonArray.optJSONObject(i)?.takeIf { it?.getString("type") == "encryption" }
      obj?.let { list.add(it) }
    }
    val item = list.firstOrNull() as JSONObject?

    return JsonStringConvertor.decodeString("$item")
  }

  /**
   * Parses the key exchange response header to extract cryptographic parameters.
   * 
   * @param response The raw JSON response from the server
   * @return ServerResponseHeader containing the server's public key and session details
   * @throws IllegalArgumentException if no key exchange header is found in the response
   */
  private fun getServerResponseHeaderKeyExchange(response: String): ServerResponseHeader {
    TSLog.d(context, moduleInfo, "Parsing key exchange header")
    try {
      val headers = JSONObject(response).getJSONArray("headers")
      for (i in 0 until headers.length()) {
        val header = headers.optJSONObject(i) ?: continue
        val type = header.getString("type")
        if (type == "key_exchange") {
          return ServerResponseHeader(header.getInt("scheme"), header.getString("crypto_session_id"), header.getString("y"))
        }
      }
    } catch (e: Exception) {
      TSLog.e(context, moduleInfo, "Failed to parse key exchange response: $response", e)
      throw e
    }
    throw IllegalArgumentException("Key exchange header not found in response")
  }

  /**
   * Decodes an uncompressed secp256r1 public key (0x04 prefix, X, Y).
   * 
   * @param encodedPublicKey The encoded public key bytes (expected to be uncompressed format starting with 0x04)
   * @return The decoded public key
   * @throws IllegalArgumentException if the key format is invalid
   */
  private fun decodePublicKey(encodedPublicKey: ByteArray): PublicKey {
    if (encodedPublicKey[0] != 0x04.toByte()) {
      throw IllegalArgumentException("Invalid format, expected uncompressed key with 0x04 prefix")
    }

    val xBytes = encodedPublicKey.copyOfRange(1, 33)
    val yBytes = encodedPublicKey.copyOfRange(33, 65)

    val x = BigInteger(1, xBytes)
    val y = BigInteger(1, yBytes)

    // Create the ECParameterSpec for secp256r1 curve
    val keyPairGenerator = KeyPairGenerator.getInstance("EC")
    val ecSpec = ECGenParameterSpec("secp256r1")
    keyPairGenerator.initialize(ecSpec)
    val keyPair = keyPairGenerator.generateKeyPair()
    val ecParameterSpec = (keyPair.public as ECPublicKey).params

    // Create the ECPublicKeySpec with a Point and ECParameterSpec
    val point = ECPoint(x, y)
    val pubKeySpec = ECPublicKeySpec(point, ecParameterSpec)

    // Get the KeyFactory instance for elliptic curve
    val keyFactory = KeyFactory.getInstance("EC")

    // Generate the public key from the ECPublicKeySpec
    return keyFactory.generatePublic(pubKeySpec)
  }

  /**
   * Performs Elliptic Curve Diffie-Hellman (ECDH) key agreement.
   * 
   * @param privateKey The client's private key for the key exchange
   * @param publicKey The server's public key for the key exchange
   * @return The shared secret bytes derived from the key agreement
   * @throws Exception if key agreement fails
   */
  private fun deriveSharedSecret(
    privateKey: PrivateKey, publicKey: PublicKey): ByteArray {
    val keyAgreement = KeyAgreement.getInstance("ECDH") // Elliptic Curve Diffie-Hellman
    keyAgreement.init(privateKey)
    keyAgreement.doPhase(publicKey, true)
    return keyAgreement.generateSecret()
  }

  /**
   * Decrypts AES encrypted data using PKCS5Padding and AES enryption scheme.
   * This method initializes the cipher in DECRYPT_MODE and decrypts the provided
   * encrypted data using the given key and initialization vector (IV).
   * 
   * Example usage:
   * ```
   * // Sample key (must be 16, 24, or 32 bytes for AES-128, AES-192, or AES-256)
   * val key = "1234567890123456".toByteArray()   // 16 bytes (AES-128)
   * val iv = "1234567890123456".toByteArray()    // 16 bytes IV for CBC mode
   * val encryptedData = ... // Byte array of encrypted data obtained from request body
   * val decryptedData = decryptAES(encryptedData, key, iv)
   * ```
   * 
   * @param encryptedData The encrypted data to be decrypted.
   * @param key The decryption key (must be 128, 192, or 256 bits long).
   * @param iv The initialization vector used for decryption (must be 16 bytes long).
   * @return The decrypted data as a byte array.
   * @throws Exception if decryption fails due to invalid padding or key/IV mismatches.
   */
  private fun decryptAES(encryptedData: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
    return cipher.doFinal(encryptedData)
  }

  /**
   * Encrypts data using AES with PKCS5Padding.
   * 
   * @param data The data to encrypt
   * @param key The encryption key (should be 32 bytes for AES-256)
   * @param iv The initialization vector (16 bytes for AES)
   * @return The encrypted data
   */
  private fun encryptAES(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
    return cipher.doFinal(data)
  }

  /**
   * Converts hex string to base64 encoding.
   * Used internally for IV (Initialization Vector) generation.
   * 
   * @param hex The hex string to convert
   * @return Base64-encoded string
   */
  private fun hexToBase64(hex: String): String {
    var b0: Int
    val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
    val str: StringBuilder = StringBuilder()
    var i = 0
    var b = 0
    for (element in hex) {
      val digit = element.toString().toInt(16)
      b = b shl 4 or digit
      b0 = i + 4
      // emit a base64 digit once at least 6 bits are buffered
      if (b0 >= 6) {
        str.append(chars[b shr (i - 2)])
        i -= 2
        b = (255 shr (8 - i)) and b
      } else {
        i = b0
      }
    }
    if (i > 0) {
      str.append(chars[b shl (6 - i)])
    }
    while ((str.length and 3) - 0 != 0) {
      str.append("=")
    }
    return str.toString()
  }

  /**
   * Returns ClientRequestHeaderKeyExchange object that needs to be passed in the
   * headers for the key exchange.
   *
   * @return ClientRequestHeaderKeyExchange", containing the basic information
   *     required to start a key exchange with server.
   */
  internal fun getExchangeRequestHeader(): ClientRequestHeaderKeyExchange {
    // Generate key pair if one doesn't exist
    val keyPair = keyPair ?: generateKeyPair().also { keyPair = it }

    // Extract client's public key bytes to send in keyexchange request
    val publicKey: ECPublicKey = keyPair.public as ECPublicKey
    val point = publicKey.w
    val xBytes = point.affineX.toByteArray()
    val yBytes = point.affineY.toByteArray()

    // Ensure X and Y are 32 bytes each (trim the sign byte or left-pad with zeros if necessary)
    val trimmedX = ByteArray(32).also { xBytes.copyInto(it, maxOf(0, 32 - xBytes.size), maxOf(0, xBytes.size - 32)) } // X, 32 bytes
    val trimmedY = ByteArray(32).also { yBytes.copyInto(it, maxOf(0, 32 - yBytes.size), maxOf(0, yBytes.size - 32)) } // Y, 32 bytes

    // Combine: 0x04, x (32 bytes), y (32 bytes)
    val encodedPublicKey = byteArrayOf(0x04) + trimmedX + trimmedY
    return ClientRequestHeaderKeyExchange(
      "key_exchange", 3, exchangeValue = UUIDUtils.byteArrayToBase64(encodedPublicKey))
  }

  /**
   * Checks if the crypto session is ready for encryption/decryption operations.
   * 
   * @return true if both shared key and session ID are available, false otherwise
   */
  fun isReady(): Boolean {
    return sharedKey != null && sessionId != null
  }

  /**
   * Processes the server's response header from key exchange to establish the crypto session.
   * 
   * This method derives the shared secret from the server's public key and completes
   * the key exchange process.
   * 
   * @param applicationContext Android application context for logging
   * @param serverResponseHeader The parsed server response header containing crypto parameters
   * @throws IllegalArgumentException if the crypto scheme is unsupported or keys are invalid
   */
  fun processExchangeResponseHeader(
    applicationContext: Context, serverResponseHeader: ServerResponseHeader
  ) {
    TSLog.d(applicationContext, moduleInfo, "Processing key exchange response header")
    if (serverResponseHeader.scheme != 3) {
      TSLog.e(applicationContext, moduleInfo, "Unsupported crypto scheme " + serverResponseHeader.scheme)
      throw IllegalArgumentException("Unsupported crypto scheme ${serverResponseHeader.scheme}")
    }
    sessionId = serverResponseHeader.cryptoSessionId
    val serverPublicValue =
      decodePublicKey(UUIDUtils.base64ToByteArray(serverResponseHeader.publicValue))
    keyPair?.let { keyPair ->
      val sharedSecret = deriveSharedSecret(keyPair.private, serverPublicValue)
      this.keyPair = null // discard the client private key
      sharedKey = MessageDigest.getInstance("SHA-256").digest(sharedSecret)
    } ?: run {
      TSLog.e(applicationContext, moduleInfo, "Encryption key pair is null")
      throw IllegalArgumentException("Encryption key pair is null")
    }
  }

  /**
   * Starts a new crypto session by initiating key exchange with the server.
   * 
   * @param context Android context; its application context is kept for the session
   * @param serverUrl The module's server URL
   * @param clientId Client id passed to the key exchange server
   * @param clientSecret Client secret passed to the key exchange server
   * @param moduleInfo The module information representing the SDK that owns the operation
   * @param headers Headers sent along with the key exchange header
   * @param callback Callback to receive success/error results
   */
  fun startCryptoSession(
    context: Context,
    serverUrl: String,
    clientId: String,
    clientSecret: String?,
    moduleInfo: ITSModuleInfo,
    headers: List<Any>,
    callback: TSCryptoSessionCallback<String>
  ) {
    TSLog.d(context, moduleInfo, "Starting crypto session")
    this.context = context.applicationContext
    this.moduleInfo = moduleInfo

    // sending in the context to the key exchanger
    if (!::keyExchanger.isInitialized) {
      keyExchanger = KeyExchangeServer(this.context, serverUrl, clientId, clientSecret)
    }
    val clientRequestHeaderKeyExchange = getExchangeRequestHeader()

    // add on the key exchange header to api headers
    val requestHeaders = headers.toMutableList()
    requestHeaders.add(clientRequestHeaderKeyExchange)
    val body = ClientRequestBodyKeyExchange()
    val requestData =
      KeyExchangePayload(data = body, headers = requestHeaders)

    keyExchanger.sendDataToServer(
      requestData,
      object : KeyExchangeServer.KeyExchangeCallback {
        override fun onSuccess(res: String?) {
          TSLog.d(this@CryptoSession.context, moduleInfo, "Crypto session key exchange response: $res")
          val context = this@CryptoSession.context
          val res = res ?: run {
            callback.onError(TSCryptoSessionError(
              TSCryptoSessionErrorCode.FailedToParseKeyExchangeResponse,
              "Received empty key exchange response"))
            return
          }
          val decryptedResponse = try {
            processExchangeResponseHeader(this@CryptoSession.context, getServerResponseHeaderKeyExchange(res))
            decryptResponse(res)
          } catch (e: Exception) {
            TSLog.e(context, moduleInfo, "Failed to process key exchange response", e)
            callback.onError(TSCryptoSessionError(
              TSCryptoSessionErrorCode.FailedToParseKeyExchangeResponse,
              e.message ?: "Failed to process key exchange response"))
            return
          }
          TSLog.d(context, moduleInfo, "Decrypted response: $decryptedResponse")
          callback.onSuccess(decryptedResponse)
        }

        override fun onError(errorCode: Int?, message: String?) {
          TSLog.e(this@CryptoSession.context, moduleInfo,
            "Failed to perform key exchange: ${message}")
          callback.onError(TSCryptoSessionError(TSCryptoSessionErrorCode.KeyExchangeFailed, message ?:
            "Failed to perform key exchange"))
        }
      },
      moduleInfo
    )
  }

  /**
   * Decrypts a server response that was encrypted using the established crypto session.
   * 
   * Extracts the encryption header to get the IV, then decrypts the response data
   * using the shared key established during crypto session initialization.
   * 
   * @param response The encrypted JSON response from the server
   * @return JSON string containing the decrypted response data, or the response unchanged
   *     if it has no encryption header with an IV
   * @throws Exception if decryption fails
   */
  fun decryptResponse(response: String): String {
    TSLog.d(context, moduleInfo, "Decrypting response: $response")
    val json = JSONObject(response)
    val headers = json.getJSONArray("headers")
    val encryptionHeader = getEncryptionHeaderJson(headers)
    val encryptedData = json.optString("data")

    val iv = encryptionHeader?.iv
    if (iv == null) {
      return json.toString()
    }
    val encryptedIV = UUIDUtils.base64ToByteArray(iv)
    val encryptedResponse = UUIDUtils.base64ToByteArray(encryptedData)
    val decrypted = decryptAES(encryptedResponse, sharedKey!!, encryptedIV)
    val decryptedData = String(decrypted, charset = Charsets.UTF_8).trim()
    TSLog.d(context, moduleInfo, "Decrypted response data: $decryptedData")

    val result = JSONObject()
    result.put("data", JSONObject(decryptedData))
    result.put("error_code", json.getString("error_code"))
    result.put("error_message", json.getString("error_message"))
    result.put("headers", json.getJSONArray("headers"))

    return result.toString()
  }

  /**
   * Encrypts a request using the established crypto session.
   * 
   * Creates an encryption header with the current session ID, generates a random IV,
   * encrypts the provided headers and body data, and returns a complete
   * request envelope with all encryption metadata included.
   * 
   * @param headers The header strings to encrypt (optional)
   * @param body The request body data to encrypt
   * @return RequestEnvelope containing encrypted request data and headers
   */
  fun encryptRequest(headers: List<String>?, body: String): RequestEnvelope {
    TSLog.d(context, moduleInfo, "Encrypting request")
    val generateIV = UUIDUtils.generateRandomBytes(16)
    val reqHeaders =
      ClientRequestHeaderEncryption(
        "encryption",
        hexToBase64(UUIDUtils.hexStringFromByteArray(generateIV)),
        sessionId!!)
    val encryptedHeaders =
      headers?.map { header -> encryptStringToBase64(header, generateIV) }
    return RequestEnvelope(
      listOf(reqHeaders),
      encryptedHeaders,
      encryptStringToBase64(body, generateIV))
  }
}
