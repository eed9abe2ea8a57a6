/*
 * Defines the contract for the multiline plan comparison screen as four cooperating roles. The
 * Interactor supplies cached and remote data through RxJava Single and Completable results, plus
 * helpers that format amounts and data sizes. The Presenter receives user and dialog events,
 * builds adapter view states for the View to render, and asks the Router to navigate. Selected
 * lines travel as lists of string triples, read from the Router and handed back to it when
 * switching plans.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState

interface MultilineComparePlansContract {
    interface Interactor : BaseContract.Interactor {
        /**
         * Emits no value, only completion or an error, so callers can chain the data loads after
         * it.
         */
        fun refreshCaches(): Completable
        fun getMultilineRecommendedPlans(): Single<MultilineRecommendedPlans>
        fun getMultilinePpcEligibility(): Single<MultilinePpcEligibility>
        /**
         * The outer Single yields a list whose triples hold unsubscribed Singles, so each
         * subscription, plan details and device details request runs only when the caller
         * subscribes to it.
         */
        fun getSubscriptionsAndPlanDetails():
                Single<List<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>>>
        fun getCurrentTopUps(): Single<TopUpLists>
        /**
         * Returns styled text built through the supplied SpannableFacade rather than a plain
         * string.
         */
        fun getPlanMonthlyAmount(
                planCost: String,
                perMonth: String,
                fontStyle: Int,
                fontSize: Int,
                spannableFacade: SpannableFacade
        ): CharSequence

        fun getKbAsLocalizedDataSizeAndScale(amount: Number, languageFacade: LanguageFacade): Pair<String, Int>
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * Accepts null, but the Router's switch-plan method needs a non-null list, so
         * implementations must handle null before navigating.
         */
        fun onMultilineSwitchPlanNowRequested(selectedCtnList: ArrayList<Triple<String, String, String>>?)
        fun onUpdate(contentIdentifierKey: CharSequence?, isSelected: Boolean)
        fun setAppSource(appSource: String)
        fun onErrorConfirmed()
        fun onLoginConfirmedRequested()
        fun onBackRequested()
        fun onCtnNotListedErrorConfirmed()
        fun onSessionExpiredConfirmed()
        fun onNotAccountHolderErrorConfirmed()
        fun onLoginCtnNotListedError()
        fun onLoginSuccessful()
        fun openCurrentPlanDetailsPage(selectedCtn: CharSequence)
        fun openRecommendedPlanDetailsPage(selectedCtn: CharSequence)
    }

    /**
     * Unlike the other three roles, View does not extend a BaseContract interface.
     */
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
        /**
         * Sits beside showViewStates and clearView, letting the Presenter refresh the rendered
         * list without a full reload.
         */
        fun updateViewStates(viewStates: List<AdapterViewState>)
        fun switchPlansButtonState(buttonState: ButtonViewState)
    }

    interface Router : BaseContract.Router {
        fun exit()
        /**
         * Returns the same triple list type that goToMultilineSwitchPlanNowPage takes.
         */
        fun getSelectedPlansCtnDetails(): ArrayList<Triple<String, String, String>>
        fun goToRecommendedPlanDetailsPage(isNavigateFromMultilineFlag: Boolean, selectedCtn: CharSequence)
        fun goToMultilineSwitchPlanNowPage(selectedCtnList: ArrayList<Triple<String, String, String>>)
        /**
         * Only the title may be null; the message and action text are always required.
         */
        fun openErrorDialog(title: String?, message: String, action: String)
        fun goToLoginPage()
        fun openAbandonSurveyPage(ppcOrderResult: PpcOrderResult)
        fun goToCurrentPlanDetailsPage(isNavigateFromMultilineFlag: Boolean, selectedCtn: CharSequence)
        fun openSplashPage()
        fun showLoginRequiredDialog()
        fun showCtnNotListedErrorDialog()
    }
}
