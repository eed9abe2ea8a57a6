/*
 * Action that ends a refresh. One branch resets a cache's refresh strategy and pushes onComplete
 * into its value subject; the other completes an emitter.
 */
package unnamed

import io.reactivex.CompletableEmitter
import io.reactivex.Notification
import io.reactivex.functions.Action
import rogers.platform.service.api.cache.RefreshableCache

/**
 * With [kind] 0 resets and completes a [RefreshableCache]; otherwise completes a [CompletableEmitter].
 */
class RefreshCompletionAction(private val observable: Any?, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> (this.observable as RefreshableCache)
                .apply {
                    refreshStrategy.onReset()
                    valueSubject.onNext(Notification.createOnComplete())
                }
            else -> (this.observable as CompletableEmitter?)
                ?.onComplete()
        }
    }
}
