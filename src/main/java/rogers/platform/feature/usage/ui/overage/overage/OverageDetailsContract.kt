/*
 * Declares the parts of the overage details screen. The view clears and shows adapter view states.
 * The interactor exposes plan details and the usage payload. The router opens the error, add-data
 * and WCOC dialogs.
 */
package rogers.platform.feature.usage.ui.overage.overage

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.view.adapter.AdapterViewState

interface OverageDetailsContract {
    interface View {
        fun clearView()
        fun showViewStates(viewStates: List<AdapterViewState>)
    }

    /**
     * A delegate supplies extra view states, as observables, to place before and after the default
     * ones.
     */
    interface PresenterDelegate {
        fun beforeDefaultViewStates(): Observable<List<AdapterViewState>>
        fun afterDefaultViewStates(): Observable<List<AdapterViewState>>
    }

    interface Presenter : BaseContract.Presenter {
        fun onAddDataRequested()
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Each is a Single, so it delivers one value or an error.
         */
        val planDetails: Single<PlanDetails>
        val usagePayload: Single<UsagePayload>
    }

    interface Router : BaseContract.Router {
        fun openErrorDialog(title: String, message: String)
        fun openAddDataUnavailableDialog()
        fun openWcocDialog()
        /**
         * Unlike the other dialogs, this one returns a Completable, so the caller can react when
         * it completes.
         */
        fun openAddDataDialog(): Completable
    }
}
