/*
 * Passes a fetched flow to saveCaptureFlow, which encrypts and caches it and then emits the same
 * map.
 */
package platform.rogers.janrain

import io.reactivex.SingleSource

internal class SaveFetchedCaptureFlow(private val facade: JanrainCaptureFacade) : (Map<String, Any>) -> SingleSource<out Map<String, Any>> {
    override fun invoke(it: Map<String, Any>): SingleSource<out Map<String, Any>> {
        return facade.saveCaptureFlow(it)
    }
}
