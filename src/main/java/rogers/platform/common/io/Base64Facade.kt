package rogers.platform.common.io

import android.util.Base64

/**
 * Base64 without line breaks, as stored in preferences and sent in headers.
 */
class Base64Facade {

    fun encode(bytes: ByteArray): String = encodeToString(bytes)

    fun encodeToString(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun decode(value: String): ByteArray = Base64.decode(value, Base64.NO_WRAP)
}
