/*
 * Reacts to session events by running refresh() or clear() on every registered cache concurrently
 * through flatMapCompletable. Each event first clears the loading handler and disposes any
 * still-running pass of the same kind, so only the latest refresh pass and the latest clear pass
 * stay subscribed.
 */
package rogers.platform.service.api.cache

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.AppSession

class AppCacheControl(
        private val loadingHandler: LoadingHandler,
        private val refreshableCaches: Set<RefreshableCache<*>>
) : AppSession.SessionListener {

    private var sessionDisposable: Disposable? = null
    private var clearDisposable: Disposable? = null

    override fun onSessionChanged() {
        loadingHandler.clear()
        sessionDisposable?.apply {
            if (!isDisposed) {
                dispose()
                sessionDisposable = null
            }
        }
        // refresh() uses its defaults (blocking, not forced), so each cache's strategy decides
        // whether it actually reloads. An error from any one cache ends the whole pass.
        sessionDisposable = Observable.fromIterable(refreshableCaches)
                .flatMapCompletable { it.refresh() }
                .subscribe()
    }

    override fun onClearSession() {
        loadingHandler.clear()
        clearDisposable?.apply {
            if (!isDisposed) {
                dispose()
                clearDisposable = null
            }
        }
        clearDisposable = Observable.fromIterable(refreshableCaches)
                .flatMapCompletable { it.clear() }
                .subscribe()
    }
}
