/*
 * Declares the VIPER contract for the plan details fragment. The view renders adapter view states,
 * and the presenter reacts to manage-data requests and to session-expiry and error confirmations.
 * The router opens pages and dialogs, and the interactor exposes its data as RxJava Singles.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails

import io.reactivex.Single

import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.view.adapter.AdapterViewState

interface PlanDetailsContract {

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()
    }

    interface Presenter : BaseContract.Presenter {

        fun onManageDataRequested()

        fun onSessionExpiredConfirmed()

        fun onErrorConfirmed()
    }

    interface Router : BaseContract.Router {

        fun openManageDataTopUpPage()

        fun openErrorDialog(title: String?, message: String, action: String)

        fun getBothArguments(): Pair<Boolean?, String?>

        fun openSplashPage()

        fun exit()
    }

    interface Interactor : BaseContract.Interactor {

        fun isPrimaryCtn(): Single<Boolean>

        fun getPlanDetails(): Single<PlanDetails>

        fun getCurrentTopUps(): Single<TopUpLists>

        /**
         * Each list element pairs a subscription with its plan details and device details, held as
         * separate Singles that the caller subscribes to itself.
         */
        fun getSubscriptionsAndPlanDetails(): Single<List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>>

        /**
         * Returns a display string together with an Int scale for a kilobyte amount.
         */
        fun getKbAsLocalizedDataSizeAndScale(amount: Number, languageFacade: LanguageFacade): Pair<String, Int>

    }
}
