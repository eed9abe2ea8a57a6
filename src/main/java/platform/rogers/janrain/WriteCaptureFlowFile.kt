/*
 * Writes the encrypted flow bytes to the same fixed file name that loadCaptureFlow reads, and
 * emits the string that the write returns.
 */
package platform.rogers.janrain

import io.reactivex.Single

internal class WriteCaptureFlowFile(private val facade: JanrainCaptureFacade) : (ByteArray) -> Single<String> {
    override fun invoke(bytes: ByteArray): Single<String> {
        return facade.fileFacade.writeFile("BEDCFADAEA9A97D3C1694ADC085A37485D7DD73A953E73867F4A263CF6284F3B", bytes)
    }
}
