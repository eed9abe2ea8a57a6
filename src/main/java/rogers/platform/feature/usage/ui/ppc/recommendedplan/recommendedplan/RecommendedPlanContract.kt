/*
 * Declares the four roles of the recommended plan screen: a view that only shows or clears adapter
 * view states, a presenter that also handles dialog confirmations, a router for arguments, dialogs
 * and leaving the screen, and an interactor whose plan data arrives as single-value RxJava
 * streams.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan

import io.reactivex.Single

import kotlin.Pair

import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans
import rogers.platform.view.adapter.AdapterViewState

interface RecommendedPlanContract {
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()
    }

    interface Presenter : BaseContract.Presenter {
        fun onErrorConfirmed()

        fun onSessionExpiredConfirmed()
    }

    interface Router : BaseContract.Router {
        /**
         * Returns the compare-plan flag first and the selected ctn second, and either can be null
         * when the fragment has no arguments.
         */
        fun getBothArguments(): Pair<Boolean?, String?>

        fun openErrorDialog(title: String?, message: String, action: String)

        fun openSplashPage()

        fun exit()
    }

    interface Interactor : BaseContract.Interactor {
        fun getSelectedPlanDetails(): Single<MultilineRecommendedPlans>

        fun getPlanUpgradeSummary(): Single<PlanUpgradeSummary>

    }
}
