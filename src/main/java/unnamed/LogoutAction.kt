/*
 * RxJava Action that starts a logout through the More presenter delegate, with easLogout for kind
 * 0 and ctnLogout for any other kind.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.more.ui.MoreContract.PresenterDelegate

class LogoutAction(
    val compositeDisposable: CompositeDisposable,
    val delegate: PresenterDelegate,
    val schedulerFacade: SchedulerFacade,
    val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            // The work subscribes on io and observes on ui, and its disposable joins
            // compositeDisposable, so clearing that container cancels the logout.
            0 -> compositeDisposable.add(delegate.easLogout().subscribeOn(schedulerFacade.io()).observeOn(schedulerFacade.ui()).subscribe())
            else -> compositeDisposable.add(delegate.ctnLogout().subscribeOn(schedulerFacade.io()).observeOn(schedulerFacade.ui()).subscribe())
        }
    }
}
