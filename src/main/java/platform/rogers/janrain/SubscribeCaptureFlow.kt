/*
 * Receives the subscription's Disposable; the body takes no action with it or with the facade.
 */
package platform.rogers.janrain

import io.reactivex.disposables.Disposable

internal class SubscribeCaptureFlow(private val facade: JanrainCaptureFacade) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
    }
}
