/*
 * Routes the plan-details screen: it closes or relaunches its activity, opens the manage-data
 * top-up screen, shows an error dialog and reads two launch arguments. Every dependency is a
 * nullable var so cleanUp can drop them, and after that each call finds its reference null and
 * does nothing.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails

import android.app.Activity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.topup.ui.manage.ManageDataActivity
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.view.extensions.showAlertDialog

class PlanDetailsRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var ppcSession: PpcSession?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?
) : PlanDetailsContract.Router {

    override fun cleanUp() {
        fragment = null
        activity = null
        ppcSession = null
        stringProvider = null
        themeProvider = null
    }

    override fun exit() {
        activity?.finish()
    }

    /**
     * With no fragment or no arguments bundle, both values are null; a bundle that lacks the
     * compare-plan key gives false for the first value.
     */
    override fun getBothArguments(): Pair<Boolean?, String?> {
        return Pair(
            fragment?.arguments?.getBoolean("KEY_IS_FROM_COMPARE_PLAN", false),
            fragment?.arguments?.getString("KEY_FOR_SELECTED_CTN")
        )
    }

    override fun openErrorDialog(title: String?, message: String, action: String) {
        // The fields are copied into locals so the null check holds for the rest of the call; if
        // any is gone, or the fragment has no fragment manager, no dialog is shown.
        val fragment = this.fragment
        val stringProvider = this.stringProvider
        val themeProvider = this.themeProvider
        if (fragment == null || stringProvider == null || themeProvider == null) return

        fragment.fragmentManager?.showAlertDialog(
            stringProvider,
            action,
            themeProvider.theme,
            themeProvider.style,
            false,
            title = title,
            message = message,
            messageRes = R.string.dialog_ok_button
        )
    }

    override fun openManageDataTopUpPage() {
        activity?.run {
            startActivity(ManageDataActivity.getStartIntent(this))
        }
    }

    override fun openSplashPage() {
        val ppcSession = this.ppcSession
        val activity = this.activity
        val fragment = this.fragment
        if (ppcSession == null || activity == null || fragment == null) return

        // The activity is finished before the splash intent is started from the fragment; if the
        // session returns no intent, the activity still closes and nothing new opens.
        activity.finish()
        ppcSession.getSplashIntent()?.let { fragment.startActivity(it) }
    }
}
