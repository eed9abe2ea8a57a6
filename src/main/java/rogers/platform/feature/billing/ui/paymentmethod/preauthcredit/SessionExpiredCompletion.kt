/*
 * Chooses the next step after a session check: true refreshes the caches and then asks the
 * presenter to initialize again, and false removes the session and then opens the splash page.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class SessionExpiredCompletion(private val interactor: PreauthCreditContract.Interactor, private val presenter: PreauthCreditPresenter, private val router: PreauthCreditContract.Router) : (Boolean) -> CompletableSource {
    /**
     * Each fromAction runs only after the step before it completes; if that step errors, the
     * action is skipped and the error goes on downstream.
     */
    override fun invoke(it: Boolean): CompletableSource = if (it) interactor.refreshCaches()
            .andThen(Completable.fromAction { presenter.onInitializeRequested() })
    else interactor.removeSession()
            .andThen(Completable.fromAction { router.openSplashPage() })
}
