/*
 * Defines the VIPER-style roles for one screen: the interactor fetches data through RxJava
 * streams, the presenter takes user actions, the router opens dialogs and pages, and the view
 * shows or clears adapter view states.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails

import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.view.adapter.AdapterViewState

interface FinancingDetailsContract {

  interface Interactor : BaseContract.Interactor {

    fun getDeviceDetails(): Single<DeviceDetailsResponse>

    /**
     * Unit here is the imported plan model type, not Kotlin's Unit, so the first pair value may
     * carry data.
     */
    fun checkHasAddonsSocCode(): Observable<Pair<Unit?, Boolean>>

  }

  interface Presenter : BaseContract.Presenter {

    fun openPlanDetailsRequested()

    fun openSupport()
  }

  interface Router : BaseContract.Router {

    fun openGenericErrorDialog()

    fun openSessionExpiredErrorDialog()

    fun openSupportPage()

    fun openPlanDetailsPage()
  }

  interface View {

    // region interface
    fun showViewStates(viewStates: List<AdapterViewState>)
    fun clearView()
    // endregion
  }
}
