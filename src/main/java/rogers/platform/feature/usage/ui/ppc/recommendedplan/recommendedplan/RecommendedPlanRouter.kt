/*
 * Handles navigation for the recommended plan screen through an injected activity, fragment,
 * session and providers. All of them are nullable so that cleanUp can release them. The router
 * reads launch arguments from the fragment, shows a non-cancelable alert with an OK button, and
 * leaves the screen either by finishing the activity or by starting the session's splash intent.
 * After cleanUp every method does nothing or returns nulls.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan

import android.app.Activity
import androidx.fragment.app.Fragment

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.view.extensions.showAlertDialog

class RecommendedPlanRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var ppcSession: PpcSession?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?,

) : RecommendedPlanContract.Router {

    override fun cleanUp() {
        fragment = null
        activity = null
        ppcSession = null
        stringProvider = null
        themeProvider = null
    }

    /**
     * The keys match RecommendedPlanFragment.newInstance. With no arguments both values are null,
     * and with arguments but no flag the flag is false.
     */
    override fun getBothArguments(): Pair<Boolean?, String?> = Pair(
        fragment?.arguments?.getBoolean(RecommendedPlanFragment.KEY_IS_FROM_COMPARE_PLAN, false),
        fragment?.arguments?.getString(RecommendedPlanFragment.KEY_FOR_SELECTED_CTN)
    )

    /**
     *This methos is used to show automatic alert dialog for particular event.
     *This takes String as event name and Title and will add Ok button to event
     */
    override fun openErrorDialog(title: String?, message: String, action: String) {
        // The dialog appears only if the fragment, string provider and theme provider are all
        // still set and the fragment has a fragment manager.
        fragment?.apply {
            stringProvider?.let { strings ->
                themeProvider?.apply {
                    fragmentManager?.showAlertDialog(
                        strings,
                        action,
                        theme,
                        style,
                        cancelable = false,
                        spanTextClickable = false,
                        title = title,
                        message = message,
                        positiveButtonRes = R.string.dialog_ok_button
                    )
                }
            }
        }
    }

    ///Open Splash Page
    override fun openSplashPage() {
        // Session, activity and fragment must all be present; the activity is told to finish, and
        // then the splash intent is started from the fragment.
        ppcSession?.let { session ->
            activity?.let { act ->
                fragment?.let { frag ->
                    act.finish()
                    session.getSplashIntent().let { intent ->
                        frag.startActivity(intent)
                    }
                }

            }
        }
    }

    /**
     * Utility Method to exit the screen
     */
    override fun exit() {
        activity?.finish()
    }

}
