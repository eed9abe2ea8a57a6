/*
 * Chooses the first page of the pin screen. On initialize it reads the logout flag, clears stored
 * pin data if the flag is set, then loads the pin data. It opens the verify page when a token
 * exists and the send page otherwise. The subscription is held in a CompositeDisposable, which
 * cleanup clears before it releases the interactor and router.
 */
package com.evlatra.myaccount.ui.pin

import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade
import unnamed.PinView
import unnamed.ViperPresenter
import javax.inject.Inject

internal class PinPresenter @Inject constructor(private val view: PinView, interactor: PinContract.Interactor, router: PinContract.Router, schedulerFacade: SchedulerFacade) : ViperPresenter {

        private var interactor: PinContract.Interactor? = interactor
        private var router: PinContract.Router? = router

        private var schedulerFacade: SchedulerFacade? = schedulerFacade

        private val disposables = CompositeDisposable()

        override fun onCleanUpRequested() {
                // Disposing the pending chain first keeps its callbacks from reaching the router
                // after cleanup.
                disposables.clear()
                interactor?.cleanUp()
                router?.cleanUp()

                interactor = null
                router = null

                schedulerFacade = null
        }

        override fun onInitializeRequested() {
                // These are null after cleanup, so a late initialize call returns without doing
                // anything.
                val interactor = this.interactor ?: return
                val schedulerFacade = this.schedulerFacade ?: return

                // The flag is subscribed on io, and everything after it, including the flatMap and
                // the callbacks, continues on ui.
                val checkLogout = interactor.getCheckLogout()
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())

                // a logout request clears the stored pin data before reading it again
                val pinData = checkLogout.flatMap { if (it) interactor.getClearPinData().andThen(interactor.getPinData()) else interactor.getPinData() }

                disposables.add(pinData.subscribe({
                // A null or empty token, like any error in the chain, sends the user to the send
                // page.
                if(it.verifyPinToken.isNullOrEmpty()) router?.goToSendPinPage()
                else router?.goToVerifyPage()
                    }, { router?.goToSendPinPage() } ))
        }
}
