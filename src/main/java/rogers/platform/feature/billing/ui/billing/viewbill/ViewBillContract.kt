/*
 * Defines the contract for the view-bill screen. The view renders lists of AdapterViewState and
 * fires analytics for each of the three tabs. The presenter reacts to tab selection and survey
 * requests, and the router opens Qualtrics surveys. The interactor supplies the survey eligibility
 * check, the payment history feature flag, balance details, installment plan status and a
 * localized payment date.
 */
package rogers.platform.feature.billing.ui.billing.viewbill

import com.prilano.platform.qualtrics.QualtricsFacade
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.ui.billing.billing.BillingContract
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.view.adapter.AdapterViewState

interface ViewBillContract {

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
        fun triggerCurrentBillTabAnalytics()
        fun triggerBillHistoryTabAnalytics()
        fun triggerPaymentHistoryTabAnalytics()
    }

    interface Router : BaseContract.Router {
        fun openQualtricsSurvey()
        fun onOpenSurveyRequested(eventName: QualtricsFacade.EventName)
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * The answer is asynchronous, so a caller has to subscribe before it can decide whether to
         * route to a survey.
         */
        fun shouldShowQualtricsSurvey(event: QualtricsFacade.EventName): Single<Boolean>
        fun isPaymentHistoryFeatureEnabled(): Single<Boolean>
        /**
         * The billing response and a String arrive together in one emission.
         */
        fun getBalanceDetails(): Single<Pair<AccountBillingDetailsResponse, String>>
        /**
         * This is an Observable rather than a Single, so the status can be emitted more than once.
         */
        fun getInstallmentPaybackPlanStatus(): Observable<BillingContract.InstallmentPaymentPlanStatus>
        /**
         * Unlike the other interactor methods, this one is synchronous. The input date may be
         * null, and the result may also be null.
         */
        fun getLocalizedPaymentDate(
            requiredPaymentDate: Date?,
            stringProvider: StringProvider,
            languageFacade: LanguageFacade): String?
    }

    interface Presenter : BaseContract.Presenter {
        fun onCurrentBillTabSelected()
        fun onBillHistoryTabSelected()
        fun onPaymentHistoryTabSelected()
        fun onRequestSurvey(eventName: QualtricsFacade.EventName)
        /**
         * The Router declares the same name and parameter, so the presenter can pass the event
         * straight through.
         */
        fun onOpenSurveyRequested(eventName: QualtricsFacade.EventName)
    }
}
