/*
 * Declares the four roles of the accessories screen: view, interactor, router and presenter, with
 * the last three extending their BaseContract counterparts. The interactor supplies the details
 * response, styled monthly amounts and session and cache actions. The view clears itself or shows
 * a list of adapter view states, and the router opens agreement details, the session-expired
 * dialog or the splash page.
 */
package rogers.platform.feature.usage.ui.accessories.accessories

import com.prilano.platform.nonsim.api.accessories.response.AccessoriesDetailsResponse

import io.reactivex.Completable
import io.reactivex.Observable

import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.view.adapter.AdapterViewState

interface AccessoriesContract {
    interface View {
        fun clearView()

        fun showViewStates(viewStates: List<AdapterViewState>)
    }

    interface Interactor : BaseContract.Interactor {
        fun getAccessoriesResponse(): Observable<AccessoriesDetailsResponse>
        /**
         * Returns a CharSequence built from amount and the perMonth label, with fontStyle and
         * fontSize as plain Ints and spannableFacade doing the styling.
         */
        fun getMonthlyAmount(amount: String, perMonth: String, fontStyle: Int, fontSize: Int, spannableFacade: SpannableFacade): CharSequence
        fun removeSession(): Completable
        fun refreshCache(): Completable
    }

    interface Router : BaseContract.Router {
        fun goToAccessoriesDetails(agreementNumber: String)
        fun openSessionExpiredDialog()
        fun openSplashPage()
    }

    interface Presenter : BaseContract.Presenter {
        fun onRefreshRequested()
        fun onDetailsRequested(agreementNumber: String)
        fun onSessionExpiredRequested()
    }
}
