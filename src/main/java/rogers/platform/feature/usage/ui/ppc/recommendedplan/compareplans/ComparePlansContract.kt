/*
 * Declares the four VIPER roles for the compare-plans screen: the View renders a list of adapter
 * view states plus a separate switch-plans button, the Presenter receives user and dialog events,
 * the Interactor supplies reactive plan, upgrade-summary and top-up data along with formatting
 * helpers, and the Router performs navigation and shows dialogs. The Presenter sits between them,
 * pulling data from the Interactor, pushing states to the View and asking the Router to navigate.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans

import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState

interface ComparePlansContract {

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()
        fun switchPlansButtonState(buttonState: ButtonViewState)
    }

    interface Presenter : BaseContract.Presenter {

        /**
         * The fragment calls this before onInitializeRequested, passing an empty string when no
         * "appSource" argument was supplied.
         */
        fun setAppSource(appSource: String)

        fun onSwitchPlanNowRequested()

        fun onBackRequested()

        fun onLoginConfirmedRequested()

        fun onNotAccountHolderErrorConfirmed()

        fun onCtnNotListedErrorConfirmed()

        fun onSessionExpiredConfirmed()

        fun onErrorConfirmed()

        fun openCurrentPlanDetailsPage(selectedCtn: CharSequence)

        fun openRecommendedPlanDetailsPage(selectedCtn: CharSequence)

        fun onLoginSuccessful()

        fun onLoginCtnNotListedError()
    }

    interface Interactor : BaseContract.Interactor {

        fun refreshCaches(): Completable

        fun getCurrentTopUps(): Single<TopUpLists>

        /**
         * Returns a localized size string paired with an Int scale for the given amount in KB.
         */
        fun getKbAsLocalizedDataSizeAndScale(
            amount: Number,
            languageFacade: LanguageFacade
        ): Pair<String, Int>

        /**
         * Combines cost and per-month label into one styled CharSequence using the given font
         * style and size.
         */
        fun getPlanMonthlyAmount(
            planCost: String,
            perMonth: String,
            fontStyle: Int,
            fontSize: Int,
            spannableFacade: SpannableFacade
        ): CharSequence

        fun getPlanUpgradeSummary(): Single<PlanUpgradeSummary>

        fun getPlanDetails(): Single<PlanDetails>

    }

    interface Router : BaseContract.Router {

        fun goToSwitchPlanNowPage()

        fun openSplashPage()

        fun showNotAccountHolderErrorDialog()

        fun showLoginRequiredDialog()

        fun showCtnNotListedErrorDialog()

        /**
         * Title may be null, while message and action text are always required.
         */
        fun openErrorDialog(title: String?, message: String, action: String)

        fun goToRecommendedPlanDetailsPage(
            isNavigateFromMultilineFlag: Boolean,
            selectedCtn: CharSequence
        )

        fun goToCurrentPlanDetailsPage(isNavigateFromMultilineFlag: Boolean, selectedCtn: CharSequence)

        fun goToLoginPage()

        fun goToEasLoginPage()

        fun exit()

        /**
         * Takes the order result so the survey page knows how the flow ended.
         */
        fun openAbandonSurveyPage(ppcOrderResult: PpcOrderResult)
    }

}
