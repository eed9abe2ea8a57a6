/*
 * Takes a new-profile response and refreshes the provider's caches on the io scheduler. Then, on
 * the ui scheduler, it selects the response's account by number and routes to the main activity.
 * Both subscriptions go into the shared CompositeDisposable, so disposing it cancels whichever
 * step is still pending.
 */
package rogers.platform.view.ui.transaction

import io.reactivex.disposables.CompositeDisposable
import kotlin.Pair
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.newprofile.newprofile.NewProfileResponse
import rogers.platform.view.ui.transaction.providers.TransactionResult

/** Refreshes the caches, then selects the profile's account and returns to the main activity. */
internal class OnActionRequestedCallback(
  private val compositeDisposable: CompositeDisposable,
  private val provider: TransactionResult.Provider,
  private val schedulerFacade: SchedulerFacade,
  private val presenter: TransactionResultPresenter,
  private val router: TransactionResultContract.Router
) : Function1<Pair<NewProfileResponse, Throwable?>, Unit>  {

  /**
   * The Throwable half of the pair is never read, and account selection runs whether the refresh
   * succeeds or fails.
   */
  override fun invoke(pair: Pair<NewProfileResponse, Throwable?>) {
    compositeDisposable.add(
        provider.refreshCaches()
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe({ selectAccount(pair) }, { selectAccount(pair) })
    )
  }

  private fun selectAccount(pair: Pair<NewProfileResponse, Throwable?>) {
    // A null account number is sent as an empty string. Success routes with the "NA" code, and
    // failure routes with the presenter's code for the error.
    compositeDisposable.add(
        presenter.appSession.selectAccountByAccountNumber(
            pair.first.content.account.accountNumber ?: ""
        ).subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe(GoToMainActivityNaCallback(router, presenter), GoToMainActivityCallback(router, presenter))
    )
  }
}
