/*
 * Declares the roles of the terms screen and a parcelable wrapper around a possibly null URL. The
 * fragment reads this wrapper back out of a dialog result.
 */
package com.evlatra.myaccount.ui.main.more.terms

import android.annotation.SuppressLint
import android.os.Parcelable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface TermsAndConditionsContract {

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * The URL is nullable here, while both router methods need a non-null one.
         */
        fun onOpenTermsAndConditionsWebPageRequested(url: String?)
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Emits one string computed for the given URL, or an error.
         */
        fun getVisitorInfoForURL(url: String): Single<String>
    }

    interface Router : BaseContract.Router {
        fun openTermsAndConditionsWebPage(url: String)
        fun openGoToFidoWebTermsAndConditionsDialog(url: String)
    }

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class TermsAndConditionsUrl(val url: String?) : Parcelable
}
