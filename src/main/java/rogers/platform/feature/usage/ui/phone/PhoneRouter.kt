/*
 * Carries out navigation for the phone screen: it restarts at the splash screen, swaps in
 * fragments, starts the SIM management activity, shows error dialogs and opens web pages in a
 * custom Chrome tab. It holds nullable references to the host activity, fragment and helper
 * providers. Each method copies the ones it needs into locals and quietly does nothing if any is
 * null. After cleanUp, those methods become no-ops, but the presenter delegate is kept.
 */
package rogers.platform.feature.usage.ui.phone

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.esim.ui.screens.manage_sim.ManageSimActivity
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.phone.financingdetails.FinancingDetailsFragment
import rogers.platform.feature.usage.ui.voicemail.VoiceMailFragment
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.showAlertDialog

/**
 * Every injected dependency may be null, so callers must accept that a navigation request can be
 * dropped without any error.
 */
class PhoneRouter @Inject constructor(
    activity: Activity?,
    fragment: Fragment?,
    stringProvider: StringProvider?,
    themeProvider: ThemeProvider?,
    deeplinkHandler: DeeplinkHandler?,
    customChromeTabFacade: CustomChromeTabFacade?,
    delegate: PhoneContract.PresenterDelegate?
) : PhoneContract.Router {

    /**
     * These are vars so that cleanUp can release them and drop the router's hold on the activity
     * and fragment.
     */
    private var activity: Activity? = activity
    private var fragment: Fragment? = fragment
    private var stringProvider: StringProvider? = stringProvider
    private var themeProvider: ThemeProvider? = themeProvider
    private var deeplinkHandler: DeeplinkHandler? = deeplinkHandler
    private var chromeTabFacade: CustomChromeTabFacade? = customChromeTabFacade
    /**
     * This is a val, so cleanUp never clears it.
     */
    private val presenterDelegate = delegate

    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
        deeplinkHandler = null
        chromeTabFacade = null
    }

    override fun goToSplashPage() {
        // Local copies let the compiler smart-cast these mutable properties to non-null values.
        val activity = activity
        val fragment = fragment
        if (presenterDelegate != null) {
            if (activity != null && fragment != null) {
                // The splash intent is requested only when the delegate, activity and fragment are
                // all present. If the delegate returns null, the activity is not finished.
                // Otherwise the activity is finished first and the intent is started for result
                // with request code 455.
                presenterDelegate.getSplashIntent()?.let {
                    activity.finish()
                    fragment.startActivityForResult(
                        it,
                        455
                    )
                }
            }
        }
    }

    override fun openFinancingDetailsPage() {
        // Returns at once if the activity is null or not an AppCompatActivity. The financing
        // fragment replaces whatever is in main_content. The back-stack entry, named after the
        // fragment class, lets Back restore the previous content.
        val activity = activity as? AppCompatActivity ?: return
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, FinancingDetailsFragment.newInstance())
            .addToBackStack(FinancingDetailsFragment::class.simpleName)
            .commit()
    }

    override fun openGenericErrorDialog() {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragment != null && stringProvider != null && themeProvider != null) {

            // Title, message and confirm text all come from string resources, and the theme and
            // style come from the current theme provider.
            val dialogFragment = AlertDialogFragment.newInstance(AlertDialogFragment.DialogConfig(
                "",
                themeProvider.theme,
                themeProvider.style,
                false,
                title = stringProvider.getString(R.string.overage_details_error_dialog_title),
                message = stringProvider.getString(R.string.overage_details_error_dialog_message),
                positiveButton = stringProvider.getString(R.string.overage_details_error_dialog_confirm_button)
            ))

            // If the fragment has no fragment manager, the dialog is built but never shown.
            fragment.fragmentManager?.let {
                dialogFragment.show(
                    it,
                    dialogFragment.tag
                )
            }
        }
    }

    override fun openManageSimPage(
        installFlow: Boolean,
        transactionId: String,
        exceeded: Boolean,
        isGenericSim: Boolean
    ) {
        // Does nothing once the activity is cleared; otherwise the four flags pass unchanged into
        // the ManageSimActivity start intent.
        this.activity?.let {
            it.startActivity(
                ManageSimActivity.getStartIntent(
                    it,
                    installFlow,
                    transactionId,
                    exceeded,
                    isGenericSim
                )
            )
        }
    }

    override fun openSessionExpiredErrorDialog() {
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (stringProvider != null && themeProvider != null) {
            // The action string tags this dialog's button action. A null fragment or fragment
            // manager means no dialog is shown.
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = stringProvider,
                action = "sessionExpiredActionESim",
                theme = themeProvider.theme,
                style = themeProvider.style,
                spanTextClickable = false,
                titleRes = R.string.session_timeout_title,
                messageRes = R.string.session_timeout_message,
                positiveButtonRes = R.string.session_timeout_cta
            )
        }
    }

    override fun openUpdateVoiceMailPasswordPage() {
        // As with financing details, this returns without navigating unless the activity is an
        // AppCompatActivity.
        val activity = activity as? AppCompatActivity ?: return
        activity.goToFragment(VoiceMailFragment.newInstance())
    }

    override fun openUpgradePhoneWebPage(url: String) {
        val activity = activity
        val stringProvider = stringProvider
        val deeplinkHandler = deeplinkHandler
        val chromeTabFacade = chromeTabFacade

        // All four references must be present. The deeplink query parameters and the
        // error_open_web_page text are handed to the facade together with the URL.
        if (activity != null && stringProvider != null && deeplinkHandler != null && chromeTabFacade != null) {
            chromeTabFacade.launchChromeTab(
                activity,
                url,
                deeplinkHandler.deepLinkQueryParams,
                stringProvider.getString(R.string.error_open_web_page)
            )
        }

    }
}
