package com.evlatra.myaccount.ui.main.ptp.ptp

import io.reactivex.Single

import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

/**
 * Promise to pay contract between view, interactor and presenter.
 *
 * Defines what can be done in each layer.
 */
interface PromiseToPayContract {
    /**
     * Interactor, which is responsible for communicating with the server/state binding app layer
     *
     * See base class for details.
     */
    @Suppress("HasPlatformType")
    interface Interactor : BaseContract.Interactor {
        /**
         * Emits an empty string when there is no billing session or the session stream fails, so
         * callers must treat "" as unknown.
         */
        fun getAccountNumber(): Single<String>
        /**
         * Emits an empty response when there is no cache or on any error except session expiry,
         * which is rethrown.
         */
        fun getAccountBillingDetails(): Single<AccountBillingDetailsResponse>
    }

    /**
     * Presenter, which is responsible for initiating requests with interactor and forwarding it to the view.
     *
     * See base class for details.
     */
    interface Presenter : BaseContract.Presenter {
        /**
         * Called when one installment selected
         */
        fun onOneInstallmentSelected()

        /**
         * Called when Two instalment selected
         */
        fun onTwoInstallmentSelected()
    }

    /**
     * Not derived from BaseContract, unlike the other two layers.
     */
    interface View {
        /**
         * Shows total amount
         * @param totalAmount the total amount to show
         */
        fun showTotalAmount(totalAmount: String)
    }
}
