/*
 * Recovers from any error by ignoring it and reading the flow back from the encrypted cache file.
 */
package platform.rogers.janrain

import io.reactivex.SingleSource

internal class LoadCaptureFlowOnError(private val facade: JanrainCaptureFacade) : (Throwable) -> SingleSource<out Map<String, Any>> {
    override fun invoke(it: Throwable): SingleSource<out Map<String, Any>> {
        return facade.loadCaptureFlow()
    }
}
