/*
 * Contract for the top-up list screen. The interactor exposes one-shot RxJava `Single` results for
 * the top-ups, billing details, an SSO link and visitor info for a URL. The presenter handles
 * selection, the web buy flow and moving to confirmation. The router opens either a web page or
 * the confirmation page for a top-up code.
 */
package rogers.platform.feature.topup.ui.add.topups

import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.topup.api.topup.response.model.TopUp
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.view.adapter.AdapterViewState

interface TopUpsContract {

    interface Presenter : BaseContract.Presenter {

        fun onOpenPPCWebBuyFlow()

        fun navigateToConfirmationPage(code: String)

        /**
         * Selection arrives as an `Int` id, while confirmation takes a `String` code.
         */
        fun onTopUpSelected(id: Int)
    }

    interface Interactor : BaseContract.Interactor {
        fun getTopUps(): Single<List<TopUp>>

        fun getBillingContent(): Single<AccountBillingDetailsResponse>

        fun getSsoLink(targetUrl: String): Single<String>

        fun getVisitorInfoForURL(targetUrl: String): Single<String>
    }

    interface Router : BaseContract.Router {
        fun openWebPage(url: String)

        fun goToConfirmPage(topUpCode: String)
    }

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)
    }
}
