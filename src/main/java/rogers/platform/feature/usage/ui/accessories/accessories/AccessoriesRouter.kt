/*
 * Routes navigation for the accessories list: it opens the details screen for an agreement, shows
 * the session-expired dialog, and restarts at the splash screen. It keeps nullable references to
 * the activity, the fragment and its helpers. `cleanUp` sets all of them to null. After that,
 * every route method does nothing, because each one checks its references before it uses them.
 */
package rogers.platform.feature.usage.ui.accessories.accessories

import android.app.Activity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.accessories.AccessoriesActivity
import rogers.platform.feature.usage.ui.accessories.common.AccessoriesDetails
import rogers.platform.service.data.SessionTimeoutHandler
import rogers.platform.view.extensions.showAlertDialog

class AccessoriesRouter @Inject constructor(
        private var activity: Activity?,
        private var fragment: Fragment?,
        private var stringProvider: StringProvider?,
        private var themeProvider: ThemeProvider?,
        private var sessionTimeoutHandler: SessionTimeoutHandler?
) : AccessoriesContract.Router {

    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
        sessionTimeoutHandler = null
    }

    /**
     * When the activity has already been released, the call is skipped without any error.
     */
    override fun goToAccessoriesDetails(agreementNumber: String) {
        activity?.let { activity ->
            activity.startActivity(AccessoriesActivity.getStartIntent(activity, AccessoriesDetails(agreementNumber)))
        }
    }

    override fun openSessionExpiredDialog() {
        // All four references must be present. This guard is what makes the `!!` assertions in the
        // call below hold.
        if (fragment == null || fragment?.fragmentManager == null || stringProvider == null || themeProvider == null) {
            return
        }

        fragment?.fragmentManager?.showAlertDialog(
                action = "ACTION_SESSION_EXPIRED",
                stringProvider = stringProvider!!,
                theme = themeProvider!!.theme,
                style = themeProvider!!.style,
                cancelable = false,
                titleRes = R.string.session_timeout_title,
                messageRes = R.string.session_timeout_message,
                positiveButtonRes = R.string.dialog_ok_button
        )
    }

    override fun openSplashPage() {
        // A safe call on the handler means a missing handler and a null `splashIntent` both skip
        // the whole route.
        if (activity != null && fragment != null && sessionTimeoutHandler?.splashIntent != null) {
            // The activity is finished first, and then the splash intent is launched from the
            // fragment with request code 455.
            activity!!.finish()
            fragment!!.startActivityForResult(sessionTimeoutHandler!!.splashIntent, 455)
        }
    }
}
