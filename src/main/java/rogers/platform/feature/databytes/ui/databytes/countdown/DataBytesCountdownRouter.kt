/*
 * Carries out the countdown screen's navigation. The usage page is reached by posting an event on
 * the bus, while the session and activation pages are swapped in as fragments on the host
 * activity. Error dialogs are shown through the fragment's manager with themed styling. cleanUp
 * nulls every held reference, after which each method does nothing, because all of them read those
 * references through null checks, safe calls or safe casts.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import javax.inject.Inject

import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationFragment
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionContract
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragment
import rogers.platform.view.extensions.showAlertDialog

import unnamed.UtilityHelpers

class DataBytesCountdownRouter @Inject internal constructor(activity: Activity,
                                                            fragment: Fragment,
                                                            stringProvider: StringProvider,
                                                            themeProvider: ThemeProvider,
                                                            eventBus: EventBusFacade): DataBytesCountdownContract.Router {
    //region Member Variables
    private var activity: Activity? = activity
    private var fragment: Fragment? = fragment
    private var stringProvider: StringProvider? = stringProvider
    private var themeProvider: ThemeProvider? = themeProvider
    private var eventBus: EventBusFacade? = eventBus

    //endregion

    //region Contract Methods
    /**
     * {@inheritDoc}
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
        eventBus = null
    }

    override fun goToUsagePage() {
        // Use -> Go to Usage
        eventBus?.let { UtilityHelpers.postEventMessage("ACTION_DATA_BYTES_GO_TO_USAGE", it) }
    }

    override fun goToActivationPage() {
        (activity as? AppCompatActivity)?.goToFragment(DataBytesActivationFragment.newInstance())
    }

    override fun goToCurrentSessionPage() {
        (activity as? AppCompatActivity)?.goToFragment(DataBytesSessionFragment.newInstance(DataBytesSessionContract.NavigationPath.COUNTDOWN, true))
    }

    override fun openErrorDialog(title: String, message: String, action: String) {
        val fragment = fragment
        val stringProvider = stringProvider
        val theme = themeProvider
        //Based on the current rules, don't display any dialogs under preconditions that can return as null
        if (!(fragment == null || stringProvider == null || theme == null || !fragment.isResumed)) {
            // The false argument and the OK positive button are the same on every call; only the
            // title, message and action vary. Nothing is shown if the fragment has no fragment
            // manager.
            fragment.fragmentManager?.showAlertDialog(
                    stringProvider,
                    action,
                    theme.theme,
                    theme.style,
                    false,
                    title = title,
                    message = message,
                    positiveButtonRes = R.string.dialog_ok_button)
        }
    }
}
