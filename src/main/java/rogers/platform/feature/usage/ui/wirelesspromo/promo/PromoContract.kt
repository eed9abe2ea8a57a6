/*
 * Declares the contracts of the promo screen. The view shows or clears adapter view states, the
 * router opens web pages, the interactor turns a target URL into an SSO link, and the presenter
 * opens links by string resource.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo

import androidx.annotation.StringRes
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface PromoContract {
    interface View {
        fun clearView()
        fun showViewStates(viewStates: List<AdapterViewState>)
    }

    interface Router : BaseContract.Router {
        fun openWebPage(url: String)
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Emits the link asynchronously as a Single rather than returning it directly.
         */
        fun getSsoLink(targetUrl: String): Single<String>
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * Takes a string resource id, not the URL text itself.
         */
        fun openLink(@StringRes url: Int)
        fun clearDisposables()
    }
}
