/*
 * Carries out the equipment screen's navigation: alert dialogs, an error child fragment, a custom
 * tab with the support page, and a restart at the splash screen. Apart from the delegate, every
 * dependency is nullable, and each method returns without effect when a dependency it needs is
 * missing. Dialogs go through the fragment's fragmentManager under an action key, so the user's
 * answer comes back as an event on that key. EquipmentFragment listens for those events and passes
 * them on to the presenter.
 */
package rogers.platform.feature.internet.ui.equipment

import android.app.Activity
import android.view.View

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.feature.internet.R
import rogers.platform.feature.internet.ui.error.InternetErrorContract
import rogers.platform.feature.internet.ui.error.InternetErrorFragment
import rogers.platform.feature.usage.R as UsageR
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.extensions.showLeavingAppDialog

/**
 * Class representing Router of Internet Equipment flow required by VIPER architecture
 *
 * @see [EquipmentContract.Presenter]
 */
class EquipmentRouter @Inject constructor(
    private val activity: Activity?,
    private val fragment: EquipmentFragment?,
    private val stringProvider: StringProvider?,
    private val themeProvider: ThemeProvider?,
    private val customChromeTabFacade: CustomChromeTabFacade?,
    private val delegate: EquipmentContract.PresenterDelegate
) : EquipmentContract.Router {

    /**
     * @see EquipmentContract.Router.openErrorDialog
     */
    override fun openErrorDialog() {
        // The dialog uses sessionExpiredAction, the key EquipmentFragment subscribes to, so its
        // positive button reaches onSessionExpiredConfirmed. A `?: return` inside the arguments
        // drops the dialog when the string provider, theme or style is null.
        fragment?.fragmentManager?.showAlertDialog(
            stringProvider ?: return, EquipmentContract.sessionExpiredAction,
            themeProvider?.theme ?: return,
            themeProvider.style ?: return,
            false,
            message = stringProvider.getString(UsageR.string.session_timeout_message),
            positiveButtonRes = UsageR.string.session_timeout_cta,
            title = stringProvider.getString(UsageR.string.session_timeout_title)
        )
    }

    /**
     * @see EquipmentContract.Router.showErrorFragment
     */
    override fun showErrorFragment() {
        // The error screen goes into internet_equipment_frame through the child fragment manager.
        // commitAllowingStateLoss lets the replace go ahead even after state has been saved.
        fragment?.apply {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.internet_equipment_frame,
                    InternetErrorFragment.newInstance(InternetErrorContract.ErrorType.EQUIPMENT)
                )
                .commitAllowingStateLoss()
        }

        // Hides the equipment list so that only the error fragment shows.
        fragment?.view?.apply {
            findViewById<View>(R.id.internet_equipment_content)?.visibility = View.GONE
        }
    }

    /**
     * @see EquipmentContract.Router.goToCustomerCare
     */
    override fun goToCustomerCare() {
        // Opens the support page URL from resources in a custom tab; if any of the three is null,
        // nothing happens.
        if (activity != null && customChromeTabFacade != null && stringProvider != null) {
            customChromeTabFacade.launchChromeTab(
                activity,
                stringProvider.getString(R.string.internet_support_web_page_url), mapOf(),
                "error"
            )
        }
    }

    /**
     * @see EquipmentContract.Router.goToSplashPage
     */
    override fun goToSplashPage() {
        if (delegate == null || activity == null || fragment == null) return

        // The current activity is finished first. If the delegate gives no splash intent, the
        // activity still finishes and nothing new starts.
        activity.apply { finish() }
        delegate.splashIntent?.let {
            fragment.startActivity(it)
        }
    }

    override fun showLeaveAppDialog(action: String) {
        // These checks return before any dialog is built when the theme, style or string provider
        // is missing.
        themeProvider?.theme ?: return
        themeProvider.style ?: return
        stringProvider ?: return
        fragment?.run {
            // The given action becomes the dialog's action, so whatever subscribes to that key on
            // the event bus gets the button result.
            fragmentManager?.showLeavingAppDialog(
                stringProvider,
                action,
                themeProvider.theme ?: return,
                themeProvider.style ?: return,
                titleRes = UsageR.string.leaving_app_dialog_title,
                messageRes = UsageR.string.leaving_app_dialog_message,
                negativeButtonRes = UsageR.string.dialog_cancel_button,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    override fun cleanUp() {
        // Nothing to release: every dependency is owned by the fragment's injector.
    }
}
