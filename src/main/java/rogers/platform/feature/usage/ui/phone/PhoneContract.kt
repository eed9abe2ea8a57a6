/*
 * Defines the phone tab as five nested interfaces. The view renders or clears lists of adapter
 * view states, and the interactor's data lookups return RxJava Single values while session removal
 * returns a Completable. The presenter takes user requests, the delegate supplies device view
 * states and eligibility flags, and the router opens pages and dialogs. PhoneFragment implements
 * View and forwards its button and event-bus callbacks to Presenter.
 */
package rogers.platform.feature.usage.ui.phone

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.esim.domain.model.request.SendOtpRequest
import rogers.platform.feature.esim.domain.model.response.Content
import rogers.platform.feature.usage.api.cache.AccountEntity
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.base.dashboard.response.CurrentSubsidyResponse
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.view.adapter.AdapterViewState

interface PhoneContract {
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
    }

    interface Interactor : BaseContract.Interactor {
        fun getPlanDetails(): Single<PlanDetails>
        fun getDeviceDetails(): Single<DeviceDetailsResponse>
        fun getLegacySubsidy(): Single<CurrentSubsidyResponse>
        fun getVisitorInfoForURL(url: String): Single<String>
        fun isCtnAuth(): Single<Boolean>
        fun removeSession(): Completable
        fun getSsoLink(targetUrl: String): Single<String>
        fun getSendOtpResponse(request: SendOtpRequest): Single<Content>
        fun getEsimEligibility(): Single<Pair<Boolean, Boolean>>
        fun getAccountAndSubscriptionDetails(): Single<Pair<SubscriptionEntity, AccountEntity>>
    }

    interface Presenter : BaseContract.Presenter {
        fun openGoToUpgradePhonePage()
        fun openUpdateVoiceMailPasswordPageRequested()
        fun openFinancingDetailsPageRequested()
        fun openFidoWebUpgradePhonePageRequested()
        fun onSessionExpiredConfirmed()
        /**
         * installFlow defaults to false; PhoneFragment passes true for the install SIM button and
         * uses the default for the transfer SIM button.
         */
        fun manageSim(installFlow: Boolean = false)
        fun clearDisposables()
        fun checkEsimEligibilty()
    }

    interface PresenterDelegate {
        /**
         * The return is nullable, so callers must handle a missing splash intent.
         */
        fun getSplashIntent(): Intent?
        fun showUpFrontEdgeDialog(message: String)
        fun showZeroDeviceBalance(): Boolean
        fun showUpgradeMyDevice(): Boolean
        fun addDeviceViewStates(): Single<List<AdapterViewState>>
        fun isEligibleAccountForManageSim(): Boolean
    }

    interface Router : BaseContract.Router {
        fun openUpgradePhoneWebPage(url: String)
        fun openUpdateVoiceMailPasswordPage()
        fun openFinancingDetailsPage()
        /**
         * Only transactionId has a default, so callers may omit it but must supply the other three
         * arguments.
         */
        fun openManageSimPage(
            installFlow: Boolean,
            transactionId: String = "",
            exceeded: Boolean,
            isGenericSim: Boolean
        )

        fun openGenericErrorDialog()
        fun openSessionExpiredErrorDialog()
        fun goToSplashPage()
    }
}
