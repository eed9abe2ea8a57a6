/*
 * Handles navigation and dialogs for the history screen. It shows the session, learn-more or terms
 * fragment on the host activity, and it shows alert dialogs through the fragment's fragment
 * manager. Each dialog is given an action string, which the showAlertDialog helper receives along
 * with the string and theme providers. The activity, fragment and providers are held as nullable
 * references until cleanUp clears them. After that, every call does nothing and raises no error.
 */
package rogers.platform.feature.databytes.ui.databytes.history

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreFragment
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionContract
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragment
import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsFragment
import rogers.platform.view.extensions.showAlertDialog

/**
 * The activity is used only for goToFragment, and the fragment only to reach its fragmentManager
 * and its resumed state.
 */
class DataBytesHistoryRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?,
) : DataBytesHistoryContract.Router {

    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
    }

    /**
     * Navigation happens only when the activity is an AppCompatActivity, the type goToFragment is
     * called on; with any other activity the request is silently ignored. isNewSession goes to the
     * session fragment together with the HISTORY navigation path.
     */
    override fun goToCurrentSessionPage(isNewSession: Boolean) {
        activity?.let { activeActivity ->
            if (activeActivity is AppCompatActivity) {
                activeActivity.goToFragment(
                    DataBytesSessionFragment.newInstance(
                        DataBytesSessionContract.NavigationPath.HISTORY, isNewSession
                    )
                )
            }
        }
    }

    override fun goToLearnMore() {
        activity?.let { activeActivity ->
            if (activeActivity is AppCompatActivity) {
                activeActivity.goToFragment(DataBytesLearnMoreFragment.newInstance())
            }
        }
    }

    override fun goToTermsAndConditions() {
        activity?.let { activeActivity ->
            if (activeActivity is AppCompatActivity) {
                activeActivity.goToFragment(DataBytesTermsFragment.newInstance())
            }
        }
    }

    /**
     * Title and message arrive as string resource ids, unlike openStartDataBytesDialog, which
     * resolves its text first. The bare false argument sits between style and the title.
     */
    override fun openErrorDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        action: String,
    ) {
        // The properties are copied to locals so that the null checks can smart-cast them; if any
        // of them is missing, no dialog appears and nothing reports it.
        val fragmentManager = fragment?.fragmentManager
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragmentManager != null && stringProvider != null && themeProvider != null) {
            fragmentManager.showAlertDialog(
                stringProvider = stringProvider,
                action = action,
                theme = themeProvider.theme,
                style = themeProvider.style,
                false,
                titleRes = titleResId,
                messageRes = messageResId,
                positiveButtonRes = R.string.dialog_ok_button,
            )
        }
    }

    override fun openStartDataBytesDialog(action: String) {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        // This is the only dialog that also requires the fragment to be resumed, so a call while
        // the fragment is paused or stopped shows nothing. It offers both OK and Cancel, and its
        // text is looked up through stringProvider.
        if (fragment != null && stringProvider != null && themeProvider != null && fragment.isResumed) {
            fragment.fragmentManager?.showAlertDialog(
                stringProvider = stringProvider,
                action = action,
                theme = themeProvider.theme,
                style = themeProvider.style,
                false,
                title = stringProvider.getString(R.string.data_bytes_session_title),
                message = stringProvider.getString(R.string.data_bytes_start_pop_message),
                positiveButtonRes = R.string.dialog_ok_button,
                negativeButtonRes = R.string.dialog_cancel_button,
            )
        }
    }

    /**
     * The confirmation action is fixed here rather than passed in. The negative button is labelled
     * with the learn-more string, so the choice offered is OK or learn more.
     */
    override fun showWiFiIneligibleForDataBytes() {
        val fragmentManager = fragment?.fragmentManager
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragmentManager != null && stringProvider != null && themeProvider != null) {
            fragmentManager.showAlertDialog(
                stringProvider = stringProvider,
                action = "ACTION_DATA_BYTES_WIFI_INELIGIBLE_DIALOG_CONFIRMED",
                theme = themeProvider.theme,
                style = themeProvider.style,
                false,
                titleRes = R.string.data_bytes_dialog_wifi_title,
                messageRes = R.string.data_bytes_dialog_wifi_body,
                positiveButtonRes = R.string.dialog_ok_button,
                negativeButtonRes = R.string.data_bytes_first_time_learn_more,
            )
        }
    }
}
