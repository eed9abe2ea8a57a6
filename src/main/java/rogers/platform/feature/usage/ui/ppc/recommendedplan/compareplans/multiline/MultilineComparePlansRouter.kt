/*
 * Turns decisions from the multiline compare-plans screen into Android navigation: it starts
 * plan-detail activities, swaps fragments inside the container activity's ppc_container_content
 * view, launches login and splash intents, and shows alert dialogs. The session, container
 * activity, hosting fragment and string and theme providers are held as nullable fields, and each
 * method acts only while the references it needs are still set. cleanUp clears all five, so after
 * it every method does nothing, and getSelectedPlansCtnDetails returns an empty list.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlin.Triple
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.plandetails.PlanDetailsActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.RecommendedPlanActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcFactory
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageFragment
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.ui.survey.SurveyFlowFragment
import unnamed.UtilityHelpers

/**
 * The collaborators are nullable vars only so that cleanUp can release them.
 */
class MultilineComparePlansRouter @Inject constructor(
    private var ppcSession: PpcSession?,
    private var containerActivity: PpcContainerActivity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?
) : MultilineComparePlansContract.Router {

    /**
     * Builds the plain one-button dialogs. The visible button label always comes from
     * dialog_ok_button, while positiveButtonText only becomes that button's content description,
     * and a null action is made non-null with orEmpty.
     */
    private fun showAlertDialog(
        title: CharSequence?,
        message: CharSequence?,
        action: String?,
        positiveButtonText: String?
    ) {
        fragment?.let { fragment ->
            stringProvider?.let { stringProvider ->
                themeProvider?.let { themeProvider ->
                    val alertDialogConfig = AlertDialogFragment.DialogConfig(
                        action.orEmpty(),
                        themeProvider.theme,
                        themeProvider.style,
                        title = title,
                        message = message,
                        positiveButton = stringProvider.getString(R.string.dialog_ok_button),
                        positiveContentDescription = positiveButtonText
                    )
                    val dialog = AlertDialogFragment.newInstance(alertDialogConfig)
                    // If fragmentManager is null, the dialog is built but never shown, and nothing
                    // reports it.
                    fragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
                }
            }
        }
    }

    override fun cleanUp() {
        ppcSession = null
        containerActivity = null
        fragment = null
        stringProvider = null
        themeProvider = null
    }

    override fun exit() {
        containerActivity?.finish()
    }

    /**
     * Reads the selected lines straight from the hosting fragment. A missing fragment, any other
     * fragment type, or a null result from fetchSelectedCtnDetails each yields a new empty list,
     * so callers never get null.
     */
    override fun getSelectedPlansCtnDetails(): ArrayList<Triple<String, String, String>> {
        fragment?.let {
            return if (it is MultilineComparePlansFragment) {
                it.fetchSelectedCtnDetails() ?: arrayListOf()
            } else {
                arrayListOf()
            }
        } ?: return arrayListOf()
    }

    /**
     * Opens plan details with isFromCompared always true, passing the multiline flag and the
     * selected line through unchanged.
     */
    override fun goToCurrentPlanDetailsPage(isNavigateFromMultilineFlag: Boolean, selectedCtn: CharSequence)
    {
        containerActivity?.let {
            it.startActivity(
                PlanDetailsActivity.getStartIntent(
                    context = it,
                    isFromCompared = true,
                    isNavigateFromMultilineFlag = isNavigateFromMultilineFlag,
                    selectedCtn = selectedCtn
                )
            )
        }
    }

    /**
     * Starts login from the fragment rather than the activity, so the result for request code 455
     * comes back to that fragment's onActivityResult.
     */
    override fun goToLoginPage() {
        ppcSession?.let { ppcSession ->
            fragment?.let {
                ppcSession.getLoginIntent().apply {
                    // Request code of the login result
                    it.startActivityForResult(
                        this,
                        455
                    )
                }
            }
        }
    }

    override fun goToMultilineSwitchPlanNowPage(selectedCtnList: ArrayList<Triple<String, String, String>>) {
        containerActivity?.let {
            // The order summary fragment gets the same selected-line triples and replaces whatever
            // currently fills ppc_container_content.
            it.supportFragmentManager?.apply {
                beginTransaction()?.apply {
                    replace(
                        R.id.ppc_container_content,
                        MultilineOrderSummaryPageFragment.newInstance(selectedCtnList)
                    )
                }?.apply {
                    // Because the replace is added to the back stack under the class's simple
                    // name, pressing back reverses it and restores the previous content.
                    addToBackStack(MultilineOrderSummaryPageFragment::class.simpleName)
                }?.commit()
            }
        }
    }

    override fun goToRecommendedPlanDetailsPage(isNavigateFromMultilineFlag: Boolean, selectedCtn: CharSequence) {
        containerActivity?.let {
            it.startActivity(
                RecommendedPlanActivity.getStartIntent(
                    context = it,
                    isNavigateFromMultiline = isNavigateFromMultilineFlag,
                    selectedCtn = selectedCtn
                )
            )
        }
    }

    /**
     * Needs both the activity and the string provider. The replace transaction is built here but
     * not committed in this method; it is handed to UtilityHelpers.addFragmentToBackStack together
     * with the SurveyFlowFragment class.
     */
    override fun openAbandonSurveyPage(ppcOrderResult: PpcOrderResult) {
        containerActivity?.let { activity ->
            stringProvider?.let { stringProvider ->
                UtilityHelpers.addFragmentToBackStack(
                    SurveyFlowFragment::class.java,
                    activity.supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.ppc_container_content,
                            PpcFactory.createAbandonSurveyFlowFragment(stringProvider, ppcOrderResult)
                        )
                )
            }
        }
    }

    /**
     * Title and message are shown as given, and the title may be null. Only the button's
     * accessibility text comes from resources.
     */
    override fun openErrorDialog(title: String?, message: String, action: String) {
        stringProvider?.let {
            showAlertDialog(
                title, message, action,
                it.getString(R.string.ppc_error_not_account_holder_ok_alt_text)
            )
        }
    }

    /**
     * The container activity is finished before the splash intent is started from the fragment.
     * Nothing happens unless the session, activity and fragment are all still set.
     */
    override fun openSplashPage() {
        ppcSession?.let { ppcSession ->
            containerActivity?.let { containerActivity ->
                fragment?.let { fragment ->
                    containerActivity.finish()
                    ppcSession.getSplashIntent().let { intent ->
                        fragment.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Uses fixed wrong-account title and description strings with the action
     * ACTION_CTN_NOT_LISTED, and goes through showAlertDialog, so it shows only the OK button.
     */
    override fun showCtnNotListedErrorDialog() {
        stringProvider?.let { stringProvider ->
            showAlertDialog(
                stringProvider.getString(R.string.ppc_error_wrong_account_title),
                stringProvider.getString(R.string.ppc_error_wrong_account_description),
                "ACTION_CTN_NOT_LISTED",
                stringProvider.getString(R.string.ppc_error_not_account_holder_ok_alt_text)
            )
        }
    }

    /**
     * Built directly rather than through showAlertDialog because it also needs a Cancel button and
     * sets no positive content description.
     */
    override fun showLoginRequiredDialog() {
        fragment?.let { fragment ->
            stringProvider?.let { stringProvider ->
                themeProvider?.let { themeProvider ->
                    val alertDialogConfig = AlertDialogFragment.DialogConfig(
                        "ACTION_LOGIN_REQUIRED",
                        themeProvider.theme,
                        themeProvider.style,
                        title = stringProvider.getString(R.string.ppc_login_required_title),
                        message = stringProvider.getString(R.string.ppc_login_required_message),
                        positiveButton = stringProvider.getString(R.string.dialog_ok_button),
                        negativeButton = stringProvider.getString(R.string.dialog_cancel_button)
                    )
                    val dialog = AlertDialogFragment.newInstance(alertDialogConfig)
                    fragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
                }
            }
        }

    }
}
