/*
 * Adapts Base64Facade to a Kotlin (ByteArray) -> String function by delegating to encodeToString.
 */
package rogers.platform.service.extensions

import rogers.platform.common.io.Base64Facade

internal class Base64EncodeFunction(private val base64Facade: Base64Facade) : (ByteArray) -> String {
    override fun invoke(bytes: ByteArray): String = base64Facade.encodeToString(bytes)
}
