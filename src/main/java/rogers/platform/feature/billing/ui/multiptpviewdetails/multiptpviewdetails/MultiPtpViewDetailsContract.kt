/*
 * Declares the view-details screen's roles. The interactor fetches promise-to-pay details as a
 * Single, and the presenter handles the return-to-billing action. The router and the presenter
 * delegate lead to billing, and the view shows or clears adapter view states.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import rogers.platform.view.adapter.AdapterViewState

interface MultiPtpViewDetailsContract {

    interface Interactor: BaseContract.Interactor {

        fun getPromiseToPayDetails(): Single<PromiseToPayDetailsResponse>
    }

    interface Presenter: BaseContract.Presenter {
        fun onReturnToBilling()
    }

    interface PresenterDelegate {
        fun getBillingPage(activity: AppCompatActivity)
    }

    interface Router: BaseContract.Router {
        fun goToBilling()
    }

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()
    }
}
