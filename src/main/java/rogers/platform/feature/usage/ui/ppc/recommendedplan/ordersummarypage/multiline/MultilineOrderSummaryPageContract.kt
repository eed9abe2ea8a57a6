/*
 * Declares the contract for the multiline order summary screen, splitting it into View, Presenter,
 * Interactor and Router roles on top of BaseContract. The View renders adapter view states,
 * controls the continue button and reports the selected line aliases. The Presenter receives
 * user-triggered requests with no return values. The Interactor exposes the data and
 * order-submission operations, nearly all as RxJava Singles that emit one value or one error. The
 * Router owns navigation to the confirmation, error, survey, recommended plan, terms and splash
 * pages, and also reads the selected lines from the screen's arguments.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import io.reactivex.Single
import kotlin.Pair
import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.response.model.SubmitMultilineOrderResponse
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState

interface MultilineOrderSummaryPageContract {

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
        fun continueButtonState(buttonState: ButtonViewState)
        fun enableContinueButton(enabled: Boolean)
        fun getTheSelectedCtnAlias(): ArrayList<String>
    }

    interface Presenter : BaseContract.Presenter {

        fun confirmationPageRequested()
        fun onBackRequested()
        fun onSessionExpiredConfirmed()
        fun onErrorConfirmed()
        fun recommendedPlanPageRequested(contentIdentifierKey: CharSequence)
    }

    /**
     * Every member except getKbAsLocalizedDataSizeAndScale returns a Single, so nothing runs until
     * a caller subscribes, and a failure reaches the subscriber as an error rather than as a
     * thrown exception.
     */
    interface Interactor : BaseContract.Interactor {

        fun getMultilineAutoPayEligibility(): Single<Boolean>

        fun getAccountBillingDetails(): Single<AccountBillingDetailsResponse>

        fun getMultilineRecommendedPlans(): Single<MultilineRecommendedPlans>

        fun getContactUsUrl(): Single<String>

        fun getContactBillingAddress(): Single<String>

        fun getContactEmail(): Single<String>

        fun getSubscriptionDetails(): Single<SubscriptionEntity>

        fun getSubscriptionsAndPlanDetails(): Single<List<Pair<String, DeviceDetailsResponse>>>

        /**
         * customerPhoneNumbers is nullable, so implementations must handle a null list as well as
         * an empty one.
         */
        fun submitMultilineOrder(
            customerPhoneNumbers: ArrayList<String>?,
            useEmailAddress: Boolean,
            isForcedMigration: Boolean,
            customerBan: String
        ): Single<SubmitMultilineOrderResponse>

        /**
         * Unlike the other interactor members, this is synchronous and returns a plain Pair, so
         * callers get the String and Int directly without subscribing.
         */
        fun getKbAsLocalizedDataSizeAndScale(
            amount: Number,
            languageFacade: LanguageFacade
        ): Pair<String, Int>

        fun getMultilinePpcEligibility(): Single<MultilinePpcEligibility>
    }

    interface Router : BaseContract.Router {
        /**
         * ppcOrderResult defaults to a fresh PpcOrderResult, and email and billingAddress default
         * to empty strings. contactUsUrl has no default and follows the defaulted parameters, so a
         * caller that omits any of them must pass contactUsUrl by name.
         */
        fun openConfirmationPage(
            ppcOrderResult: PpcOrderResult = PpcOrderResult(),
            email: String = "",
            billingAddress: String = "",
            contactUsUrl: String
        )

        fun openErrorDialog(title: String, message: String, action: String)

        fun exit()

        fun openTermsOfServicePage()

        fun openAbandonSurveyPage(ppcOrderResult: PpcOrderResult)

        /**
         * Takes the same CharSequence key type as Presenter.recommendedPlanPageRequested, along
         * with a flag telling the target page whether it was opened from the multiline flow.
         */
        fun openRecommendedPlanPage(
            isNavigatingFromMultiline: Boolean,
            contentIdentifierKey: CharSequence
        )

        fun openSplashPage()

        /**
         * Returns a mutable ArrayList of string triples. The meaning of each element is not
         * defined by this contract.
         */
        fun getSelectedCtnFromArguments(): ArrayList<Triple<String, String, String>>
    }
}
