/*
 * Carries out the plan screen's navigation. It swaps in an error fragment, shows session-timeout
 * and leave-app dialogs, restarts the app at the splash screen and opens the customer care page in
 * a custom tab. It keeps nullable references to the activity, fragment and helpers. Each action
 * silently does nothing when a reference it needs is null, which is true of all of them once
 * cleanUp has run.
 */
package rogers.platform.feature.internet.ui.plan

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.feature.internet.R
import rogers.platform.feature.internet.ui.equipment.EquipmentContract
import rogers.platform.feature.internet.ui.error.InternetErrorContract
import rogers.platform.feature.internet.ui.error.InternetErrorFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.extensions.showLeavingAppDialog

class InternetPlanRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?,
    private var chromeTabFacade: CustomChromeTabFacade?,
    private var presenterDelegate: InternetPlanContract.PresenterDelegate?
) : InternetPlanContract.Router {

    /**
     * Puts a plan-type error fragment into internet_plan_frame through the child fragment manager
     * and commits it even if state was already saved. It then hides the normal plan content view
     * so that only the error shows.
     */
    override fun showErrorFragment() {
        fragment?.childFragmentManager
            ?.beginTransaction()
            ?.replace(
                R.id.internet_plan_frame,
                InternetErrorFragment.newInstance(InternetErrorContract.ErrorType.PLAN)
            )?.commitAllowingStateLoss()
        fragment?.view?.findViewById<View>(R.id.internet_plan_content)?.visibility = View.GONE
    }
    override fun openErrorDialog() {
        fragment?.let {
            // Each ?: return inside the argument list leaves the whole method before any dialog is
            // shown. This happens if the string provider, theme, style or either timeout string is
            // missing.
            it.fragmentManager?.showAlertDialog(
                stringProvider ?: return,
                EquipmentContract.sessionExpiredAction,
                themeProvider?.theme ?: return,
                themeProvider?.style ?: return,
                title = stringProvider?.getString(rogers.platform.feature.usage.R.string.session_timeout_title)?: return,
                message = stringProvider?.getString(rogers.platform.feature.usage.R.string.session_timeout_message)?: return,
                positiveButtonRes = R.string.dialog_ok_button)
        }
    }

    /**
     * The caller's action string is handed to the dialog unchanged. As in openErrorDialog, a
     * missing provider, theme or style skips the dialog entirely.
     */
    override fun showLeaveAppDialog(action: String) {
        fragment?.fragmentManager?.showLeavingAppDialog(stringProvider ?: return,
            action,
            themeProvider?.theme ?: return,
            themeProvider?.style ?: return,
            titleRes = rogers.platform.feature.usage.R.string.leaving_app_dialog_title,
            messageRes = rogers.platform.feature.usage.R.string.leaving_app_dialog_message,
            positiveButtonRes = R.string.dialog_ok_button,
            negativeButtonRes = rogers.platform.feature.usage.R.string.dialog_cancel_button)
    }

    override fun goToSplashPage() {
        val activityNonNull = activity
        val fragmentNonNull = fragment
        // The activity and fragment are copied into locals so the null checks hold for the calls
        // below. The activity is finished first, and the fragment then starts the splash intent,
        // but only if the presenter delegate returns one.
        if (presenterDelegate != null && activityNonNull != null && fragmentNonNull != null) {
            activityNonNull.finish()
            val intent = presenterDelegate?.getSplashIntent()
            intent?.let { fragmentNonNull.startActivity(intent) }
        }
    }

    override fun goToCustomerCare() {
        // Loads the support URL from string resources and opens it in a custom tab. Nothing
        // happens unless the activity, string provider and facade are all present.
        if (activity != null && stringProvider != null && chromeTabFacade != null) {
            chromeTabFacade?.launchChromeTab(
                activity!!,
                stringProvider!!.getString(R.string.internet_support_web_page_url),
                errorMessage = "error"
            )
        }
    }

    /**
     * Releases every reference so the router no longer points at the activity or fragment after
     * teardown. Any later call then becomes a no-op.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
        chromeTabFacade = null
        presenterDelegate = null
    }
}
