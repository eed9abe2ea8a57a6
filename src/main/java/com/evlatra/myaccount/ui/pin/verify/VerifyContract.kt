/*
 * Declares the parts of the pin verification screen, each extending a BaseContract role. The
 * Presenter takes back, resend and verify actions from the View. The Interactor runs account,
 * sign-in and pin work as Rx Completable or Single results. The Router finishes with navigation or
 * one of the error dialogs.
 */
package com.evlatra.myaccount.ui.pin.verify

import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.view.adapter.AdapterViewState

interface VerifyContract {

    interface View {

        fun clearPinInput()

        fun clearView()

        /**
         * Returns a Completable so the presenter can chain further work after the captcha web view
         * is ready.
         */
        fun setRecaptcha(
                captchaFacade: CaptchaFacade,
                schedulerFacade: SchedulerFacade,
                loadingHandler: LoadingHandler
        ): Completable

        fun setVerifyPinEnabled(enabled: Boolean)

        fun showViewStates(viewStates: List<AdapterViewState>)

    }

    interface Interactor : BaseContract.Interactor {

        fun clearPinData(): Completable

        fun fetchAccountData(): Completable

        fun getCurrentAccount(): Single<AccountData>

        fun isJanrainSignedIn(): Single<Boolean>

        fun resendPin(): Completable

        /**
         * Receives the raw pin text as typed. A failed Completable is how a rejected pin reaches
         * the presenter.
         */
        fun verifyPin(pin: String): Completable

    }

    interface Presenter : BaseContract.Presenter {

        fun onBackRequested()

        fun onResendPinRequested()

        /**
         * The pin is whatever the input view state holds when the verify button is pressed.
         */
        fun onVerifyPinRequested(pin: String)

    }

    interface Router : BaseContract.Router {

        fun closePage()

        fun goToMainScreen()

        fun goToSendPinScreen()

        fun openExpiredPinDialog()

        fun openInvalidPinDialog()

        fun openMaxSendPinDialog()

        fun openMaxVerifyPinDialog()

        fun openShowGenericErrorDialog()

    }

}
