/*
 * When a logout response arrives, destroys the PPC session on the io scheduler and, once that
 * signals, opens the splash page on the ui scheduler.
 */
package rogers.platform.feature.usage.ui.plan

import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.usage.PpcSession
import rogers.platform.service.api.eas.logout.LogoutResponse

internal class PlanPresenterOnSessionExpiredConfirmed1_1(
    private val compositeDisposable: CompositeDisposable,
    private val ppcSession: PpcSession,
    private val schedulerFacade: SchedulerFacade,
    private val router: PlanContract.Router
) : Function1<LogoutResponse, Unit> {
  override fun invoke(response: LogoutResponse) {
    response.component1()
    // The subscription is added to the shared composite, so disposing that composite cancels a
    // pending session teardown and the navigation that follows it.
    compositeDisposable.add(ppcSession.destroySession()
        .subscribeOn(schedulerFacade.io())
        .observeOn(schedulerFacade.ui())
        .subscribe(router::openSplashPage))
  }
}
