/*
 * Declares the four roles of the order summary screen. The View receives adapter view states and
 * continue-button changes, and the Presenter reacts to user and dialog events. The Interactor
 * supplies account, device, billing and plan-upgrade data as RxJava Singles and submits the order
 * as a Completable. The Router opens the follow-up screens and dialogs.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Pair

import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState

interface OrderSummaryPageContract {

    interface View {

        fun continueButtonState(buttonState: ButtonViewState)

        fun enableContinueButton(isEnabled: Boolean)

        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()
    }

    interface Router : BaseContract.Router {

        fun exit()

        fun openErrorDialog(title: String, message: String, button: String)

        fun openTermsOfServicePage()

        fun openAbandonSurveyPage(ppcOrderResult: PpcOrderResult)

        /**
         * contactUsUrl has no default and comes after the defaulted parameters, so a caller that
         * omits any earlier one must pass it by name. For example,
         * openConfirmationPage(contactUsUrl = url) gets a new PpcOrderResult() and empty email and
         * billing address. Implementations cannot redeclare these defaults.
         */
        fun openConfirmationPage(
            ppcOrderResult: PpcOrderResult = PpcOrderResult(),
            email: String = "",
            billingAddress: String = "",
            contactUsUrl: String
        )

        fun openSplashPage()

        fun openRecommendedPlanPage()
    }

    interface Interactor : BaseContract.Interactor {

        fun getContactUsUrl(): Single<String>

        fun getAutoPayEligibility(): Single<Boolean>

        fun getSubscriptionDetails(): Single<SubscriptionEntity>

        fun getContactEmail(): Single<String>

        fun getDeviceDetails(): Single<DeviceDetailsResponse>

        fun getAccountBillingDetails(): Single<AccountBillingDetailsResponse>

        fun getContactBillingAddress(): Single<String>

        fun getPlanUpgradeSummary(): Single<PlanUpgradeSummary>

        /**
         * Unlike the other calls in this interface, this one is synchronous. It returns a String
         * paired with an Int for the given kilobyte amount and language.
         */
        fun getKbAsLocalizedDataSizeAndScale(kb: Number, language: LanguageFacade): Pair<String, Int>

        /**
         * Signals only completion or error and carries no value back.
         */
        fun submitOrder(useEmailAddress: Boolean): Completable
    }

    interface Presenter : BaseContract.Presenter {

        fun onErrorConfirmed()

        fun onSessionExpiredConfirmed()

        fun confirmationPageRequested()

        fun onBackRequested()

        fun recommendedPlanPageRequested()
    }
}
