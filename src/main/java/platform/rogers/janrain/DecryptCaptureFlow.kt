/*
 * Decrypts the cached file bytes read in loadCaptureFlow before ParseCaptureFlow turns them into
 * JSON.
 */
package platform.rogers.janrain

import io.reactivex.SingleSource

internal class DecryptCaptureFlow(private val facade: JanrainCaptureFacade) : (ByteArray) -> SingleSource<out ByteArray> {
    override fun invoke(it: ByteArray): SingleSource<out ByteArray> {
        return facade.encryptionFacade.decrypt(it)
    }
}
