/*
 * Carries out the activation screen's navigation and dialog requests. Page moves replace the
 * fragment through goToFragment, and they need the injected activity to be an AppCompatActivity.
 * Profile and usage moves are posted to the event bus as action strings, so no fragment is
 * touched. Every dialog is non-cancelable, tagged with an action string, and shown only when the
 * fragment, string provider and theme provider are present and the fragment is resumed. After
 * cleanUp nulls every reference, each method quietly does nothing.
 */
package rogers.platform.feature.databytes.ui.databytes.activation

import android.app.Activity

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import javax.inject.Inject

import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownFragment
import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryFragment
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreFragment
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionContract.NavigationPath
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragment
import rogers.platform.view.extensions.showAlertDialog

import unnamed.UtilityHelpers.Companion.postEventMessage

class DataBytesActivationRouter @Inject constructor(
        private var activity: Activity?,
        private var fragment: Fragment?,
        private var stringProvider: StringProvider?,
        private var themeProvider: ThemeProvider?,
        private var eventBus: EventBusFacade?
) : DataBytesActivationContract.Router {

    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
        eventBus = null
    }

    /**
     * The safe cast means a null activity, or one that is not an AppCompatActivity, makes this a
     * silent no-op. The same holds for the other page methods.
     */
    override fun goToCountdownPage() {
        (activity as? AppCompatActivity)?.let {
            it.goToFragment(DataBytesCountdownFragment.newInstance())
        }
    }

    /**
     * The ACTIVATION navigation path and the isNewSession flag are handed to the session fragment
     * unchanged.
     */
    override fun goToCurrentSessionPage(isNewSession: Boolean) {
        (activity as? AppCompatActivity)?.let {
            it.goToFragment(
                    DataBytesSessionFragment.newInstance(NavigationPath.ACTIVATION, isNewSession))
        }
    }

    override fun goToHistoryPage() {
        (activity as? AppCompatActivity)?.let {
            it.goToFragment(DataBytesHistoryFragment.newInstance())
        }
    }

    override fun goToLearnMorePage() {
        (activity as? AppCompatActivity)?.let {
            it.goToFragment(DataBytesLearnMoreFragment.newInstance())
        }
    }

    /**
     * If the event bus is null, for example after cleanUp, no message is posted and nothing
     * reports it.
     */
    override fun goToProfile() {
        eventBus?.let {
            postEventMessage("ACTION_DATA_BYTES_GO_TO_PROFILE_SETTINGS", it)
        }
    }

    override fun goToUsagePage() {
        eventBus?.let {
            postEventMessage("ACTION_DATA_BYTES_GO_TO_USAGE", it)
        }
    }

    /**
     * Title and message arrive as resource ids, and the caller picks the action string. If the
     * fragment is not resumed or its fragmentManager is null, nothing is shown. The caller is not
     * told that the dialog was skipped.
     */
    override fun openErrorDialog(@StringRes titleResId: Int, @StringRes messageResId: Int, action: String) {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragment != null && stringProvider != null && themeProvider != null && fragment.isResumed) {
            fragment.fragmentManager?.showAlertDialog(
                    stringProvider = stringProvider,
                    action = action,
                    theme = themeProvider.theme,
                    style = themeProvider.style,
                    cancelable = false,
                    titleRes = titleResId,
                    messageRes = messageResId,
                    positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    /**
     * The message is resolved to text here and no title is set. The positive button is labelled to
     * turn the setting on, and the negative button cancels. The dialog carries the fixed action
     * ACTION_LAUNCH_PROFILE.
     */
    override fun showShakeConfirmationDialog() {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragment != null && stringProvider != null && themeProvider != null && fragment.isResumed) {
            fragment.fragmentManager?.showAlertDialog(
                    stringProvider = stringProvider,
                    action = "ACTION_LAUNCH_PROFILE",
                    theme = themeProvider.theme,
                    style = themeProvider.style,
                    cancelable = false,
                    message = stringProvider.getString(R.string.data_bytes_activation_shake_disabled_alert_message),
                    positiveButtonRes = R.string.data_bytes_activation_shake_disabled_btn_turn_on,
                    negativeButtonRes = R.string.dialog_cancel_button
            )
        }
    }

    /**
     * Both title and message are resolved to text before the dialog is shown. The OK and cancel
     * buttons sit under the fixed action ACTION_START_SESSION_CONFIRMATION, and that action is how
     * the resulting button press can be told apart from the other dialogs.
     */
    override fun showStartSessionConfirmationDialog() {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragment != null && stringProvider != null && themeProvider != null && fragment.isResumed) {
            fragment.fragmentManager?.showAlertDialog(
                    stringProvider = stringProvider,
                    action = "ACTION_START_SESSION_CONFIRMATION",
                    theme = themeProvider.theme,
                    style = themeProvider.style,
                    cancelable = false,
                    title = stringProvider.getString(R.string.data_bytes_activation_start_session_confirmation_title),
                    message = stringProvider.getString(R.string.data_bytes_activation_start_session_confirmation_message),
                    positiveButtonRes = R.string.dialog_ok_button,
                    negativeButtonRes = R.string.dialog_cancel_button
            )
        }
    }
}
