/*
 * Turns compare-plans screen decisions into navigation. It swaps fragments inside the container
 * activity's ppc_container_content view, starts login, splash and plan-details activities, and
 * shows alert dialogs through the fragment's manager. Each method copies the nullable fields it
 * needs into locals, checks them, and does nothing if any is missing. After cleanUp clears every
 * field, all navigation and dialog methods become silent no-ops.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans

import androidx.fragment.app.Fragment

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.plandetails.PlanDetailsActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.RecommendedPlanActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcFactory
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageFragment
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.ui.survey.SurveyFlowFragment

import unnamed.UtilityHelpers

/**
 * All dependencies are nullable vars so that cleanUp can drop them. The fragment launches logins
 * and dialogs; the activity hosts fragment swaps and plan-details starts.
 */
class ComparePlansRouter @Inject constructor(
    private var session: PpcSession?,
    private var activity: PpcContainerActivity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?
) : ComparePlansContract.Router {

    override fun openAbandonSurveyPage(ppcOrderResult: PpcOrderResult) {
        // Fields are copied to locals because Kotlin cannot smart-cast mutable properties.
        val localActivity = activity
        val localStringProvider = stringProvider

        if (localActivity != null && localStringProvider != null) {
            // Replaces the container content with a survey fragment built from the order result.
            // The transaction is not committed here; it is passed, with the SurveyFlowFragment
            // class, to UtilityHelpers.addFragmentToBackStack.
            UtilityHelpers.addFragmentToBackStack(
                SurveyFlowFragment::class.java,
                localActivity.supportFragmentManager.beginTransaction().replace(
                        R.id.ppc_container_content,
                        PpcFactory.createAbandonSurveyFlowFragment(
                            localStringProvider,
                            ppcOrderResult
                        )
                )
            )
        }
    }

    override fun goToSwitchPlanNowPage() {
        val localActivity = activity

        if (localActivity != null) {
            // Same container swap as the survey page, but with a fresh OrderSummaryPageFragment
            // that takes no arguments.
            UtilityHelpers.addFragmentToBackStack(
                OrderSummaryPageFragment::class.java,
                localActivity.supportFragmentManager.beginTransaction().replace(
                    R.id.ppc_container_content,
                    OrderSummaryPageFragment.newInstance()
                )
            )
        }
    }

    /**
     * Finishes the whole container activity, not just this fragment.
     */
    override fun exit() {
        activity?.finish()
    }

    override fun goToLoginPage() {
        val localSession = session
        val localFragment = fragment

        if (localSession != null && localFragment != null) {
            // The login is launched from the fragment rather than the activity, so the result is
            // delivered to the fragment under request code 455.
            localSession.getLoginIntent().also {
                localFragment.startActivityForResult(it, 455)
            }
        }
    }

    override fun goToEasLoginPage() {
        val localSession = session
        val localFragment = fragment

        if (localSession != null && localFragment != null) {
            // Same launch and request code as goToLoginPage, except that the login intent first
            // gets the Int 11 under the extra key "CTN".
            val easCTN = 11
            localSession.getLoginIntent().apply {
                this.putExtra("CTN", easCTN)
                localFragment.startActivityForResult(this, 455)
            }
        }
    }

    override fun openSplashPage() {
        val localSession = session
        val localActivity = activity
        val localFragment = fragment

        // All three references are required. The container activity is finished first, and the
        // splash intent is then started from the fragment.
        if (localSession != null && localActivity != null && localFragment != null) {
            localActivity.finish()
            localSession.getSplashIntent().also {
                localFragment.startActivity(it)
            }
        }
    }

    override fun showLoginRequiredDialog() {
        val localFragment = fragment
        val localStringProvider = stringProvider
        val localThemeProvider = themeProvider

        if (localFragment != null && localStringProvider != null && localThemeProvider != null) {
            // Unlike showAlertDialog, this dialog has both OK and Cancel buttons, and its action
            // is fixed rather than passed in.
            AlertDialogFragment.newInstance(
                AlertDialogFragment.DialogConfig(
                    action = "ACTION_LOGIN_REQUIRED",
                    theme = localThemeProvider.theme,
                    style = localThemeProvider.style,
                    title = localStringProvider.getString(R.string.ppc_login_required_title),
                    message = localStringProvider.getString(R.string.ppc_login_required_message),
                    positiveButton = localStringProvider.getString(R.string.dialog_ok_button),
                    negativeButton = localStringProvider.getString(R.string.dialog_cancel_button)
                )
            ).apply {
                // If the fragment has no manager, the dialog is built but never shown.
                localFragment.fragmentManager?.let {
                    show(it, tag)
                }
            }
        }
    }

    override fun goToCurrentPlanDetailsPage(isNavigateFromMultilineFlag:Boolean,selectedCtn:CharSequence) {
        // The activity is both the intent's context and its launcher. isFromCompared is always
        // true from this screen, and the other two arguments pass straight through.
        activity?.let {
            it.startActivity(
                PlanDetailsActivity.getStartIntent(
                    context = it,
                    isFromCompared = true,
                    isNavigateFromMultilineFlag = isNavigateFromMultilineFlag, selectedCtn = selectedCtn
                )
            )
        }
    }

    override fun goToRecommendedPlanDetailsPage(isNavigateFromMultilineFlag:Boolean,selectedCtn:CharSequence) {
        activity?.let {
            it.startActivity(
                RecommendedPlanActivity.getStartIntent(
                    context = it,
                    isNavigateFromMultiline = isNavigateFromMultilineFlag,
                    selectedCtn = selectedCtn
                )
            )
        }
    }

    override fun showNotAccountHolderErrorDialog() {
        // Resolves the title and description from resources and goes through showAlertDialog, so
        // the dialog has a single OK button with the shared ok-alt accessibility text.
        stringProvider?.apply {
            showAlertDialog(
                getString(R.string.ppc_error_not_account_holder_title),
                getString(R.string.ppc_error_not_account_holder_description),
                "ACTION_NOT_ACCOUNT_HOLDER",
                getString(R.string.ppc_error_not_account_holder_ok_alt_text))
        }
    }

    override fun showCtnNotListedErrorDialog() {
        // Same single-button path as the not-account-holder dialog, reusing its OK content
        // description but with wrong-account texts and its own action.
        stringProvider?.apply {
            showAlertDialog(
                getString(R.string.ppc_error_wrong_account_title),
                getString(R.string.ppc_error_wrong_account_description),
                "ACTION_CTN_NOT_LISTED",
                getString(R.string.ppc_error_not_account_holder_ok_alt_text))
        }
    }

    override fun openErrorDialog(title: String?, message: String, action: String) {
        // Caller texts are used as given, and a null title reaches the dialog config unchanged.
        // Nothing is shown when stringProvider is null.
        stringProvider?.apply {
            showAlertDialog(
                title = title,
                message = message,
                action = action,
                getString(R.string.ppc_error_not_account_holder_ok_alt_text))
        }
    }

    override fun cleanUp() {
        // Drops every reference so this router no longer holds the activity or fragment. From here
        // on, every method returns without doing anything.
        session = null
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
    }

    /**
     * Shared builder for the single-button dialogs. A null action becomes an empty string,
     * okAltText becomes the OK button's content description, and no negative button is set.
     */
    fun showAlertDialog(
        title: CharSequence?,
        message: CharSequence?,
        action: String?,
        okAltText: String?
    ) {
        val localFragment = fragment
        val localStringProvider = stringProvider
        val localThemeProvider = themeProvider
        if (localFragment != null && localStringProvider != null && localThemeProvider != null) {
            AlertDialogFragment.newInstance(
                AlertDialogFragment.DialogConfig(
                    action = action.orEmpty(),
                    theme = localThemeProvider.theme,
                    style = localThemeProvider.style,
                    title = title,
                    message = message,
                    positiveContentDescription = okAltText,
                    positiveButton = localStringProvider.getString(R.string.dialog_ok_button)
                )
            ).apply {
                localFragment.fragmentManager?.let {
                    show(it, tag)
                }
            }
        }
    }
}
