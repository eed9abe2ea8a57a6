/*
 * Picks the completable to run from the login flag. When logged in, it refreshes caches and then
 * asks the presenter to initialize again; otherwise it removes the session and then opens the
 * splash page.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class SessionExpiredHandler(
    private val interactor: PreauthChequingContract.Interactor,
    private val presenter: PreauthChequingPresenter,
    private val router: PreauthChequingContract.Router
) : Function1<Boolean, CompletableSource> {
    override fun invoke(
        isLoggedIn: Boolean
    ): CompletableSource {
        return if (isLoggedIn) {
            // fromAction defers the call until the preceding completable completes, so a failed
            // refresh or session removal skips it.
            interactor.refreshCaches().andThen(
                Completable.fromAction { presenter.onInitializeRequested() }
            )
        } else {
            interactor.removeSession().andThen(
                Completable.fromAction { router.openSplashPage() }
            )
        }
    }
}
