/*
 * On each subscription, resets the cache's refresh strategy, then either runs the cache's call
 * with the emitter or completes at once.
 */
package unnamed

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import rogers.platform.service.api.cache.RefreshableCache

class RefreshableCacheSubscriber(
    private val cache: RefreshableCache<*>,
    private val forceRefresh: Boolean,
    private val notifyOnRefresh: Boolean
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        cache.refreshStrategy.onReset()
        // With forceRefresh false and no observers on the value subject, subscribeCall is skipped
        // and the emitter completes immediately.
        if (forceRefresh || cache.valueSubject.hasObservers()) {
            cache.subscribeCall(emitter, notifyOnRefresh)
        } else {
            emitter.onComplete()
        }
    }
}
