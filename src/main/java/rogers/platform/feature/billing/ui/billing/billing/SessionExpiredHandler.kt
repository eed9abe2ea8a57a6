/*
 * Maps a flag to the next Completable step: true refreshes the interactor's caches and then
 * re-runs presenter initialization, while false ends the session and then closes the router.
 */
package rogers.platform.feature.billing.ui.billing.billing

import io.reactivex.Completable
import io.reactivex.CompletableSource
import rogers.platform.feature.billing.ui.billing.billing.BillingInteractor
import rogers.platform.feature.billing.ui.billing.billing.BillingRouter

internal class SessionExpiredHandler(
    private val interactor: BillingInteractor,
    private val presenter: BillingPresenter,
    private val router: BillingRouter
) : Function1<Boolean, CompletableSource> {
    override fun invoke(it: Boolean): CompletableSource = when (it) {
        true -> interactor.refreshCaches()
            .andThen(Completable.fromAction {
                presenter.onInitializeRequested()
            })
        else -> interactor.endSession()
            .andThen(Completable.fromAction {
                router.close()
            })
    }
}
