/*
 * Turns the plan screen's navigation requests into activity launches, alert dialogs, event-bus
 * messages and custom-tab openings. Each method first checks that the collaborators it needs are
 * still non-null and otherwise does nothing, so any call after cleanUp is silently dropped.
 * Launches that expect a result use fixed request codes (4015, 4016, 13) or the login reason's
 * code, and whether the fragment or the activity starts them decides which one receives the
 * result. Dialogs are shown on the fragment's fragmentManager, each carrying an action string in
 * its DialogConfig.
 */
package rogers.platform.feature.usage.ui.plan

import android.app.Activity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.addon.ui.screens.manage_addon.ManageAddonActivity
import rogers.platform.feature.shop.models.response.AddOnDetail
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.TelephoneNumberChangeActivity
import rogers.platform.feature.usage.ui.plan.temporarysuspension.TemporarySuspensionActivity
import rogers.platform.feature.usage.ui.plandetails.PlanDetailsActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcSurveyActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.extensions.showLeavingAppDialog
import unnamed.UtilityHelpers

/**
 * All collaborators are injected; every one except presenterDelegate is a var so cleanUp can null
 * it, which is why each method re-checks them and uses !! afterwards.
 */
class PlanRouter @Inject constructor(
    private val presenterDelegate: PlanContract.PresenterDelegate?,
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var ppcSession: PpcSession?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?,
    private var eventBus: EventBusFacade?,
    private var deeplinkHandler: DeeplinkHandler?,
    private var customChromeTabFacade: CustomChromeTabFacade?,
    private var languageFacade: LanguageFacade?
) : PlanContract.Router {

    /**
     * presenterDelegate is a val and is not cleared here, but every method that reads it also
     * requires fragment, so those methods become no-ops after this call as well.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        ppcSession = null
        stringProvider = null
        themeProvider = null
        eventBus = null
        deeplinkHandler = null
        customChromeTabFacade = null
        languageFacade = null
    }

    /**
     * The intent is built with the activity as context but started from the fragment, so the
     * result returns to the fragment with request code 4015, the same code goeToFeedbackSurveyPage
     * uses; a receiver cannot tell the two apart by request code alone.
     */
    override fun goToComparePlansPage() {
        if (activity != null && fragment != null) {
            val ppcIntent = PpcContainerActivity.getStartIntent(activity!!, "goToComparePlansAction")
            fragment!!.startActivityForResult(ppcIntent, 4015)
        }
    }

    /**
     * getLoginIntent is read through a safe call before the null check, so a cleared ppcSession
     * yields a null intent and nothing is started; the reason's activityRequestCode becomes the
     * request code, so each login reason comes back with its own code.
     */
    override fun goToEasLoginPage(reason: PlanContract.LoginReason) {
        val intent = ppcSession?.getLoginIntent()
        if (ppcSession != null && fragment != null && intent != null) {
            intent.putExtra("CTN", 11)
            fragment!!.startActivityForResult(intent, reason.activityRequestCode)
        }
    }

    /**
     * Same flow as goEasLoginPage, but the caller's position also travels on the intent as
     * SelectedAddOnsPosition, and the session and fragment are checked before the intent is
     * requested.
     */
    override fun goToEasLoginPageActiveAddOns(reason: PlanContract.LoginReason, position: Int) {
        if (ppcSession != null && fragment != null) {
            val intent = ppcSession!!.getLoginIntent()
            if (intent != null) {
                intent.putExtra("CTN", 11)
                intent.putExtra("SelectedAddOnsPosition", position)
                fragment!!.startActivityForResult(intent, reason.activityRequestCode)
            }
        }
    }

    override fun goToFeedbackSurveyPage(ppcOrderResult: PpcOrderResult?) {
        if (activity != null && fragment != null) {
            val intent = PpcSurveyActivity.getStartIntent(activity!!, ppcOrderResult)
            fragment!!.startActivityForResult(intent, 4015)
        }
    }

    /**
     * Same as goToEasLoginPage except that no CTN extra is added to the login intent.
     */
    override fun goToLoginPage(reason: PlanContract.LoginReason) {
        val intent = ppcSession?.getLoginIntent()
        if (ppcSession != null && fragment != null && intent != null) {
            fragment!!.startActivityForResult(intent, reason.activityRequestCode)
        }
    }

    /**
     * isActiveAddOn picks the factory call: true passes selectedActiveAddons positionally, false
     * uses named arguments and leaves that parameter at the factory's default.
     */
    override fun goToManageAddonPage(isActiveAddOn: Boolean, selectedActiveAddons: Int, planCode: String, deviceCode: String, selectedAddOn: AddOnDetail?) {
        if (activity != null) {
            val intent = if (isActiveAddOn) {
                ManageAddonActivity.getStartIntent(activity!!, selectedActiveAddons, planCode, deviceCode, selectedAddOn)
            } else {
                ManageAddonActivity.getStartIntent(activity!!, planCode = planCode, deviceCode = deviceCode, selectedAddon = selectedAddOn)
            }

            // Started from the activity, not the fragment, so request code 13 is delivered to the
            // activity's result callback.
            activity!!.startActivityForResult(intent, 13)
        }
    }

    override fun goToPlanDetailsPage() {
        if (activity != null) {
            // Started without a result code, so nothing comes back to this screen when plan
            // details closes.
            val planDetailsIntent = PlanDetailsActivity.getStartIntent(activity!!, false)
            activity!!.startActivity(planDetailsIntent)
        }
    }

    /**
     * Needs languageFacade to pick the device name and fragment to start the intent;
     * presenterDelegate supplies the intent itself.
     */
    override fun goToPpcPage(deviceDetails: DeviceDetailsResponse) {
        if (presenterDelegate != null && fragment != null && languageFacade != null) {
            val ppcIntent = presenterDelegate.ppcIntent
            if (ppcIntent != null) {
                // isEnglish true takes description.en, otherwise description.fr; a null
                // description gives a null name, which is still put as the extra.
                val deviceName = if (languageFacade!!.isEnglish) deviceDetails.description?.en else deviceDetails.description?.fr

                ppcIntent.putExtra("SubscriptionDeviceName", deviceName)
                // Any null link in payment, balance or value makes this extra null rather than
                // skipping the launch.
                ppcIntent.putExtra("SubsidyBalance", deviceDetails.payment?.balance?.value)
                fragment!!.startActivity(ppcIntent)
            }
        }
    }

    /**
     * Navigation here is indirect: an action string is posted on the event bus through
     * UtilityHelpers, and nothing happens once eventBus has been cleared.
     */
    override fun goToSetUpAutoPaymentScreen() {
        if (eventBus != null) {
            UtilityHelpers.postEventMessage("ACTION_SELECT_BILLING_PAYMENT_METHOD", eventBus!!)
        }
    }

    override fun goToSuspendedServiceResultPage() {
        if (activity != null) {
            // The true flag is forwarded to the suspension screen's factory, and no result is
            // requested.
            val intent = TemporarySuspensionActivity.getStartIntent(activity!!, true)

            activity!!.startActivity(intent)
        }
    }

    override fun goToTelephoneNumberChangePage(isError: Boolean) {
        if (activity != null) {
            val intent = TelephoneNumberChangeActivity.getStartIntent(activity!!, isError)
            // Started from the activity with request code 4016; isError is passed straight to the
            // factory.
            activity!!.startActivityForResult(intent, 4016)
        }
    }

    /**
     * Like goToSetUpAutoPaymentScreen, this only posts an action string on the event bus.
     */
    override fun goToUsageOverviewPage() {
        if (eventBus != null) {
            UtilityHelpers.postEventMessage("ACTION_GO_TO_USAGE", eventBus!!)
        }
    }

    override fun openConvergeInternetPagePage() {
        // activity is part of the check even though only the fragment starts the intent.
        if (presenterDelegate != null && activity != null && fragment != null) {
            val intent = presenterDelegate.convergedInternetIntent
            if (intent != null) {
                fragment!!.startActivity(intent)
            }
        }
    }

    override fun openGenericTVMErrorDialog() {
        if (fragment != null && stringProvider != null && themeProvider != null) {
            // The action string is empty, and the two false flags are passed unchanged into
            // DialogConfig.
            val dialog = AlertDialogFragment.newInstance(AlertDialogFragment.DialogConfig("",
                themeProvider!!.theme, themeProvider!!.style, false, false,
                stringProvider!!.getString(R.string.ppc_generic_error_title),
                stringProvider!!.getString(R.string.ppc_generic_error_message),
                stringProvider!!.getString(R.string.dialog_ok_button))
            )
            // fragmentManager is null when the fragment is not attached, in which case the dialog
            // is built but never shown.
            val manger = fragment!!.fragmentManager
            if (manger != null) {
                dialog.show(manger, dialog.tag)
            }
        }
    }

    override fun openGoWebPageDialog(action: String) {
        if (stringProvider != null && themeProvider != null && fragment != null) {
            // The safe call on fragmentManager skips the dialog when the fragment is detached;
            // action is passed through to the leaving-app dialog.
            fragment!!.fragmentManager?.showLeavingAppDialog(stringProvider!!, action, themeProvider!!.theme, themeProvider!!.style,
                titleRes = R.string.leaving_app_dialog_title,
                messageRes = R.string.leaving_app_dialog_message,
                negativeButtonRes = R.string.dialog_cancel_button,
                positiveButtonRes = R.string.dialog_ok_button)
        }
    }

    override fun openNetworkErrorDialog() {
        if (fragment != null && stringProvider != null && themeProvider != null) {
            // Unlike the generic error dialog, this one has the action "goToNetworkErrorAction",
            // and its confirm button reuses the overage-details error button text.
            val dialogConfig = AlertDialogFragment.DialogConfig("goToNetworkErrorAction",
                    themeProvider!!.theme, themeProvider!!.style, false, false,
                    stringProvider!!.getString(R.string.no_network_connection_title),
                    stringProvider!!.getString(R.string.no_network_connection_message),
                    stringProvider!!.getString(R.string.overage_details_error_dialog_confirm_button))
            val dialog = AlertDialogFragment.newInstance(dialogConfig)
            val manger = fragment!!.fragmentManager
            if (manger != null) {
                dialog.show(manger, dialog.tag)
            }
        }
    }

    override fun openSessionExpiredErrorDialog() {
        if (fragment != null && stringProvider != null && themeProvider != null) {
            // Uses the showAlertDialog extension with the action "sessionExpiredAction" and only a
            // positive button.
            fragment!!.fragmentManager?.showAlertDialog(stringProvider!!, "sessionExpiredAction", themeProvider!!.theme, themeProvider!!.style, false,
                titleRes = R.string.session_timeout_title,
                messageRes = R.string.session_timeout_message,
                positiveButtonRes = R.string.session_timeout_cta)
        }
    }

    override fun openSplashPage() {
        if (ppcSession != null && activity != null && fragment != null) {
            // The activity is finished before the splash intent is fetched, so it finishes even
            // when getSplashIntent returns null and no splash screen is started.
            activity!!.finish()
            val intent = ppcSession!!.getSplashIntent()
            if (intent != null) {
                fragment!!.startActivity(intent)
            }
        }
    }

    override fun openTelephoneNumberExceedDialog() {
        if (fragment != null && stringProvider != null && themeProvider != null) {
            // Shown with an empty action string and a single OK button.
            val dialog = AlertDialogFragment.newInstance(AlertDialogFragment.DialogConfig("",
                themeProvider!!.theme, themeProvider!!.style, false, false,
                stringProvider!!.getString(R.string.change_telephone_number_exceed_dialog_title),
                stringProvider!!.getString(R.string.change_telephone_number_exceed_dialog_message),
                stringProvider!!.getString(R.string.change_telephone_number_exceed_ok))
            )
            val manger = fragment!!.fragmentManager
            if (manger != null) {
                dialog.show(manger, dialog.tag)
            }
        }
    }

    override fun openWebPage(url: String) {
        if (activity != null && stringProvider != null && deeplinkHandler != null && customChromeTabFacade != null) {
            // Needs all four collaborators; the deeplink handler's query params and the
            // error_open_web_page text are handed to the chrome-tab facade together with the url.
            customChromeTabFacade!!.launchChromeTab(activity!!, url, deeplinkHandler!!.deepLinkQueryParams,
                stringProvider!!.getString(R.string.error_open_web_page))
        }
    }

    override fun showLoginRequiredDialog(action: String?) {
        // Local copies let the compiler smart-cast stringProvider and themeProvider after the null
        // check, so this overload needs no !! on them.
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragment != null && stringProvider != null && themeProvider != null) {
            // A null action becomes an empty string; the arguments after the OK text are two
            // nulls, then the negative button label taken from the abandon-survey resource.
            val dialogConfig: AlertDialogFragment.DialogConfig = AlertDialogFragment.DialogConfig(action ?: "",
                themeProvider.theme,
                themeProvider.style,
                false,
                false,
                stringProvider.getString(R.string.ppc_login_required_title),
                stringProvider.getString(R.string.ppc_login_required_message),
                stringProvider.getString(R.string.dialog_ok_button),
                null,
                null,
                stringProvider.getString(R.string.ppc_abandon_survey_cancel_negative_button)
            )
            val dialog: AlertDialogFragment = AlertDialogFragment.Companion.newInstance(dialogConfig)
            val manager = fragment!!.fragmentManager
            if (manager != null) {
                dialog.show(manager, dialog.tag)
            }
        }
    }

    override fun showLoginRequiredDialog(reason: PlanContract.LoginReason) {
        if (fragment != null && stringProvider != null && themeProvider != null) {
            // The action is the reason's request code as text, for example a code of 4020 gives
            // "4020", and the dialog has OK and Cancel buttons.
            val dialog = AlertDialogFragment.newInstance(AlertDialogFragment.DialogConfig(reason.activityRequestCode.toString(),
                    themeProvider!!.theme, themeProvider!!.style, false, false,
                    stringProvider!!.getString(R.string.plan_login_required_dialog_title),
                    stringProvider!!.getString(R.string.plan_login_required_message),
                    stringProvider!!.getString(R.string.dialog_ok_button),
                    negativeButton = stringProvider!!.getString(R.string.dialog_cancel_button))
            )
            val manger = fragment!!.fragmentManager
            if (manger != null) {
                dialog.show(manger, dialog.tag)
            }
        }
    }

    override fun showLoginRequiredDialogForActiveAddOns(
        reason: PlanContract.LoginReason,
        position: Int
    ) {
        if (fragment != null && stringProvider != null && themeProvider != null) {
            // Same dialog as showLoginRequiredDialog(reason), plus position passed into
            // DialogConfig so the value travels with the dialog.
            val dialog = AlertDialogFragment.newInstance(AlertDialogFragment.DialogConfig(reason.activityRequestCode.toString(),
                themeProvider!!.theme, themeProvider!!.style, false, false,
                stringProvider!!.getString(R.string.plan_login_required_dialog_title),
                stringProvider!!.getString(R.string.plan_login_required_message),
                stringProvider!!.getString(R.string.dialog_ok_button),
                negativeButton = stringProvider!!.getString(R.string.dialog_cancel_button), position = position)
            )
            val manger = fragment!!.fragmentManager
            if (manger != null) {
                dialog.show(manger, dialog.tag)
            }
        }
    }

    companion object
}
