/*
 * Decides how the phone screen starts from whether the device is eSIM compatible. Compatible
 * devices go straight to presenter initialization. Other devices first fetch eligibility on the io
 * scheduler and handle the result on the ui scheduler. The result writes two presenter flags, and
 * the screen only resets and reinitializes when the first flag is true.
 */
package rogers.platform.feature.usage.ui.phone

import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade

internal class EsimEligibilityHandler(
    private val presenter: PhonePresenter,
    private val compositeDisposable: CompositeDisposable,
    private val interactor: PhoneContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val view: PhoneContract.View
) : (Boolean) -> Unit {
    override fun invoke(isEsimCompatible: Boolean) {
        if (isEsimCompatible) presenter.onInitializeRequested()
        else {
            // Adding the subscription to the shared CompositeDisposable ties its lifetime to that
            // container.
            compositeDisposable.add(
                interactor.getEsimEligibility()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({ (hasVoicemail, subscribeFlag) ->
                        presenter.hasLoadedPhoneStates = hasVoicemail
                        // The pair's first value is stored as hasLoadedPhoneStates, which
                        // DeviceDetailsViewStatesMapper later reads as canInstallSim. The second
                        // value is stored as hasVoicemailPassword.
                        presenter.hasVoicemailPassword = subscribeFlag
                        if (presenter.hasLoadedPhoneStates) {
                            // The view is cleared and given an empty list before initialization is
                            // requested again.
                            view.clearView()
                            view.showViewStates(ArrayList())
                            presenter.onInitializeRequested()
                        }
                    }, {
                        // Eligibility is unknown; the current view and flags stay as they are.
                    })
            )
        }
    }
}
