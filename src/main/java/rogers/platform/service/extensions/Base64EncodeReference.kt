/*
 * Adapts a Base64Facade into a plain ByteArray-to-String function, so encoding can be handed
 * around as a value.
 */
package rogers.platform.service.extensions

import rogers.platform.common.io.Base64Facade

/** Bound reference to [Base64Facade.encodeToString]. */
internal class Base64EncodeReference(private val receiver: Base64Facade) : (ByteArray) -> String {

    override fun invoke(source: ByteArray): String = receiver.encodeToString(source)
}
