/*
 * Runs one of several side effects when an Rx Action fires, chosen by caseId, with target and
 * payload cast to whatever types that branch expects. Cases 0 to 14 are listed explicitly, and any
 * other caseId falls to the transaction-result router branch. Nothing is checked before the casts,
 * so a caseId paired with the wrong target or payload throws ClassCastException inside run.
 * Several branches write shared state: presenters, interactors, Rx subjects, the event bus and the
 * global ApiConfig fields.
 */
package unnamed

import androidx.databinding.Observable
import com.evlatra.myaccount.ui.login.login.LoginContract
import com.evlatra.myaccount.ui.login.login.LoginPresenter
import com.evlatra.myaccount.ui.pin.send.SendPresenter
import com.evlatra.myaccount.ui.pin.verify.VerifyPresenter
import io.reactivex.functions.Action
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsInteractor
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditInteractor
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultContract
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultPresenter
import rogers.platform.feature.inbox.helper.InboxProvider
import rogers.platform.feature.topup.ui.manage.manage.ManageDataContract
import rogers.platform.feature.topup.ui.manage.manage.ManageDataPresenter
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansContract
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilineComparePlansContract
import rogers.platform.feature.w.analytics.events.WOptInquiryComplete
import rogers.platform.feature.w.injection.WFeatureFacade
import rogers.platform.sdk.braze.InboxCampaignWrapper
import rogers.platform.service.api.eas.EasFacade
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionData
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.UserFacade
import rogers.platform.service.data.model.Session
import rogers.platform.service.data.model.User
import rogers.platform.service.extensions.getAppNameV2
import rogers.platform.view.binding.removeOnPropertyChangedCallback
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultPresenter

// Shared Action body; [caseId] selects which captured pair of values is used.
class DispatchingAction(private val caseId: Int, private val target: Any?, private val payload: Any?) : Action {
    override fun run() {
        // Negative ids and ids above 14 take the else branch.
        when (caseId) {
            // accountsListResponse is called on the interactor first, and its result becomes the
            // first argument to onEasLoginComplete, followed by three fixed strings.
            0 -> (target as LoginPresenter).onEasLoginComplete(
                (payload as LoginContract.Interactor).accountsListResponse("DEMO_TOKEN", "DEMO_TOKEN", "DEMO_TOKEN"),
                "DEMO_TOKEN", "DEMO_TOKEN", "DEMO_TOKEN"
            )
            // The payload string is passed through unchanged as the send-code request argument.
            1 -> (target as SendPresenter).onSendCodeRequested(payload as String)
            2 -> (target as VerifyPresenter).onVerifyPinRequested(payload as String)
            // Assigns the captured card to the interactor, replacing any card it already held.
            3 -> (target as PaymentDetailsInteractor).card = payload as Card
            4 -> (target as PreauthCreditInteractor).card = payload as Card
            // Both arguments come from the same presenter cast from payload: the header-text flag
            // and the checkbox state at the moment run executes.
            5 -> (target as ViewDetailsTransactionResultContract.Router).action(
                (payload as ViewDetailsTransactionResultPresenter).hasHeaderText,
                (payload as ViewDetailsTransactionResultPresenter).checkBoxChecked
            )
            // Emitting on selectionSubject hands the selected campaign to every current subscriber
            // of the inbox provider.
            6 -> (target as InboxProvider).selectionSubject.onNext(payload as InboxCampaignWrapper)
            // router is nullable, so when it is null this case does nothing.
            7 -> (target as ManageDataPresenter).router?.goToCancelConfirmationPage((payload as ManageDataContract.TopUpState))
            // The usage navigation event is posted before the router exits, so it goes out even
            // though the screen then closes.
            8 -> {
                (target as EventBusFacade).postEvent(Event("ACTION_GO_TO_USAGE"))
                (payload as ComparePlansContract.Router).exit()
            }
            9 -> {
                (target as EventBusFacade).postEvent(Event("ACTION_GO_TO_USAGE"))
                (payload as MultilineComparePlansContract.Router).exit()
            }
            10 -> {
                val featureFacade = target as WFeatureFacade
                val resultEvent = payload as AlertDialogFragment.AlertDialogEvent
                // The comparison ignores case, so an action of "OPTINACTION" tags the ON event,
                // and any other action, including null, tags OFF.
                featureFacade.analytics.tagEvent(WOptInquiryComplete(if ("optInAction".equals(resultEvent.result.action, true))
                    "actv-myaccountapp-w-overage-prevention-ON"
                else
                    "actv-myaccountapp-w-overage-prevention-OFF"))
                // Starts a forced profile refresh; the returned subscription is not kept and no
                // result or error handler is attached.
                featureFacade.profileCache.refresh(true, true).subscribe()
            }
            11 -> EasFacade.encryptSession(target as SessionData, payload as EasFacade)
            12 -> {
                val sessionFacade = target as SessionFacade
                val session = payload as Session
                // The new session is emitted first, and the subject's current value is then read
                // back, so the ApiConfig updates below copy from the value the subject now holds.
                sessionFacade.sessionDataSubject.onNext(BrandSessionData(sessionFacade.brandData, SessionFacade.asSessionData(session)))
                val value = sessionFacade.sessionDataSubject.value
                ApiConfig.let {
                    // Each ApiConfig field falls back to an empty string when the value, its
                    // session or brand data, or the field itself is null.
                    it.authN = value?.sessionData?.authToken ?: ""
                    it.authZ = value?.sessionData?.authorizationToken ?: ""
                    it.loggedIn = value?.sessionData?.loggedIn ?: ""
                    it.realm = value?.brandData?.brand ?: ""
                    // The app name comes from running getAppNameV2 on the brand data, not from a
                    // stored field.
                    it.appName = value?.brandData?.run {
                        getAppNameV2()
                    } ?: ""
                    it.clientId = value?.brandData?.clientId ?: ""
                    it.tokenSet = value?.sessionData?.tokenSet ?: ""
                    it.xAppId = value?.brandData?.appId ?: ""
                }
            }
            // The User is converted to user data before it is emitted, so subscribers never
            // receive the raw model.
            13 -> (target as UserFacade).userDataSubject.onNext(UserFacade.asUserData(payload as User))
            // Detaches the captured callback from the observable so that later property changes no
            // longer reach it.
            14 -> removeOnPropertyChangedCallback(target as Observable, payload as Observable.OnPropertyChangedCallback)
            else -> TransactionResultPresenter.runActionRouterAction(target as TransactionResultContract.Router, payload as TransactionResultPresenter)
        }
    }
}
