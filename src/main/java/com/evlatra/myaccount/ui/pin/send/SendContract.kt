/*
 * Declares the four roles of the send-pin screen. The Presenter receives the View's user and
 * dialog actions, and the Interactor exposes the network work as Rx types. The Router holds every
 * navigation and dialog target, and the View renders a list of adapter view states and the captcha
 * set up for it.
 */
package com.evlatra.myaccount.ui.pin.send

import io.reactivex.Completable
import io.reactivex.Single

import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.view.adapter.AdapterViewState

interface SendContract {
    interface Presenter : BaseContract.Presenter {
        fun onSendCodeRequested(phoneNumber: String)
        fun onOpenFidoWebsiteRequested()
        fun onLoginRequested()
        fun onCancelRequested()
        fun onOpenRogersWebsiteRequested()
        fun onGoToRogersAppStoreRequested()
        fun onLoginSuccessful()
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Completes once the code is sent. A failure arrives as an error on the Completable, which
         * SendInteractor also uses when its dependencies are gone.
         */
        fun sendPin(phoneNumber: String): Completable
        fun getVisitorInfoForURL(url: String): Single<String>
    }

    interface Router : BaseContract.Router {
        fun openPrepaidCustomerDialog()
        fun openAccountTypeNotSupportedErrorDialog()
        fun openGenericErrorDialog()
        fun openLoginScreen()
        fun launchWebsite(url: String)
        fun openExceedNumberOfRetriesErrorDialog()
        fun goToRogersAppStore()
        fun goToMainScreen()
        fun openGoToRogersAppStoreDialog()
        fun goToVerifyPinScreen()
    }

    interface View {
        /**
         * In SendFragment this appends to what is already shown; clearView is what empties the
         * list.
         */
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
        fun setSendPinEnabled(enabled: Boolean)

        /**
         * Returns a Completable so the caller can chain on the end of the captcha setup.
         */
        fun setRecaptcha(captchaFacade: CaptchaFacade, schedulerFacade: SchedulerFacade, loadingHandler: LoadingHandler): Completable
    }
}
